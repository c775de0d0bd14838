/*
 * Exposes View.setVisible to Java as the static Visibility.setVisible.
 */
@file:JvmName("Visibility")

package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
