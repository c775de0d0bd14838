@file:JvmName("ThemeColors")

package app.theme

import androidx.compose.ui.graphics.Color
import com.obnevo.cyviza.Game

/** An Android color resource as a Compose color, read through the application's resources. */
fun colorFromResource(resource: Int): Color = Color(Game.appContext.resources.getColor(resource))
