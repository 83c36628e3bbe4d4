package com.galvevio.master.utils;

import android.graphics.Color;

/**
 * Colour strings for Color.parseColor: a colour with an alpha, and the darker colour of a pressed
 * button.
 */
public class ColorUtil {

    // 按下时颜色加深的比例
    private static final float PRESSED_DARKEN = 0.8f;

    /** "#000000" at 0.6 gives "#99000000". */
    public static String calculateColorWithAlpha(float alpha, String color) {
        int rgb = Color.parseColor(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return toHex(Color.argb(a, Color.red(rgb), Color.green(rgb), Color.blue(rgb)));
    }

    /** The button's colour darkened for its pressed state, alpha kept. */
    public static String calculateButtonPressedColor(String color) {
        int c = Color.parseColor(color);
        return toHex(Color.argb(Color.alpha(c), (int) (Color.red(c) * PRESSED_DARKEN),
                (int) (Color.green(c) * PRESSED_DARKEN), (int) (Color.blue(c) * PRESSED_DARKEN)));
    }

    private static String toHex(int color) {
        return String.format("#%08X", color);
    }
}
