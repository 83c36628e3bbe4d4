/*
 * Converts an "HH:MM:SS,mmm" timestamp to milliseconds; for example "00:01:02,500" gives
 * (0*3600+60+2)*1000+500 = 62500. Null or empty input yields 0.
 */
package com.sybelio.middle.student.dubbing.utils;

import com.sybelio.utils.Utils;

public class CommonDubStringUtil {

    public static int getTimerToMs(String timer) {
        int result = 0;
        if (!Utils.isStringEmpty(timer)) {
            String[] all = timer.split(",");
            String[] timerGroup = all[0].split(":");
            String ms = all[1];
            result = Integer.parseInt(timerGroup[0]) * 60 * 60 + Integer.parseInt(timerGroup[1]) * 60 + Integer.parseInt(timerGroup[2]);
            result = result * 1000 + Integer.parseInt(ms);
        }
        return result;
    }
}
