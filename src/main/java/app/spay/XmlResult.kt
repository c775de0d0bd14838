package app.spay

import org.jsoup.nodes.Document

/**
 * A response body parsed by ResponseConverter.
 */
class XmlResult(val document: Document)
