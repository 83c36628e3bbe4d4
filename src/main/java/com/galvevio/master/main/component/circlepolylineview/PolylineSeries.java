package com.galvevio.master.main.component.circlepolylineview;

import java.util.List;

/** One line of the chart: its vertices, label points, and how its line and fill are painted. */
public class PolylineSeries {
    private int lineColor;
    private int lineWidth;
    private boolean filled;
    private int fillColor;
    private float pointRadius;
    private List<PolylinePoint> vertices;
    private List<PolylinePoint> labelPoints;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    public List<PolylinePoint> getVertices() {
        return vertices;
    }

    public void setVertices(List<PolylinePoint> vertices) {
        this.vertices = vertices;
    }

    public List<PolylinePoint> getLabelPoints() {
        return labelPoints;
    }

    public void setLabelPoints(List<PolylinePoint> labelPoints) {
        this.labelPoints = labelPoints;
    }
}
