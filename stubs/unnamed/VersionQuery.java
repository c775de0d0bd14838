// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (MadProvider): a table
// plus a selection with its arguments, run as a query or a delete.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class VersionQuery {
    public String table;
    private String selection;
    private String[] selectionArgs;

    public VersionQuery where(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        return this;
    }

    public int delete(SQLiteDatabase db) {
        return db.delete(table, selection, selectionArgs);
    }

    public Cursor query(SQLiteDatabase db, String[] projection, String sortOrder) {
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }
}
