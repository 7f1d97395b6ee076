/*
 * Drives the web endpoints through MockMvc against the full application context. Each rendered
 * response is checked against what the same database holds, read directly through JdbcTemplate.
 * Tests share the table and never clear it, so checks compare against live counts rather than
 * fixed numbers.
 */
package com.beldevio.ffprogram;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class SegmentControllerTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    String show(RequestBuilder request) throws Exception {
        return mvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    String insert(String date) throws Exception {
        // Posts the same flight, city and miles every time, so only the date varies between calls.
        return show(post("/insertsegment").param("flightNumber", "12").param("originatingCity", "Oslo")
                .param("miles", "500").param("segmentDate", date));
    }

    int select(String column) {
        // The column text goes straight into the SQL; it must be an aggregate so the query returns
        // exactly one row.
        return jdbc.queryForObject("select " + column + " from segment", Integer.class);
    }

    @Test
    void formIsPrefilledWithToday() throws Exception {
        assertThat(show(get("/insertsegment"))).contains(LocalDate.now().toString());
    }

    @Test
    void insertShowsEachSegmentNumber() throws Exception {
        // Running twice shows the reported number follows each new key rather than a fixed value.
        for (int i = 0; i < 2; i++) {
            assertThat(insert("2026-03-01")).contains("Segment inserted OK",
                    "Segment number: " + select("max(segment_number)"));
        }
    }

    @Test
    void countAndListShowStoredSegments() throws Exception {
        insert("2026-02-03");
        assertThat(show(get("/segmentcount"))).contains("Segment count: " + select("count(*)"));
        assertThat(show(get("/allsegments"))).contains("Oslo", "2026-02-03");
    }

    @Test
    void badDateStoresNothing() throws Exception {
        int before = select("count(*)");
        // The month cannot parse, so the page must report the error and show no segment number.
        assertThat(insert("2026-xx-01")).contains("Bad segment date").doesNotContain("number");
        // An unchanged row count confirms the failed request wrote nothing.
        assertThat(select("count(*)")).isEqualTo(before);
    }

}
