package com.galvevio.master.base.res.manager;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.syrovo.lib.util.core.AppContextHolder;

/**
 * The scanning app's (teacher/visible) resources by id, read from the application context its
 * Application gives AppContextHolder (the Math side's ResourceHelper under the visible app's name).
 */
public class CrashReportManager {
    private static CrashReportManager instance;

    public static synchronized CrashReportManager getInstance() {
        if (instance == null) {
            instance = new CrashReportManager();
        }
        return instance;
    }

    private Resources resources() {
        return AppContextHolder.getContext().getResources();
    }

    /** A dimension in pixels. */
    public int getDimension(int id) {
        return resources().getDimensionPixelSize(id);
    }

    public int getColor(int id) {
        return resources().getColor(id);
    }

    public Drawable getDrawable(int id) {
        return resources().getDrawable(id);
    }

    public String getString(int id) {
        return resources().getString(id);
    }
}
