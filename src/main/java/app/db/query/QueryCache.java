/*
 * Abstract lookup of a QueryRecord by row id and name, sharing one volatile statement.
 */
package app.db.query;

import android.database.sqlite.SQLiteStatement;

public abstract class QueryCache {
    public volatile SQLiteStatement statement;

    public abstract QueryRecord lookup(int rowId, String name);
}
