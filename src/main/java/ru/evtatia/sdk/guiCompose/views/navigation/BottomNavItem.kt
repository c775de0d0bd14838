package ru.evtatia.sdk.guiCompose.views.navigation

import androidx.annotation.DrawableRes

/**
 * Элемент [YooBottomNavigationView]
 *
 * @property text строка
 * @property imageId иконка
 * @property route маршрут
 * @property hasBadge true если нужно отобразить значок оповещения, иначе false
 */
internal data class BottomNavItem(
    val text: String,
    @DrawableRes val imageId: Int,
    val route: String,
    val hasBadge: Boolean = false
)
