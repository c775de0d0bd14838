package metadata;

import java.util.List;

/**
 * The strings of a metadata block, by index.
 */
public final class StringTable {
    public final List<String> strings;

    public StringTable(List<String> strings) {
        this.strings = strings;
    }
}
