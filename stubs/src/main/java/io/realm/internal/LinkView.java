// Stand-in for Realm Java 4.x (io.realm.internal.LinkView): the list column of one row, holding the
// row indices of the objects it links to in the target table.
package io.realm.internal;

import java.util.List;

public class LinkView {
    private final Table table;
    private final long columnIndex;
    private final long rowIndex;
    private final Table targetTable;
    private final long nativePtr;

    LinkView(Table table, long columnIndex, long rowIndex, Table targetTable) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.targetTable = targetTable;
        this.nativePtr = Table.register(this);
    }

    @SuppressWarnings("unchecked")
    private List<Long> links() {
        return (List<Long>) table.getValue(columnIndex, rowIndex);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTargetTable() {
        return targetTable;
    }

    public boolean isAttached() {
        return table.isRowAttached(rowIndex);
    }

    public long size() {
        synchronized (table) {
            return links().size();
        }
    }

    public long getTargetRowIndex(long pos) {
        synchronized (table) {
            return links().get((int) pos);
        }
    }

    public void add(long targetRowIndex) {
        synchronized (table) {
            table.checkWritable();
            links().add(targetRowIndex);
        }
    }

    public void insert(long pos, long targetRowIndex) {
        synchronized (table) {
            table.checkWritable();
            links().add((int) pos, targetRowIndex);
        }
    }

    public void set(long pos, long targetRowIndex) {
        synchronized (table) {
            table.checkWritable();
            links().set((int) pos, targetRowIndex);
        }
    }

    public void remove(long pos) {
        synchronized (table) {
            table.checkWritable();
            links().remove((int) pos);
        }
    }

    public void clear() {
        synchronized (table) {
            table.checkWritable();
            links().clear();
        }
    }

    public static void nativeAdd(long nativeLinkViewPtr, long targetRowIndex) {
        ((LinkView) Table.lookup(nativeLinkViewPtr)).add(targetRowIndex);
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        ((LinkView) Table.lookup(nativeLinkViewPtr)).clear();
    }
}
