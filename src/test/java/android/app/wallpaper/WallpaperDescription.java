/*
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its methods; SDK 35 has
 * none, so WallpaperManager fails to load under it. This empty class lets those methods resolve.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
