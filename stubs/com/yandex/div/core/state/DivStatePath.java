// Stand-in for the Yandex DivKit internals (not served by any registry under this name): only the
// members app.dictionary.ui.MultiComparator uses.
package com.yandex.div.core.state;

/** A path of div states, e.g. "0/a/b"; paths order by depth, then by text. */
public class DivStatePath {
    public final String path;

    public DivStatePath(String path) {
        this.path = path;
    }

    public static final class Companion {
        public int a(DivStatePath left, DivStatePath right) {
            int depth = Integer.compare(left.path.split("/").length, right.path.split("/").length);
            return depth != 0 ? depth : left.path.compareTo(right.path);
        }
    }
}
