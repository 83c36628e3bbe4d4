// Stand-in for Realm Java 4.x (io.realm.internal.OsObject): adds rows to a Table.
package io.realm.internal;

public class OsObject {

    /** Returns the new row's index. */
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    /** Returns the new row's index; a key value already stored throws. */
    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyValue);
    }
}
