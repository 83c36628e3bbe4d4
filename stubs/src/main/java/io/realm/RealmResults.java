// Stand-in for Realm Java 4.x (io.realm.RealmResults): the stored objects a query found, in order;
// an object deleted since drops out of them.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> rowIndices;

    RealmResults(Realm realm, Class<E> clazz, List<Long> rowIndices) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.rowIndices = rowIndices;
    }

    private List<Long> attachedRows() {
        realm.checkIfValid();
        List<Long> rows = new ArrayList<Long>(rowIndices.size());
        for (Long rowIndex : rowIndices) {
            if (table.isRowAttached(rowIndex)) {
                rows.add(rowIndex);
            }
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, attachedRows().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return attachedRows().size();
    }

    public E first() {
        List<Long> rows = attachedRows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** A new, sorted RealmResults; this one keeps its order. Nulls come first in ascending order. */
    public RealmResults<E> sort(String fieldName, final Sort sortOrder) {
        final long column = table.getColumnIndex(fieldName);
        if (column < 0 || table.getColumnType(column) == RealmFieldType.LIST) {
            throw new IllegalArgumentException(String.format("Invalid sort field '%s' in class '%s'.", fieldName, table.getClassName()));
        }
        List<Long> sorted = attachedRows();
        Collections.sort(sorted, new Comparator<Long>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Long row1, Long row2) {
                Comparable<Object> a = (Comparable<Object>) table.getValue(column, row1);
                Comparable<Object> b = (Comparable<Object>) table.getValue(column, row2);
                int order = a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                return sortOrder == Sort.ASCENDING ? order : -order;
            }
        });
        return new RealmResults<E>(realm, clazz, sorted);
    }

    /** Deletes every object of these results; false when there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> rows = attachedRows();
        for (Long rowIndex : rows) {
            table.deleteRow(rowIndex);
        }
        return !rows.isEmpty();
    }
}
