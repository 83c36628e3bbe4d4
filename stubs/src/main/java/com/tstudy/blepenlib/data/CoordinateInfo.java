// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.data.CoordinateInfo): one pen event. The fields keep
// the one-letter names the app reads: a the event (-26 pen down, -114 move, -25 pen up), b the
// session id, c and d the coordinates, e the pressure, g the time.
package com.tstudy.blepenlib.data;

public class CoordinateInfo {
    public int a;
    public String b;
    public float c;
    public float d;
    public int e;
    public long g;
}
