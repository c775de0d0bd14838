package ru.fp.sdk.corext

class QueryParser(
    private val query: LazyRepositoryHolder,
    private val ftsQueryBuilder: TokenVault
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun parseQuery(globalQuery: String): Any? {
        val parts = listOf(globalQuery)
        val groupCodes = RecordLoader.itemLoader.loadItems(query, ftsQueryBuilder, parts)
        // Throws ClassCastException if the loader returns anything other than a List.
        return (groupCodes as List<*>).firstOrNull()
    }
}
