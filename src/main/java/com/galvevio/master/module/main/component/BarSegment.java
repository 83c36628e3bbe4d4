/*
 * Input for SegmentBarView: value is a raw amount, and ratio is later set to value divided by the
 * sum of all values.
 */
package com.galvevio.master.module.main.component;

public class BarSegment {
    public float value;
    public int color;

    public float ratio;

    public BarSegment(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
