package com.sybelio.library.graffiti.util;

import android.graphics.PointF;
import android.graphics.Rect;

public class DrawUtil {

    /** Turns x, y by degree about px, py; the result goes into out. */
    public static PointF rotatePoint(PointF out, int degree, float x, float y, float px, float py) {
        double radians = Math.toRadians(degree);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = x - px;
        float dy = y - py;
        out.set((float) (px + dx * cos - dy * sin), (float) (py + dx * sin + dy * cos));
        return out;
    }

    /** Scales rect by scale about px, py. */
    public static void scaleRect(Rect rect, float scale, float px, float py) {
        rect.left = (int) (px + (rect.left - px) * scale);
        rect.top = (int) (py + (rect.top - py) * scale);
        rect.right = (int) (px + (rect.right - px) * scale);
        rect.bottom = (int) (py + (rect.bottom - py) * scale);
    }
}
