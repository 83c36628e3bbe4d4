/*
 * One ring slice: ratio is its share of a full turn, used unnormalized, and color is its stroke
 * color.
 */
package com.galvevio.master.module.main.component;

public class DonutSegment {
    public float ratio;
    public int color;

    public DonutSegment(float ratio, int color) {
        this.ratio = ratio;
        this.color = color;
    }
}
