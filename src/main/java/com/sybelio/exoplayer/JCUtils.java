package com.sybelio.exoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * Helpers of the video players: the time text of a position, whether Wi-Fi is connected (the
 * players ask before playing over mobile data), and the position kept per video URL so a video
 * goes on where it stopped.
 */
public class JCUtils {

    static final String PROGRESS_PREFS = "JCVD_PROGRESS";

    /** "05:09" for 309000 ms, "1:02:03" from an hour on. */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void saveProgress(Context context, String url, int progress) {
        SharedPreferences prefs = context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(url, progress).apply();
    }

    /** The position saved for the URL in ms; 0 when none was saved. */
    public static int getSavedProgress(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
        return prefs.getInt(url, 0);
    }
}
