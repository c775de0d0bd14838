// Material's Text(text) with its defaults, callable from Java: the library's own JVM name is
// mangled (Color and TextUnit parameters), so the decompiled ladder lambdas call this instead.
@file:JvmName("PlainTextKt")

package app.ladder

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun PlainText(text: String) = Text(text)
