// Stand-in for Realm Java 4.x (io.realm.RealmSchema): the tables and column indices of the model
// classes a Realm's module holds.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmProxyMediator mediator;
    private final Map<Class<? extends RealmModel>, Table> tables = new HashMap<Class<? extends RealmModel>, Table>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();
    private final OsSchemaInfo osSchemaInfo;
    private final SharedRealm sharedRealm;

    RealmSchema(SharedRealm sharedRealm, RealmProxyMediator mediator) {
        this.mediator = mediator;
        this.sharedRealm = sharedRealm;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator == null
                ? new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>() : mediator.getExpectedObjectSchemaInfoMap();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : expected.entrySet()) {
            tables.put(entry.getKey(), sharedRealm.getTable(mediator.getTableName(entry.getKey()), entry.getValue()));
        }
        this.osSchemaInfo = new OsSchemaInfo(new ArrayList<OsObjectSchemaInfo>(expected.values()));
    }

    /** Whether the schema holds a class of that name. */
    public boolean contains(String className) {
        for (Table table : tables.values()) {
            if (table.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** A typed Realm's schema is fixed by its module: only a migration's DynamicRealm may add classes. */
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        Table table = tables.get(clazz);
        if (table == null && mediator instanceof DefaultRealmModuleMediator) {
            // The default module's tables are made when first asked for, the tables they link to first.
            for (Class<? extends RealmModel> linked : DefaultRealmModuleMediator.linkedClasses(clazz)) {
                getTable(linked);
            }
            table = sharedRealm.getTable(mediator.getTableName(clazz), DefaultRealmModuleMediator.schemaOf(clazz));
            tables.put(clazz, table);
        }
        if (table == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return table;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        synchronized (columnInfos) {
            ColumnInfo columnInfo = columnInfos.get(clazz);
            if (columnInfo == null) {
                getTable(clazz);
                columnInfo = mediator.createColumnInfo(clazz, osSchemaInfo);
                columnInfos.put(clazz, columnInfo);
            }
            return columnInfo;
        }
    }
}
