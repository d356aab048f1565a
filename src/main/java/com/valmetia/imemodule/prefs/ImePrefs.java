package com.valmetia.imemodule.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The keyboard's settings, kept in its shared preferences; the keyboard sets instance when it starts. */
public class ImePrefs {
    public static ImePrefs instance;

    public final Clipboard clipboard;

    public ImePrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ime_prefs", Context.MODE_PRIVATE);
        clipboard = new Clipboard(prefs);
    }

    public static class Clipboard {
        /** How many clipboard history rows a trim keeps. */
        public final IntPref historySize;

        Clipboard(SharedPreferences prefs) {
            historySize = new IntPref(prefs, "clipboard_history_size", 30);
        }
    }
}
