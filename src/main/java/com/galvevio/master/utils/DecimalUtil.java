/*
 * Rounds numbers to zero, one or two decimals with DecimalFormat, returning either the formatted
 * text or that text parsed back to a number.
 */
package com.galvevio.master.utils;

import java.text.DecimalFormat;

public class DecimalUtil
{
    /**
     * DecimalFormat rounds half-even by default, so 2.5 becomes 2 and 3.5 becomes 4.
     */
    public static double getDecimal0(double d)
    {
        DecimalFormat df = new DecimalFormat("#");
        return Double.parseDouble(df.format(d));
    }

    public static String getDecimal0_Str(double d)
    {
        DecimalFormat df = new DecimalFormat("#");
        return df.format(d);
    }

    /**
     * The pattern keeps at most one decimal and drops a trailing zero: 2.26 gives 2.3 and 2.0
     * gives 2.
     */
    public static double getDecimal1(double d)
    {
        DecimalFormat df = new DecimalFormat("#.#");
        return Double.parseDouble(df.format(d));
    }

    public static float getDecimal1(float d)
    {
        DecimalFormat df = new DecimalFormat("#.#");
        return Float.parseFloat(df.format(d));
    }

    public static String getDecimal1_Str(double d)
    {
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(d);
    }

    public static String getDecimal1_Str(float d)
    {
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(d);
    }

    public static double getDecimal2(double d)
    {
        DecimalFormat df = new DecimalFormat("#.##");
        return Double.parseDouble(df.format(d));
    }

    /**
     * d equals its whole-number rounding only when it has no fraction, so 3.0 gives 3 and 3.26
     * gives 3.3.
     */
    public static String getDecimal1IfHave_Str(double d)
    {
        if (d == getDecimal0(d)) return getDecimal0_Str(d);
        else return getDecimal1_Str(d);
    }

}
