/*
 * Declares a suspending fetch of the given URL, wrapping UrlFetchResponse.
 */
package app.spay

internal interface UrlFetchApi {

    @oo.f
    suspend fun fetchUrl(
        @oo.y_2 url: String
    ): lo.u0_2<UrlFetchResponse>

}
