/*
 * Keys for values kept in SharedPreferences, among them a selected child user, a homework id and
 * the merged AAC path. The last key uses an sp_ prefix where the others use shared_preferences_,
 * so a search by one prefix misses it.
 */
package com.sybelio.middle.student.dubbing.config;

public class DubbingSharedPreferenceConstants {

    public final static String SELECT_CHILD_USER_ID_KEY = "shared_preferences_select_child_user_id";
    public final static String SELECT_CHILD_USER_SHOW_NAME_KEY = "shared_preferences_select_child_user_show_name";

    public final static String HOMEWORK_ID_KEY = "shared_preferences_homework_id";
    public final static String VIDEO_DECODE_KEY = "shared_preferences_video_decode";
    public final static String AAC_MERGE_PATH_KEY = "shared_preferences_aac_merge_path";

    public static final String DUBBING_PROGRESS_STATUS_KEY = "sp_dubbing_progress_status";

}
