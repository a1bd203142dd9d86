// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, for the host: Robolectric 4.18.1's
// ShadowWallpaperManager names it and android-all 15 lacks it, so WallpaperManager cannot load under sdk=35 without it.
package android.app.wallpaper

class WallpaperDescription
