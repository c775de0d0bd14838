package app.ads2

/**
 * Object to store info about each request.
 */
data class AppRequest @JvmOverloads constructor(
	val id: Int,
	val location: String,
	var bidResponse: String?,
	var bannerData: BannerData? = null,
	var adUnit: AdUnit? = null,
	var isTrackedCache: Boolean = false,
	var isTrackedShow: Boolean = false,
)
