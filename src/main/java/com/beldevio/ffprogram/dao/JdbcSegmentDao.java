/*
 * Reads and writes the segment table through the injected JdbcTemplate. It counts rows, maps every
 * row onto a Segment by matching column names to bean properties, and inserts a Segment's
 * properties while returning the database-generated segment_number.
 */
package com.beldevio.ffprogram.dao;

import com.beldevio.ffprogram.Segment;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Repository;

@Repository
public class JdbcSegmentDao implements SegmentDao {

    @Autowired
    private JdbcTemplate jdbc;

    public int getSegmentCount() {
        // count(*) always yields exactly one row, so the single-object query cannot come back
        // empty.
        return jdbc.queryForObject("select count(*) from segment", Integer.class);
    }

    public Collection<Segment> findAllSegments() {
        // Underscored columns match camel-case properties, so originating_city fills
        // originatingCity; columns with no matching property, such as segment_number, are skipped.
        return jdbc.query("select * from segment", new BeanPropertyRowMapper<>(Segment.class));
    }

    public int insertSegment(Segment s) {
        // The insert omits segment_number and reads it back as the generated key, narrowing the
        // returned Number to int.
        return new SimpleJdbcInsert(jdbc).withTableName("segment").usingGeneratedKeyColumns("segment_number")
                .executeAndReturnKey(new BeanPropertySqlParameterSource(s)).intValue();
    }

}
