package com.sybelio.middle.student.dubbing.manager;

import com.sybelio.middle.student.dubbing.config.DubbingSharedPreferenceConstants;
import com.sybelio.utils.SharedPreferencesManager;

/**
 * Whether the dubbing's audio is decoded and merged in software: set once the device's hardware
 * codec has failed, and kept in preferences.
 */
public class DubbingSoftEncodeManager {

    private static final String PREFERENCES = "shared_preferences_set";

    public static boolean isDubbingSoftEncodeStatus() {
        return SharedPreferencesManager.getBoolean(PREFERENCES, DubbingSharedPreferenceConstants.VIDEO_DECODE_KEY, false);
    }

    public static void setDubbingSoftEncodeStatus(boolean softEncode) {
        SharedPreferencesManager.putBoolean(PREFERENCES, DubbingSharedPreferenceConstants.VIDEO_DECODE_KEY, softEncode);
    }
}
