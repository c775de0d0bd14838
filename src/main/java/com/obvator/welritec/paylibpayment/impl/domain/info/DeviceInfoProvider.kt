package com.obvator.welritec.paylibpayment.impl.domain.info

/** The device and the app a request is made from. */
interface DeviceInfoProvider {
    val deviceId: String
    val packageName: String
    val versionName: String?
}
