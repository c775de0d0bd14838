package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** Background of the auth screens. */
@Composable
fun YooTheme.screenBackgroundColor(): Color = colors.background.default

/** Colour of the small print (agreements, offers) under a form. */
@Composable
fun YooTheme.captionTextColor(): Color = colors.type.secondary

/** Colour of a text link of a form. */
@Composable
fun YooTheme.linkTextColor(): Color = colors.theme.button.textLink
