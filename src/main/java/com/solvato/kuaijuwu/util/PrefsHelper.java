/*
 * Reads and writes booleans and strings in one private SharedPreferences file, including the
 * stored user id. A single shared instance is used, and its context must be set through setContext
 * before any get or put, because every access goes through that context.
 */
package com.solvato.kuaijuwu.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private String prefsName = "shared_preference";
    private Context context;
    private static PrefsHelper instance;

    public static synchronized PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public String getUserId() {
        // Returns an empty string when no user id has been saved.
        return getString("user_id", "");
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.putBoolean(key, value).commit();
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value).commit();
    }

    public void setUserId(String userId) {
        putString("user_id", userId);
    }
}
