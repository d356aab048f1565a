package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in
 * methods it keeps for SDK 36, and SDK 35's android-all lacks it, so loading the shadow fails on
 * SDK 35. Nothing calls it; it only lets the shadow load.
 */
public final class WallpaperDescription {
}
