package ru.fp.sdk.corext;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import collections.CollectionsKt;
import text.Charsets;

/**
 * Accepts a file only when its bare name, not its path, fully matches a pattern rebuilt from the
 * byte table on every call.
 */
public final class FileNameFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        Integer three = 3;
        Integer four = 4;
        Integer two = 2;
        int index = 0;
        // Null input is rejected before any decoding.
        if (file == null) {
            return false;
        }
        byte[] encoded = {99, -124, -92, 112, 64, 76, -39, 117, 75, 9, 25, 95, 91, -80, -83, 48, 84, 67, -118, -118, 45, -25,
                -29, 32, -40, 57, -49, 58, 93, 27, -67, -123};
        // Steps added to the index after each decoded byte
        List skips = zj.a_2.T(new Integer[]{two, three, four, two, four, four, two, three});
        ArrayList decoded = new ArrayList<>();
        int skipIndex = 0;
        // Ends only once the index reaches 32. The eight step values run out after eight bytes,
        // and from then on only the helper's return value moves the index.
        while (index < 32) {
            index = com.bytedance.sdk.component.utils.a_2.c(encoded[index], decoded, index, 1);
            if (skipIndex < skips.size()) {
                index += ((Number) skips.get(skipIndex)).intValue();
                skipIndex++;
            }
        }
        // Pattern.matches requires the whole name to match, not just part of it.
        return Pattern.matches(new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8), file.getName());
    }
}
