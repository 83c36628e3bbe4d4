package com.galvevio.master.model;

/** One spoke of the circle polyline chart: its name and the percent reached on it. */
public class PolylineItem {
    private String name;
    private float percent;

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }
}
