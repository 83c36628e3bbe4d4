package com.galvevio.master.util;

import com.galvevio.master.utils.DecimalUtil;

/**
 * Score text of the older arrange screen: one decimal place at most, "82.5" or "90".
 */
public class ScoreFormatter
{
    public static String formatScore(double score)
    {
        return DecimalUtil.getDecimal1IfHave_Str(score);
    }
}
