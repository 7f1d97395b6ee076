/*
 * Contract the controller uses to count, list and insert segments.
 */
package com.beldevio.ffprogram.dao;

import com.beldevio.ffprogram.Segment;

import java.util.Collection;

public interface SegmentDao {

    int getSegmentCount();

    Collection<Segment> findAllSegments();

    int insertSegment(Segment s);

}
