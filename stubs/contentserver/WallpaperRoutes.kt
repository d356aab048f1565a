/*
 * Part of the content server stand-in (see ContentServer.kt): the wallpaper pages. Each category
 * keeps its pictures under data/wallpaper/<categoryId>/<id>.png; a page lists twenty of them, in
 * the order of their ids, with the addresses the pictures are served at.
 */
package contentserver

import java.io.File

const val WALLPAPER_PAGE_SIZE = 20

fun ContentServer.wallpaperRoutes() {
    route("/wallpaper/static/list") { request ->
        val page = request.params["page"]?.toIntOrNull() ?: 1
        val category = request.params["categoryId"]?.toIntOrNull()
        val pictures = File(dataDir, "wallpaper/$category").listFiles { file -> file.extension == "png" }.orEmpty()
            .sortedBy { it.nameWithoutExtension.toInt() }
        val contents = pictures.drop((page - 1) * WALLPAPER_PAGE_SIZE).take(WALLPAPER_PAGE_SIZE).map {
            mapOf("id" to it.nameWithoutExtension.toInt(), "url" to "${request.baseUrl}wallpaper/$category/${it.name}")
        }
        ContentServer.Response.json(mapOf("code" to 0, "msg" to "ok", "data" to mapOf("contents" to contents)))
    }
}
