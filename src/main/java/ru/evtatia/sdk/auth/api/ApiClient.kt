/*
 * Holds the base host address, with scheme, for this API package.
 */
package ru.evtatia.sdk.auth.api

const val BASE_HOST: String = "https://evtatia.ru"
