// Stand-in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
// signatures; the SDK 35 android-all jar lacks it, so without it WallpaperManager cannot load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
