/*
 * Holds screen size, scale, density, device type, package and orientation values as one immutable
 * record.
 */
package app.ads2

data class DeviceBodyFields(
	val deviceWidth: Int,
	val deviceHeight: Int,
	val width: Int,
	val height: Int,
	val scale: Float,
	val dpi: String,
	val ortbDeviceType: Int,
	val deviceType: String,
	val packageName: String?,
	val versionName: String?,
	val isPortrait: Boolean,
)
