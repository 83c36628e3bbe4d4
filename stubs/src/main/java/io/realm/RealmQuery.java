// Stand-in for Realm Java 4.x (io.realm.RealmQuery): the stored objects of one class whose fields
// equal the given values, found by looking at every row.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, RealmFieldType.STRING, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, RealmFieldType.INTEGER, value == null ? null : (Object) value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, RealmFieldType.INTEGER, value);
    }



    private RealmQuery<E> condition(String fieldName, RealmFieldType type, Object value) {
        realm.checkIfValid();
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", fieldName, table.getClassName()));
        }
        if (table.getColumnType(column) != type) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of type '%s' but the value is %s.",
                    fieldName, table.getClassName(), table.getColumnType(column), type));
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    private List<Long> matchingRows() {
        realm.checkIfValid();
        List<Long> rows = new ArrayList<Long>();
        for (long i = 0; i < table.size(); i++) {
            if (table.isRowAttached(i) && matches(i)) {
                rows.add(i);
            }
        }
        return rows;
    }

    private boolean matches(long rowIndex) {
        for (int c = 0; c < columns.size(); c++) {
            Object cell = table.getValue(columns.get(c), rowIndex);
            Object value = values.get(c);
            if (cell == null ? value != null : !cell.equals(value)) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, clazz, matchingRows());
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /** null when nothing matches. */
    public E findFirst() {
        List<Long> rows = matchingRows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }
}
