/*
 * Stand-in for the content server's emoticon routes: the types (still `emotion` and animated
 * `emotion_gif`) and the pages of each type's pictures, from the folders it keeps under
 * data/pic/<kind>/<type>/. The pictures are served as files of the data folder, under the url
 * prefix each page gives.
 */
package contentserver

import java.io.File

private val kinds = listOf("emotion", "emotion_gif")

fun ContentServer.picRoutes() {
    val picDir = File(dataDir, "pic")
    route("/resourceManage/app/face/emotion/type_list") {
        ContentServer.Response.json(result(kinds.associateWith { typesOf(File(picDir, it)) }))
    }
    // One page of a type: page counts from 1; isMore is true for a page that holds pictures and
    // false for a page past the end.
    route("/resourceManage/app/face/emotion/list") { request ->
        val kind = request.params["firstType"].orEmpty()
        val type = request.params["secondType"].orEmpty()
        if (kind !in kinds || type !in typesOf(File(picDir, kind))) return@route ContentServer.Response.notFound()
        val page = request.params["page"]?.toIntOrNull() ?: 1
        val size = request.params["size"]?.toIntOrNull() ?: 20
        val pictures = File(picDir, "$kind/$type").list().orEmpty().sorted().map { "$kind/$type/$it" }
        val from = ((page - 1) * size).coerceIn(0, pictures.size)
        val to = (from + size).coerceAtMost(pictures.size)
        ContentServer.Response.json(result(mapOf(
            "url_prefix" to baseUrl + "pic/",
            "content" to pictures.subList(from, to),
            "pageInfo" to mapOf("page" to page, "size" to size, "isMore" to (to > from)),
        )))
    }
}

private fun typesOf(kindDir: File) = kindDir.listFiles { file -> file.isDirectory }.orEmpty().map { it.name }.sorted()

/** The server's common answer around [data]. */
private fun result(data: Any?) = mapOf("code" to 0, "msg" to "ok", "data" to data)
