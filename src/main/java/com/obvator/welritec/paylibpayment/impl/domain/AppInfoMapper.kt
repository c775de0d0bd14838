package com.obvator.welritec.paylibpayment.impl.domain

import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider

/** The app's identity as named backend parameters; an unknown value stays null. */
internal object AppInfoMapper {
    fun map(info: DeviceInfoProvider): List<Pair<String, String?>> = listOf(
        "deviceId" to info.deviceId,
        "packageName" to info.packageName,
        "versionName" to info.versionName,
    )
}
