package com.galvevio.master.service.storage.preference;

import android.content.Context;

/**
 * Not keyed by person, unlike PersonPreferences; everything lives in the file
 * "com.galvevio.teacher.user", so renaming it loses the stored values.
 */
public class UserPreferences {

  private static final String KEY_ACCESS_TOKEN = "access_token";

  private static final String KEY_HAS_SHOW_INTRODUCTION_GUIDE = "has_show_intro_guide";
  /**
   * Last request schools network time
   */
  private static final String KEY_LAST_NET_REQUEST_SCHOOLS_TIME = "last_net_request_schools_time";
  /* Schools info json string */
  private static final String KEY_SCHOOLS_JSON = "schools_json";
  /* The signed-in user's id */
  private static final String KEY_USER_ID = "user_id";

  private PrefsHelper prefs = null;

  public UserPreferences(Context context) {
    prefs = new PrefsHelper(context, "com.galvevio.teacher.user");
  }

  /**
   * Token
   */
  public void setAccessToken(String token) {
    prefs.putString(UserPreferences.KEY_ACCESS_TOKEN, token);
  }

  public String getAccessToken() {
    return prefs.getString(UserPreferences.KEY_ACCESS_TOKEN, "");
  }

  public void clearAccessToken() {
    // Removed with a synchronous commit; afterwards getAccessToken returns "".
    prefs.removeKey(KEY_ACCESS_TOKEN);
  }

  /* Schools info */
  public long getLastSchoolsRequestTime() {
    // 0 when nothing has been stored yet.
    return prefs.getLong(UserPreferences.KEY_LAST_NET_REQUEST_SCHOOLS_TIME, 0);
  }

  public void setLastSchoolsRequestTime(long time) {
    prefs.putLong(UserPreferences.KEY_LAST_NET_REQUEST_SCHOOLS_TIME, time);
  }

  public void setSchoolsJson(String jsonString) {
    prefs.putString(UserPreferences.KEY_SCHOOLS_JSON, jsonString);
  }

  public String getSchoolsJson() {
    // Empty string until setSchoolsJson has stored something.
    return prefs.getString(UserPreferences.KEY_SCHOOLS_JSON, "");
  }

  /* About introduction guide */
  public boolean hasShownIntroGuide() {
    return prefs.getBoolean(KEY_HAS_SHOW_INTRODUCTION_GUIDE, false);
  }

  public void markIntroGuideShown() {
    prefs.putBoolean(KEY_HAS_SHOW_INTRODUCTION_GUIDE, true);
  }

  /* User id; 0 until one is stored */
  public long getUserId() {
    return prefs.getLong(KEY_USER_ID, 0);
  }

  public void setUserId(long uid) {
    prefs.putLong(KEY_USER_ID, uid);
  }
}
