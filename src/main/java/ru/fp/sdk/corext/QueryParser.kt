/*
 * Runs the query through a helper, passes the result and both dependencies to
 * RecordLoader.itemLoader.loadItems, and returns a second helper's result on the loaded list.
 */
package ru.fp.sdk.corext

class QueryParser(
    private val query: LazyRepositoryHolder,
    private val ftsQueryBuilder: TokenVault
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun parseQuery(globalQuery: String): Any? {
        val parts = zj.a_2.S(globalQuery)
        val groupCodes = RecordLoader.itemLoader.loadItems(query, ftsQueryBuilder, parts)
        return kj.u_2.D0(groupCodes as List<*>)
    }
}
