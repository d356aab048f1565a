package com.valmetia.imemodule.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The keyboard's settings, kept in its shared preferences; the keyboard sets instance when it starts. */
public class ImePrefs {
    public static ImePrefs instance;

    public final Clipboard clipboard;
    public final EditableConfig editableConfig;
    public final Skin mSkin;

    public ImePrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ime_prefs", Context.MODE_PRIVATE);
        clipboard = new Clipboard(prefs);
        editableConfig = new EditableConfig(prefs);
        mSkin = new Skin(prefs);
    }

    public static class Clipboard {
        /** How many clipboard history rows a trim keeps. */
        public final IntPref historySize;

        Clipboard(SharedPreferences prefs) {
            historySize = new IntPref(prefs, "clipboard_history_size", 30);
        }
    }

    /** The engine's options the user can change. */
    public static class EditableConfig {
        /** Candidates in traditional characters. */
        public final BoolPref traditionalization;
        /** Emoji among the candidates. */
        public final BoolPref emoji;

        EditableConfig(SharedPreferences prefs) {
            traditionalization = new BoolPref(prefs, "traditionalization", false);
            emoji = new BoolPref(prefs, "emoji", true);
        }
    }

    /** The keyboard's look and the words the user keeps with it. */
    public static class Skin {
        /** The user's words, space-separated, that the engine offers first. */
        public final StringPref mainCircularItems;
        /** The user's further words, space-separated, offered after the main ones. */
        public final StringPref secondCircularItems;
        /** The asset path of the keyboard's font; empty for the system font. */
        public final StringPref fontFamilyName;
        /** The path of the keyboard theme's background picture; empty for the plain background. */
        public final StringPref themeBackgroundImage;

        Skin(SharedPreferences prefs) {
            mainCircularItems = new StringPref(prefs, "main_circular_items", "");
            secondCircularItems = new StringPref(prefs, "second_circular_items", "");
            fontFamilyName = new StringPref(prefs, "font_family_name", "");
            themeBackgroundImage = new StringPref(prefs, "theme_background_image", "");
        }
    }
}
