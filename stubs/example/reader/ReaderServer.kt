package example.reader

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Stand-in for the app's server reader.example, which can't be reached here: on a free port of
 * 127.0.0.1 it answers GET /wp-json/app/v1/time with this machine's time in ms, as
 * {"timestamp": ...} (never -1, so no unlimited mode). Point the app at it with the system
 * property `reader.host` = "http://127.0.0.1:" + address.port.
 */
object ReaderServer {

    fun start(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/wp-json/app/v1/time") { exchange ->
            val body = """{"timestamp":${System.currentTimeMillis()}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
}
