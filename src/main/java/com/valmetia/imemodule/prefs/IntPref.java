package com.valmetia.imemodule.prefs;

import android.content.SharedPreferences;

/** An int setting stored under key, defaultValue until one is stored. */
public class IntPref {
    private final SharedPreferences prefs;
    private final String key;
    private final int defaultValue;

    public IntPref(SharedPreferences prefs, String key, int defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return prefs.getInt(key, defaultValue);
    }
}
