package ru.evtatia.sdk.auth.utils

import android.content.Context
import android.content.pm.PackageManager

/** Where Sber ID returns to the host: its manifest's "ru.evtatia.sdk.auth.sberIdReturnUrl" meta-data, if set. */
fun Context.getSberIdReturnUrl(): String? =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("ru.evtatia.sdk.auth.sberIdReturnUrl")
