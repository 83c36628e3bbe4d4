// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.bean.Dot): one point written by the pen: whole
// and fractional coordinates, pressure, time, the page it lies on, and whether the pen went down,
// moved or went up.
package com.tqltech.tqlpencomm.bean;

public class Dot {
    public enum DotType {
        PEN_DOWN, PEN_MOVE, PEN_UP
    }

    public int x;
    public int y;
    public int fx;
    public int fy;
    public int force;
    public long timelong;
    public DotType type;
    public int OwnerID;
    public int SectionID;
    public int BookID;
    public int PageID;

    @Override
    public String toString() {
        return "Dot{type=" + type + ", x=" + x + "." + fx + ", y=" + y + "." + fy + ", force=" + force
                + ", time=" + timelong + ", page=" + OwnerID + "/" + SectionID + "/" + BookID + "/" + PageID + "}";
    }
}
