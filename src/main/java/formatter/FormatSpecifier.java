/*
 * Pairs an argument index with the Checker Framework conversion category derived from a format
 * conversion character.
 */
package formatter;

import org.checkerframework.checker.formatter.qual.ConversionCategory;

public final class FormatSpecifier {
    public final int index;
    public final ConversionCategory conversionCategory;

    public FormatSpecifier(char conversion, int index) {
        this.index = index;
        this.conversionCategory = ConversionCategory.fromConversionChar(conversion);
    }
}
