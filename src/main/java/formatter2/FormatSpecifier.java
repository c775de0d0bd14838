/*
 * Pairs an argument index with the conversion category that ConversionCategory derives from a
 * format conversion character.
 */
package formatter2;

import org.checkerframework.checker.formatter.qual.ConversionCategory;

public final class FormatSpecifier {
    public final ConversionCategory category;
    public final int index;

    public FormatSpecifier(char conversion, int index) {
        this.index = index;
        this.category = ConversionCategory.fromConversionChar(conversion);
    }
}
