/*
 * Returns the cursor index of a named column; it throws IllegalArgumentException rather than
 * returning -1 when the column is missing.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookup for the app's hand-written Room queries: Room's own lookup by name.
 */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
