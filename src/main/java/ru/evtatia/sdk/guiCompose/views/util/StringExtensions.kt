package ru.evtatia.sdk.guiCompose.views.util

/**
 * @return У строки, предположительно содержащей номер карты, изменяет маску на кастомную, из точек
 */
fun String.formatCardNumberWithDotMask(): String {
    // Example: "4111 **** 1234" becomes "•• 1234".
    return DOT_MASK + getVisibleNumberPart()
}

/**
 * @return У строки, предположительно содержащей замаленную часть номера карты, возвращает последние 4 символа
 */
fun String.getVisibleNumberPart(): String {
    // Example: " 4111 **** 1234 " gives "1234"; a string shorter than four symbols is returned
    // whole after trimming.
    return this.trim().takeLast(FOUR_SYMBOLS)
}

private const val DOT_MASK = "•• "

private const val FOUR_SYMBOLS = 4
