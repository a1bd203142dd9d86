// Starts the two server stand-ins (wallpaper REST API, Bunny storage) once per run on 127.0.0.1 and points
// the app's address settings at them; used by the start command (AppHost) and the tests.
package standin

object Servers {
    const val ZONE = "wallpapers-zone"
    const val ACCESS_KEY = "local-access-key"

    val api: WallpaperApiServer by lazy { WallpaperApiServer().start() }
    val bunny: BunnyStorageServer by lazy { BunnyStorageServer(ZONE, ACCESS_KEY).start() }

    fun start() {
        System.setProperty("api.base.url", api.baseUrl)
        System.setProperty("bunny.storage.url", bunny.baseUrl)
        System.setProperty("bunny.cdn.url", bunny.baseUrl)
        System.setProperty("bunny.storage.zone", ZONE)
        System.setProperty("bunny.access.key", ACCESS_KEY)
    }
}
