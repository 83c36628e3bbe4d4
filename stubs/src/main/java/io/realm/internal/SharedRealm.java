// Stand-in for Realm Java 4.x (io.realm.internal.SharedRealm): the data of one Realm file, kept in
// memory for the life of the process and shared by every Realm instance opened on its path. One
// write transaction at a time; cancelling one restores the tables as they were when it began.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {
    private static final Map<String, SharedRealm> stores = new HashMap<String, SharedRealm>();

    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm store = stores.get(path);
        if (store == null) {
            store = new SharedRealm(path);
            stores.put(path, store);
        }
        return store;
    }

    /** Drops the data kept for path; returns whether there was any. */
    public static synchronized boolean delete(String path) {
        return stores.remove(path) != null;
    }

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, List<Object[]>> snapshot;

    private SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The table named tableName, made with the given columns the first time it is asked for. */
    public synchronized Table getTable(String tableName, OsObjectSchemaInfo schema) {
        Table table = tables.get(tableName);
        if (table == null) {
            table = new Table(this, tableName, schema);
            tables.put(tableName, table);
        }
        return table;
    }

    synchronized Table getTable(String tableName) {
        return tables.get(tableName);
    }

    synchronized List<Table> getTables() {
        return new ArrayList<Table>(tables.values());
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Waits while another thread writes. */
    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        Map<Table, List<Object[]>> copy = new HashMap<Table, List<Object[]>>();
        for (Table table : getTables()) {
            copy.put(table, table.copyRows());
        }
        snapshot = copy;
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : getTables()) {
            List<Object[]> rows = snapshot.get(table);
            table.restoreRows(rows != null ? rows : new ArrayList<Object[]>());
        }
        snapshot = null;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    /** A deleted row leaves every list that linked to it. */
    void removeLinksTo(Table target, long rowIndex) {
        for (Table table : getTables()) {
            table.removeLinksTo(target, rowIndex);
        }
    }
}
