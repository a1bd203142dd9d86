// Stand-in for the wallpaper REST API (ApiServices): GET color and GET wallpaper/color, answered from wallpaper-api.json.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class WallpaperApiServer(val serverKey: String = "YOUR_SERVER_KEY") : LocalHttpServer() {
    private val data = WallpaperApiServer::class.java.getResourceAsStream("/standin/wallpaper-api.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): WallpaperApiServer {
        startServer(port)
        return this
    }

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val (code, body) = when {
            exchange.requestHeaders.getFirst("Server-Key") != serverKey -> 401 to message("Unauthorized")
            exchange.requestMethod == "GET" && path == "/color" -> 200 to data.getAsJsonArray("colors")
            exchange.requestMethod == "GET" && path == "/wallpaper/color" -> 200 to byColor(exchange.requestURI.rawQuery)
            else -> 404 to message("Not found")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // The wallpapers whose colour is the asked one (ignoring case), 10 to a page, pages from 1.
    private fun byColor(rawQuery: String?): JsonObject {
        val params = rawQuery.orEmpty().split("&").associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val color = params["color"].orEmpty()
        val page = (params["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val matches = data.getAsJsonArray("wallpapers").filter {
            it.asJsonObject.get("color").asString.equals(color, ignoreCase = true)
        }
        return JsonObject().apply {
            add("data", JsonArray().apply { matches.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach { add(it) } })
            addProperty("last_page", maxOf(1, (matches.size + PAGE_SIZE - 1) / PAGE_SIZE))
            addProperty("total", matches.size)
        }
    }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
