/*
 * Reads and writes one string in the given shared preferences, returning the default while nothing
 * is stored.
 */
package com.valmetia.imemodule.prefs;

import android.content.SharedPreferences;

/** A text setting stored under key, defaultValue until one is stored. */
public class StringPref {
    private final SharedPreferences prefs;
    private final String key;
    private final String defaultValue;

    public StringPref(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return prefs.getString(key, defaultValue);
    }

    public void setValue(String value) {
        // A null value removes the key, so getValue then returns defaultValue again; apply writes
        // to disk in the background.
        prefs.edit().putString(key, value).apply();
    }
}
