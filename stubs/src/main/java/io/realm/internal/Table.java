// Stand-in for Realm Java 4.x (io.realm.internal.Table): the rows of one model class, in memory.
// A row keeps its index for life; a deleted row leaves its index empty. The static native* members
// take the handle getNativePtr gives out, as the generated proxies call them.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;
    private static final String TABLE_PREFIX = "class_";

    // Handles given out for tables and link lists, as the proxies pass them back.
    private static final List<Object> handles = new ArrayList<Object>();

    static synchronized long register(Object object) {
        handles.add(object);
        return handles.size();
    }

    static synchronized Object lookup(long nativePtr) {
        return handles.get((int) nativePtr - 1);
    }

    private final SharedRealm store;
    private final String name;
    private final OsObjectSchemaInfo schema;
    private final List<OsObjectSchemaInfo.Property> columns;
    private final long primaryKey;
    private final long nativePtr;
    private final Map<Long, LinkView> linkViews = new HashMap<Long, LinkView>();
    private List<Object[]> rows = new ArrayList<Object[]>();

    Table(SharedRealm store, String name, OsObjectSchemaInfo schema) {
        this.store = store;
        this.name = name;
        this.schema = schema;
        this.columns = schema.getProperties();
        long key = NO_PRIMARY_KEY;
        for (OsObjectSchemaInfo.Property column : columns) {
            if (column.isPrimaryKey) {
                key = column.columnIndex;
            }
        }
        this.primaryKey = key;
        this.nativePtr = register(this);
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return name.startsWith(TABLE_PREFIX) ? name.substring(TABLE_PREFIX.length()) : name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_PRIMARY_KEY;
    }

    /** -1 for a name the table has no column for. */
    public long getColumnIndex(String columnName) {
        for (OsObjectSchemaInfo.Property column : columns) {
            if (column.name.equals(columnName)) {
                return column.columnIndex;
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    /** Number of row indices given out so far, deleted rows included. */
    public synchronized long size() {
        return rows.size();
    }

    public synchronized boolean isRowAttached(long index) {
        return index >= 0 && index < rows.size() && rows.get((int) index) != null;
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    private synchronized long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row != null && equal(row[(int) columnIndex], value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public synchronized Object getValue(long columnIndex, long rowIndex) {
        return attachedRow(rowIndex)[(int) columnIndex];
    }

    /** isDefault marks a value the model's defaults gave; it is stored like any other. */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        OsObjectSchemaInfo.Property column = columns.get((int) columnIndex);
        if (column.isRequired || column.isPrimaryKey && column.type != RealmFieldType.STRING) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
        }
        setValue(columnIndex, rowIndex, null);
    }

    synchronized void setValue(long columnIndex, long rowIndex, Object value) {
        checkWritable();
        attachedRow(rowIndex)[(int) columnIndex] = value;
    }

    public LinkView getLinkList(long columnIndex, long rowIndex) {
        synchronized (this) {
            attachedRow(rowIndex);
            Long key = rowIndex * columns.size() + columnIndex;
            LinkView view = linkViews.get(key);
            if (view == null) {
                Table target = store.getTable(TABLE_PREFIX + columns.get((int) columnIndex).linkedClassName);
                view = new LinkView(this, columnIndex, rowIndex, target);
                linkViews.put(key, view);
            }
            return view;
        }
    }

    private Object[] attachedRow(long rowIndex) {
        Object[] row = rowIndex >= 0 && rowIndex < rows.size() ? rows.get((int) rowIndex) : null;
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    void checkWritable() {
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** A new row: required columns hold 0, false or "", the others null, lists are empty. */
    synchronized long addEmptyRow() {
        checkWritable();
        Object[] row = new Object[columns.size()];
        for (OsObjectSchemaInfo.Property column : columns) {
            Object value = null;
            if (column.type == RealmFieldType.LIST) {
                value = new ArrayList<Long>();
            } else if (column.isRequired) {
                value = column.type == RealmFieldType.STRING ? "" : column.type == RealmFieldType.BOOLEAN ? (Object) Boolean.FALSE : (Object) 0L;
            }
            row[(int) column.columnIndex] = value;
        }
        rows.add(row);
        return rows.size() - 1;
    }

    synchronized long addRowWithPrimaryKey(Object primaryKeyValue) {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(getClassName() + " has no primary key defined");
        }
        Object key = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (findFirst(primaryKey, key) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long index = addEmptyRow();
        rows.get((int) index)[(int) primaryKey] = key;
        return index;
    }

    public void deleteRow(long rowIndex) {
        synchronized (this) {
            checkWritable();
            attachedRow(rowIndex);
            rows.set((int) rowIndex, null);
        }
        store.removeLinksTo(this, rowIndex);
    }

    /** Deletes every row. */
    public void clear() {
        for (long i = 0; i < size(); i++) {
            if (isRowAttached(i)) {
                deleteRow(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void removeLinksTo(Table target, long rowIndex) {
        for (OsObjectSchemaInfo.Property column : columns) {
            if (column.type != RealmFieldType.LIST || !(TABLE_PREFIX + column.linkedClassName).equals(target.name)) {
                continue;
            }
            for (Object[] row : rows) {
                if (row != null) {
                    List<Long> links = (List<Long>) row[(int) column.columnIndex];
                    while (links.remove(Long.valueOf(rowIndex))) {
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized List<Object[]> copyRows() {
        List<Object[]> copy = new ArrayList<Object[]>(rows.size());
        for (Object[] row : rows) {
            Object[] rowCopy = row == null ? null : row.clone();
            if (rowCopy != null) {
                for (int i = 0; i < rowCopy.length; i++) {
                    if (rowCopy[i] instanceof List) {
                        rowCopy[i] = new ArrayList<Long>((List<Long>) rowCopy[i]);
                    }
                }
            }
            copy.add(rowCopy);
        }
        return copy;
    }

    synchronized void restoreRows(List<Object[]> savedRows) {
        rows = savedRows;
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        ((Table) lookup(nativeTablePtr)).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        ((Table) lookup(nativeTablePtr)).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        ((Table) lookup(nativeTablePtr)).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        ((Table) lookup(nativeTablePtr)).setNull(columnIndex, rowIndex, isDefault);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return ((Table) lookup(nativeTablePtr)).findFirstString(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return ((Table) lookup(nativeTablePtr)).findFirstNull(columnIndex);
    }

    public static long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex) {
        return ((Table) lookup(nativeTablePtr)).getLinkList(columnIndex, rowIndex).getNativePtr();
    }
}
