package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The helper banners loaded for the session; as an ItemsProvider its items are those banners. */
open class HelperSet(private val bannerList: List<ListOfCardsResponseBody.PromoInfo.BannerData>) : ItemsProvider() {
    fun banners(): List<ListOfCardsResponseBody.PromoInfo.BannerData> = bannerList

    override fun getItems(): List<*> = bannerList
}
