/*
 * Stand-in for the product's content and account server, which can't be had here: one small
 * HTTP server (the JDK's) that answers the app's calls from the files it keeps under its data
 * folder (stubs/contentserver/data) and stores what users send under a folder of its own.
 * Each area of the app adds its routes in a file beside this one.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=contentserver.ContentServer -Dexec.args=8080
 */
package contentserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files

class ContentServer(
    val dataDir: File = File("stubs/contentserver/data"),
    val storeDir: File = Files.createTempDirectory("content-server").toFile()
) {
    /**
     * A call as the routes see it: the path, the query and form values, the body, and the
     * address the caller reached this server at (for links back to it).
     */
    class Request(val path: String, val params: Map<String, String>, val body: String, val baseUrl: String)

    /** What a route answers: a status, a content type and the bytes. */
    class Response(val status: Int, val contentType: String, val bytes: ByteArray) {
        companion object {
            fun json(value: Any?) = Response(200, "application/json; charset=utf-8", gson.toJson(value).toByteArray())
            fun file(file: File) = if (file.isFile) Response(200, typeOf(file), file.readBytes()) else notFound()
            fun notFound() = Response(404, "text/plain", "not found".toByteArray())
        }
    }

    private val routes = LinkedHashMap<String, (Request) -> Response>()
    private var server: HttpServer? = null

    init {
        // Each area's routes, from the files beside this one.
        wallpaperRoutes()
        accountRoutes()
        picRoutes()
    }

    /** Answers calls to [path] with [handler]; a path ending in `/` takes every path below it. */
    fun route(path: String, handler: (Request) -> Response) {
        routes[path] = handler
    }

    /** Starts on [port] (0 for a free one) of this machine and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        return http.address.port
    }

    /** Where the running server answers, for the addresses it hands out. */
    val baseUrl: String get() = server!!.address.let { "http://${it.hostString}:${it.port}/" }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parse(exchange.requestURI.rawQuery) +
            (if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) parse(body) else emptyMap())
        val baseUrl = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "localhost:${exchange.localAddress.port}") + "/"
        val handler = routes[path] ?: routes.entries.firstOrNull { it.key.endsWith("/") && path.startsWith(it.key) }?.value
        val response = try {
            handler?.invoke(Request(path, params, body, baseUrl)) ?: Response.file(File(dataDir, path.removePrefix("/")).takeIf { safe(it) } ?: File(""))
        } catch (e: Exception) {
            Response(500, "text/plain", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, response.bytes.size.toLong())
        exchange.responseBody.use { it.write(response.bytes) }
    }

    /** Only files inside the data folder are served. */
    private fun safe(file: File) = file.canonicalPath.startsWith(dataDir.canonicalPath + File.separator)

    companion object {
        val gson = Gson()

        fun parse(query: String?): Map<String, String> =
            query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore('=')
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        fun typeOf(file: File) = when (file.extension.lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "html" -> "text/html; charset=utf-8"
            "json" -> "application/json; charset=utf-8"
            else -> "application/octet-stream"
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer()
            val port = server.start(args.firstOrNull()?.toInt() ?: 8080)
            println("content server on http://localhost:$port/")
        }
    }
}
