// Base of the server stand-ins: an HTTP server on 127.0.0.1 (at a given port, or any free one) that hands each request to handle.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

abstract class LocalHttpServer {
    private lateinit var server: HttpServer

    protected val port: Int get() = server.address.port

    protected abstract fun handle(exchange: HttpExchange)

    protected fun startServer(port: Int) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }
}
