/*
 * Reads and writes one boolean in the given shared preferences, returning the default while
 * nothing is stored.
 */
package com.valmetia.imemodule.prefs;

import android.content.SharedPreferences;

/** A boolean setting stored under key, defaultValue until one is stored. */
public class BoolPref {
    private final SharedPreferences prefs;
    private final String key;
    private final boolean defaultValue;

    public BoolPref(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setValue(boolean value) {
        // apply writes to disk in the background, but getValue sees the new value at once from the
        // in-memory copy.
        prefs.edit().putBoolean(key, value).apply();
    }
}
