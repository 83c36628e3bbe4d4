/*
 * Stores and reads whether video uses soft decoding, as one boolean in the shared_preferences_set
 * preferences that defaults to false, which means hard decoding.
 */
package com.sybelio.teacher.manager;

import com.sybelio.utils.SharedPreferencesManager;

public class VideoSoftEncodeManager {

    // 是否是软解
    public static boolean isSoftEncodeStatus() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set","shared_preferences_video_decode",false);
    }

    // 设置硬解还是软解  false: 硬解 true: 软解
    public static void setVideoEncodeStatus(boolean isSoftEncodeStatus) {
        SharedPreferencesManager.putBoolean("shared_preferences_set","shared_preferences_video_decode",isSoftEncodeStatus);
    }
}
