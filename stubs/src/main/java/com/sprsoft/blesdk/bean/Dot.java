// Stand-in for the GM (sprsoft) smart-pen SDK (com.sprsoft.blesdk.bean.Dot): one point written by the pen: whole and
// fractional coordinates, pressure, time, the page it lies on, and whether the pen went down,
// moved or went up.
package com.sprsoft.blesdk.bean;

public class Dot {
    public enum DotType {
        PEN_DOWN, PEN_MOVE, PEN_UP
    }

    public int X;
    public int Y;
    public int fx;
    public int fy;
    public int force;
    public long timeLong;
    public DotType type;
    public int OwnerID;
    public int SectionID;
    public int BookID;
    public int PageID;

    public int getX() {
        return X;
    }

    public int getY() {
        return Y;
    }

    @Override
    public String toString() {
        return "Dot{type=" + type + ", x=" + X + "." + fx + ", y=" + Y + "." + fy + ", force=" + force
                + ", time=" + timeLong + ", page=" + OwnerID + "/" + SectionID + "/" + BookID + "/" + PageID + "}";
    }
}
