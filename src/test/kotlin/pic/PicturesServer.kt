package pic

import contentserver.ContentServer

/**
 * The content server of the tests that load emoticon pictures, one for the whole run: the
 * pictures' repository keeps the API it first resolves, so every such test must reach the same.
 */
object PicturesServer {
    val server = ContentServer()
    val port = server.start(0)
}
