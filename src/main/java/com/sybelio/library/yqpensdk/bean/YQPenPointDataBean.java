/*
 * One pen sample with position, width, pressure, timestamp and a point-type code. A sample is
 * built either from explicit values or from a library Dot. For a Dot, the integer and fractional
 * coordinate parts are joined through TQLUtils.joiningTogether and the Dot's type is mapped to a
 * numeric code.
 */
package com.sybelio.library.yqpensdk.bean;

import com.tqltech.tqlpencomm.bean.Dot;
import com.sybelio.library.yqpensdk.utils.TQLUtils;

public class YQPenPointDataBean {
    private int pointType;
    private float x;
    private float y;
    /**
     * Neither constructor sets width, so it stays 0 unless setW is called.
     */
    private float width;
    private int pressure;
    private long timestamp;

    public YQPenPointDataBean() {

    }

    public long getD() {
        return timestamp;
    }

    public int getS() {
        return pointType;
    }

    public int getU() {
        return pressure;
    }

    public float getW() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setS(int pointType) {
        this.pointType = pointType;
    }

    public void setU(int pressure) {
        this.pressure = pressure;
    }

    public void setD(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setW(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public YQPenPointDataBean(float x, float y, int pressure, long timestamp, int pointType) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.timestamp = timestamp;
        this.pointType = pointType;
    }

    public YQPenPointDataBean(Dot dot) {
        this.x = TQLUtils.joiningTogether(dot.x, dot.fx);
        this.y = TQLUtils.joiningTogether(dot.y, dot.fy);
        pressure = dot.force;
        timestamp = dot.timelong;
        // Codes are 0 for pen down, 2 for move and 1 for up. Any other Dot type leaves pointType
        // at its default 0, the same code as pen down.
        switch (dot.type) {

            case PEN_DOWN:
                pointType = 0;
                break;

            case PEN_MOVE:
                pointType = 2;
                break;

            case PEN_UP:
                pointType = 1;
                break;
        }
    }
}
