package com.galvevio.teacher.config;

import com.galvevio.master.utils.ConstDef;

/**
 * The scanning app's fixed addresses.
 */
public final class AppConstants {
    /** The web home its main screen opens: the teacher site's mobile pages (ConstDef's /m/ paths). */
    public static final String HOME_URL = ConstDef.prodTeacherUrl + "/m/";

    private AppConstants() {
    }
}
