package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.ui.text.input.OffsetMapping;

public final class MaskOffsetMapping implements OffsetMapping {
    public final int prefixLength;
    public final String text;
    public final char maskChar;


    /**
     * Creates an offset mapping between raw input and text shown through a mask after a prefix.
     *
     * @param prefixLength The length of the prefix
     * @param text           The mask pattern
     * @param maskChar       The mask character that stands for one input character; any other character is inserted
     */
    public MaskOffsetMapping(int prefixLength, String text, char maskChar) {
        this.prefixLength = prefixLength;
        this.text = text;
        this.maskChar = maskChar;
    }

    /**
     * maskCount counts the inserted characters passed so far, and each one extends the walk by
     * one. With prefix 2, mask "(###) ###" and offset 2, '(' is counted, so the result is 2+1+2=5.
     * Past the end of the mask, extra offsets map one to one.
     */
    @Override
    public int originalToTransformed(int offset) {
        int i = 0;
        int maskCount = 0;
        while (i < offset + maskCount && i <= text.length() - 1) {
            if (text.charAt(i++) != maskChar) {
                ++maskCount;
            }
        }
        return offset + maskCount + prefixLength;
    }

    @Override
    public int transformedToOriginal(int offset) {
        // Any position inside the prefix maps to the start of the raw input.
        if (offset < prefixLength) return 0;
        String sub = text.substring(0, Math.min(offset - prefixLength, text.length()));
        int maskCount = 0;
        for (int i = 0; i < sub.length(); i++) {
            if (sub.charAt(i) != maskChar) {
                ++maskCount;
            }
        }
        // If take returns the first three characters, offset 5 gives "(##" with one inserted
        // character, so 5-1-2=2. This is the inverse of the example above.
        return offset - maskCount - prefixLength;
    }
}
