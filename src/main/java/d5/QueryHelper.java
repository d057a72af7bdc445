package d5;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Runs one of the app's hand-written Room queries: Room's own query, without cancellation.
 */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
