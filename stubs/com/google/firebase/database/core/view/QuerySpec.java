// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): a query
// at a path.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public final class QuerySpec {
    public final Path path;

    private QuerySpec(Path path) {
        this.path = path;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path);
    }
}
