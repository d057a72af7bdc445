/*
 * Holds one row: the constructor takes rowId and version first, then name, value and label, and
 * stores them as final fields.
 */
package app.db.query;

public final class QueryRecord {
    public final String label;
    public final String name;
    public final String value;
    public final int rowId;
    public final int version;

    public QueryRecord(int rowId, int version, String name, String value, String label) {
        this.name = name;
        this.value = value;
        this.rowId = rowId;
        this.version = version;
        this.label = label;
    }

}
