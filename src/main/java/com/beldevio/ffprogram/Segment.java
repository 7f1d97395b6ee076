/*
 * Mutable bean for one flight segment: flight number, originating city, miles and date. Its
 * getters and setters let Spring's bean-property mapping fill it from table rows and read it for
 * inserts. It has no field for the generated segment number, so that key is returned to callers
 * rather than kept here.
 */
package com.beldevio.ffprogram;

import java.util.Date;

public class Segment {

    private int flightNumber;
    private String originatingCity;
    private int miles;
    private Date segmentDate;

    public int getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(int flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getOriginatingCity() {
        return originatingCity;
    }

    public void setOriginatingCity(String originatingCity) {
        this.originatingCity = originatingCity;
    }

    public int getMiles() {
        return miles;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public Date getSegmentDate() {
        return segmentDate;
    }

    public void setSegmentDate(Date segmentDate) {
        this.segmentDate = segmentDate;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; a null city or date prints as the text null.
        return "Segment [" + flightNumber + ", " + originatingCity + ", " + miles + ", " + segmentDate + "]";
    }

}
