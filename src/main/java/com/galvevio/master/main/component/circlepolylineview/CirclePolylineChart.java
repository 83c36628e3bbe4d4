package com.galvevio.master.main.component.circlepolylineview;

/** What CirclePolylineView draws: the circle's radius and center, the outer polygon and the inner polyline. */
public class CirclePolylineChart {
    private double radius;
    private PolylinePoint center;
    private PolylineSeries outerSeries;
    private PolylineSeries innerSeries;

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public PolylinePoint getCenter() {
        return center;
    }

    public void setCenter(PolylinePoint center) {
        this.center = center;
    }

    public PolylineSeries getOuterSeries() {
        return outerSeries;
    }

    public void setOuterSeries(PolylineSeries outerSeries) {
        this.outerSeries = outerSeries;
    }

    public PolylineSeries getInnerSeries() {
        return innerSeries;
    }

    public void setInnerSeries(PolylineSeries innerSeries) {
        this.innerSeries = innerSeries;
    }
}
