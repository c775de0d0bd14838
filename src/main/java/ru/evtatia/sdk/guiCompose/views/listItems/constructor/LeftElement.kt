/*
 * Defines the fixed set of things a list item's left slot can hold: plain text, styled text, a
 * painter drawn as an image or vector, or arbitrary composable content. Each variant may also
 * carry an optional badge painter. Because the class is sealed, a `when` over it can cover every
 * variant without an else branch.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType

sealed class LeftElement {
    /**
     * Every variant overrides this with a null default, so the badge can be read without first
     * checking which variant it is.
     */
    abstract val badgePainter: Painter?

    data class Value(
        val text: String,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    /**
     * ValuePrimary and ValueFade have identical fields, so only the type tells them apart.
     */
    data class ValuePrimary(
        val text: String,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    data class ValueFade(
        val text: String,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    /**
     * Image is the only variant whose shape defaults to RECTANGLE; all the others that take a
     * shape default to CIRCLE.
     */
    data class Image(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.RECTANGLE,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    /**
     * Vector is the only variant that takes a painterColor, and it defaults to null.
     */
    data class Vector(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        val painterColor: Color? = null,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    data class VectorPrimary(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null,
    ) : LeftElement()

    data class VectorFade(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null,
    ) : LeftElement()


    /**
     * The generated equals compares the lambda by reference, so two Custom values built from
     * separately created lambdas are never equal.
     */
    data class Custom(
        val content: @Composable () -> Unit,
        override val badgePainter: Painter? = null,
    ) : LeftElement()
}
