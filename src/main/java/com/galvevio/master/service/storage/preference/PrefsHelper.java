/*
 * Wraps one SharedPreferences file opened in private mode, with typed getters and setters. A null
 * context leaves both fields null, so reads return the given default and writes do nothing.
 */
package com.galvevio.master.service.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

  private SharedPreferences preferences;

  private SharedPreferences.Editor editor;

  public PrefsHelper(Context context, String name) {
    if (context != null) {
      preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
      // One editor is kept and reused for every put; each put calls apply, which updates memory at
      // once and writes to disk in the background.
      editor = preferences.edit();
    }
  }
  
  public void removeKey(String key){
	  if (preferences != null) {
		  // Unlike the puts, removal uses a fresh editor and a synchronous commit, whose result is
		  // ignored.
		  preferences.edit().remove(key).commit();
	  }
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences != null ? preferences.getBoolean(key, defValue) : defValue;
  }

  public long getLong(String key, long defValue) {
    return preferences != null ? preferences.getLong(key, defValue) : defValue;
  }

  public String getString(String key, String defValue) {
    return preferences != null ? preferences.getString(key, defValue) : defValue;
  }


  public void putBoolean(String key, boolean value) {
    if (editor != null) {
      editor.putBoolean(key, value).apply();
    }
  }

  public void putLong(String key, long value) {
    if (editor != null) {
      editor.putLong(key, value).apply();
    }
  }

  public void putString(String key, String value) {
    if (editor != null) {
      editor.putString(key, value).apply();
    }
  }
}
