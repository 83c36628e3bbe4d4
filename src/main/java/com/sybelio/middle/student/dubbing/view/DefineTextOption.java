/*
 * Holds one underline request for DefineTextLineView: a character range from lineStart to lineEnd,
 * a line style and a colour. It also holds the point list that the view computes and stores
 * through setList.
 */
package com.sybelio.middle.student.dubbing.view;

import android.graphics.Color;

import java.util.List;

public class DefineTextOption {
    /**
     * Null until DefineTextLineView.setLines fills it, and onDraw skips the option while it is
     * null. Each float[] is {x, top, x, bottom}, read in pairs.
     */
    private List<float[]> list;
    private int lineHeight = -1;
    /**
     * Style 1 draws a dashed line; any other value draws a solid one.
     */
    public static final int defaultLineStyle = 1;
    private int lineStyle = defaultLineStyle;
    //默认为红色
    private int lineColor =  Color.RED;

    private int lineStart = 0;
    private int lineEnd = 0;



    /**
     * Uses the default dashed style and red colour.
     */
    public DefineTextOption(int lineStart, int lineEnd) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
    }

    public DefineTextOption(int lineStart, int lineEnd, int lineColor) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.lineColor = lineColor;
    }

    public DefineTextOption(int lineStart, int lineEnd,int lineStyle, int lineColor) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.lineStyle = lineStyle;
        this.lineColor = lineColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getLineStart() {
        return lineStart;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public List<float[]> getList() {
        return list;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineEnd(int lineEnd) {
        this.lineEnd = lineEnd;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineStart(int lineStart) {
        this.lineStart = lineStart;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setList(List<float[]> list) {
        this.list = list;
    }
}
