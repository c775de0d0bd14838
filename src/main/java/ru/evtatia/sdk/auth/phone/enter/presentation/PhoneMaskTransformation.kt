/*
 * Draws the phone input as a prefix plus a mask without changing the stored text. Typed characters
 * fill the mask slots in order, the literal mask parts are put in before each filled slot, and
 * characters past the last slot are shown after the mask. Cursor positions are translated by an
 * offset mapping built from the same prefix, mask and slot character.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneMaskTransformation(
    private val prefix: String,
    private val mask: String,
    private val maskChar: Char
) : VisualTransformation {
    
    /**
     * Number of slots the mask offers, for example 10 for "(###) ###-##-##" with '#'.
     */
    private val maxLength = mask.count { it == maskChar }
    
    override fun filter(text: AnnotatedString): TransformedText {
        val rawText = if (text.length > maxLength) text.take(maxLength) else text
        // Characters that do not fit into the mask are appended after it
        val overflowText = if (text.length > maxLength) text.takeLast(text.length - maxLength) else ""
        
        val annotatedString = buildAnnotatedString {
            // Add prefix
            append(prefix)
            
            if (rawText.isNotEmpty()) {
                // Apply mask
                var textIndex = 0
                var maskIndex = 0
                
                // With prefix "+7 ", mask "(###) ###-##-##" and text "9123", the loop yields "+7
                // (912) 3"; mask literals after the last typed character are not drawn.
                while (textIndex < rawText.length && maskIndex < mask.length) {
                    if (mask[maskIndex] != maskChar) {
                        // Find next mask character position
                        val nextMaskChar = mask.indexOf(maskChar, maskIndex)
                        // Add the static part of mask
                        append(mask.substring(maskIndex, nextMaskChar))
                        maskIndex = nextMaskChar
                    }
                    append(rawText[textIndex])
                    textIndex++
                    maskIndex++
                }
                append(overflowText)
            }
        }
        
        // Create offset mapping
        val offsetMapping = MaskOffsetMapping(prefix.length, mask, maskChar)
        
        return TransformedText(
            text = annotatedString,
            offsetMapping = offsetMapping
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneMaskTransformation) return false
        if (mask != other.mask) return false
        if (maskChar != other.maskChar) return false
        if (prefix != other.prefix) return false
        return true
    }

    /**
     * Hashing only the mask stays consistent with equals, since equal instances always share a
     * mask.
     */
    override fun hashCode(): Int = mask.hashCode()
}
