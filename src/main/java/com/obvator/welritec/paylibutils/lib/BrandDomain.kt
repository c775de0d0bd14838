package com.obvator.welritec.paylibutils.lib

/** The brand part of the SDK's domain names and package names. */
object BrandDomain {
    val prefix: String = ""

    fun value(): String = prefix
}
