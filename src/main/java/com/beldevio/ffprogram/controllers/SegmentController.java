/*
 * Serves the segment web pages by passing each request to the injected SegmentDao, putting the
 * result in the Spring model and returning a view name. Separate GET handlers show the segment
 * count and all segments. Inserting is a two-step flow: the GET on /insertsegment pre-fills
 * today's date as yyyy-MM-dd, and the POST parses that same pattern back before building and
 * storing a Segment.
 */
package com.beldevio.ffprogram.controllers;

import com.beldevio.ffprogram.Segment;
import com.beldevio.ffprogram.dao.SegmentDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SegmentController {

    @Autowired
    private SegmentDao dao;

    private Logger log = Logger.getLogger(SegmentController.class);

    @RequestMapping(method=RequestMethod.GET, path="/segmentcount")
    public String getSegmentCount(Model model) {
        int count = dao.getSegmentCount();
        log.info("In getSegmentCount(), count: " + count);
        model.addAttribute("segmentcount", count);
        return "displaysegmentcount";
    }

    @RequestMapping(method=RequestMethod.GET, path="/allsegments")
    public String getAllSegments(Model model) {
        Collection<Segment> segments = dao.findAllSegments();
        log.info("In getAllSegments(): " + segments);
        model.addAttribute("segments", segments);
        return "displayallsegments";
    }

    @RequestMapping(method=RequestMethod.GET, path="/insertsegment")
    public String setupForm(Model model) {
        log.info("In setupForm()");
        // A new formatter per request is needed because SimpleDateFormat is not thread-safe. Its
        // pattern must match the one in insertSegment so the pre-filled date parses back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        model.addAttribute("segmentDate", sdf.format(new Date()));
        return "insertsegment";
    }

    @RequestMapping(method=RequestMethod.POST, path="/insertsegment")
    public String insertSegment(Model model,
                                int flightNumber,
                                String originatingCity,
                                int miles,
                                String segmentDate) {

        Segment s = new Segment();
        s.setFlightNumber(flightNumber);
        s.setMiles(miles);
        s.setOriginatingCity(originatingCity);
        // If the text cannot be parsed (for example "abc"), parse throws and the catch below sets
        // only an error message. The DAO is not called and no segmentnumber is added.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            s.setSegmentDate(sdf.parse(segmentDate));
            log.info("In insertSegment(), segment: " + s);
            // The model shows the int returned by the DAO as the segment number.
            int segNum = dao.insertSegment(s);
            model.addAttribute("msg", "Segment inserted OK");
            model.addAttribute("segmentnumber", segNum);
        } catch (ParseException e) {
            model.addAttribute("msg", "Bad segment date");
        }
        return "insertresult";
    }

}
