// Stand-in for Bunny storage (BunnyFileUploader): PUT and DELETE of files in one storage zone, and the public GET that serves them.
package standin

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

class BunnyStorageServer(val zone: String, val accessKey: String) : LocalHttpServer() {
    // path below the zone (e.g. "wallpapers/x.jpg") -> bytes
    private val files = ConcurrentHashMap<String, ByteArray>()

    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): BunnyStorageServer {
        startServer(port)
        return this
    }

    fun stored(path: String): ByteArray? = files[path]

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        // Any GET is answered here without a key, and with the path taken below the zone, whereas
        // Bunny's storage API serves an authenticated GET of zone/path and public files come from
        // a separate pull-zone host.
        if (exchange.requestMethod == "GET") {
            // The public side: no key, the path is below the zone.
            val bytes = files[path] ?: return send(exchange, 404, status(404, "Object Not Found"))
            return send(exchange, 200, bytes, contentType(path))
        }
        val file = path.removePrefix("$zone/")
        when {
            exchange.requestHeaders.getFirst("AccessKey") != accessKey -> send(exchange, 401, status(401, "Unauthorized"))
            !path.startsWith("$zone/") -> send(exchange, 404, status(404, "Object Not Found"))
            exchange.requestMethod == "PUT" -> {
                files[file] = exchange.requestBody.readBytes()
                send(exchange, 201, status(201, "File uploaded."))
            }
            exchange.requestMethod == "DELETE" ->
                if (files.remove(file) != null) {
                    send(exchange, 200, status(200, "File deleted successfully."))
                } else {
                    send(exchange, 404, status(404, "Object Not Found"))
                }
            else -> send(exchange, 405, status(405, "Method Not Allowed"))
        }
    }

    private fun status(code: Int, message: String) =
        """{"HttpCode":$code,"Message":"$message"}""".toByteArray()

    private fun contentType(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        "gif" -> "image/gif"
        else -> "application/octet-stream"
    }

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray, type: String = "application/json") {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }
}
