// Stand-in for io.realm.DefaultRealmModuleMediator, which Realm's annotation processor generates for the
// default module (every model class of the app); a configuration built without modules() uses it. No
// proxies: a model class gets its table the first time it is asked for, from its persisted fields
// (String, int/long, boolean, RealmList; static and transient fields are not stored; @PrimaryKey and
// @Required kept), and the objects read back are unmanaged copies of their rows, with their lists
// holding copies of the linked rows. Changes are written with copyToRealm / copyToRealmOrUpdate.
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final class NoColumnInfo extends ColumnInfo {
        NoColumnInfo() {
            super(0);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            return this;
        }

        @Override
        protected void copy(ColumnInfo src, ColumnInfo dst) {
        }
    }

    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static RealmFieldType typeOf(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return RealmFieldType.STRING;
        } else if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (RealmList.class.isAssignableFrom(type)) {
            return RealmFieldType.LIST;
        } else if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + field.getDeclaringClass() + " has a type the store doesn't hold: " + type);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> elementClassOf(Field listField) {
        return (Class<? extends RealmModel>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    /** The classes the given one links to through its lists. */
    static List<Class<? extends RealmModel>> linkedClasses(Class<? extends RealmModel> clazz) {
        List<Class<? extends RealmModel>> linked = new ArrayList<Class<? extends RealmModel>>();
        for (Field field : persistedFields(clazz)) {
            if (typeOf(field) == RealmFieldType.LIST) {
                linked.add(elementClassOf(field));
            }
        }
        return linked;
    }

    static OsObjectSchemaInfo schemaOf(Class<? extends RealmModel> clazz) {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(clazz.getSimpleName());
        for (Field field : persistedFields(clazz)) {
            RealmFieldType type = typeOf(field);
            if (type == RealmFieldType.LIST) {
                builder.addPersistedLinkProperty(field.getName(), type, elementClassOf(field).getSimpleName());
            } else {
                boolean required = field.getType().isPrimitive() || field.isAnnotationPresent(Required.class);
                builder.addPersistedProperty(field.getName(), type, field.isAnnotationPresent(PrimaryKey.class), false, required);
            }
        }
        return builder.build();
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return new NoColumnInfo();
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        List<String> names = new ArrayList<String>();
        for (Field field : persistedFields(clazz)) {
            names.add(field.getName());
        }
        return names;
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        return "class_" + clazz.getSimpleName();
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm realm = (BaseRealm) baseRealm;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            Table table = row.getTable();
            for (Field field : persistedFields(clazz)) {
                long column = table.getColumnIndex(field.getName());
                RealmFieldType type = typeOf(field);
                if (type == RealmFieldType.LIST) {
                    Class<? extends RealmModel> elementClass = elementClassOf(field);
                    RealmList<RealmModel> list = new RealmList<RealmModel>();
                    LinkView links = row.getLinkList(column);
                    for (long i = 0; i < links.size(); i++) {
                        list.add(realm.get(elementClass, links.getTargetRowIndex(i), false, Collections.<String>emptyList()));
                    }
                    field.set(object, list);
                } else {
                    Object value = table.getValue(column, row.getIndex());
                    if (value instanceof Long) {
                        Class<?> t = field.getType();
                        long n = (Long) value;
                        value = t == int.class || t == Integer.class ? (Object) (int) n
                                : t == short.class || t == Short.class ? (Object) (short) n
                                : t == byte.class || t == Byte.class ? (Object) (byte) n : value;
                    }
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not read a " + clazz.getSimpleName(), e);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.emptySet();
    }

    /** Writes the object (and the objects its lists hold) to rows; update replaces the row with the same key. */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Class<E> clazz = (Class<E>) object.getClass();
        long rowIndex = write(realm, object, update);
        return realm.get(clazz, rowIndex, false, Collections.<String>emptyList());
    }

    private long write(Realm realm, RealmModel object, boolean update) {
        Class<? extends RealmModel> clazz = object.getClass();
        Table table = realm.getTable(clazz);
        List<Field> fields = persistedFields(clazz);
        try {
            long rowIndex = -1;
            if (table.hasPrimaryKey()) {
                Object key = fields.get((int) table.getPrimaryKey()).get(object);
                Object stored = key instanceof Number ? (Object) ((Number) key).longValue() : key;
                for (long i = 0; i < table.size() && update; i++) {
                    if (table.isRowAttached(i) && (stored == null ? table.getValue(table.getPrimaryKey(), i) == null
                            : stored.equals(table.getValue(table.getPrimaryKey(), i)))) {
                        rowIndex = i;
                        break;
                    }
                }
                if (rowIndex < 0) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, key);
                }
            } else {
                rowIndex = OsObject.createRow(table);
            }
            for (Field field : fields) {
                long column = table.getColumnIndex(field.getName());
                Object value = field.get(object);
                RealmFieldType type = typeOf(field);
                if (column == table.getPrimaryKey()) {
                    continue;
                } else if (type == RealmFieldType.LIST) {
                    LinkView links = table.getLinkList(column, rowIndex);
                    links.clear();
                    if (value != null) {
                        for (Object element : (List<?>) value) {
                            RealmModel model = (RealmModel) element;
                            links.add(write(realm, model, realm.getTable(model.getClass()).hasPrimaryKey()));
                        }
                    }
                } else if (value == null) {
                    table.setNull(column, rowIndex, false);
                } else if (type == RealmFieldType.STRING) {
                    table.setString(column, rowIndex, (String) value, false);
                } else if (type == RealmFieldType.BOOLEAN) {
                    table.setBoolean(column, rowIndex, (Boolean) value, false);
                } else {
                    table.setLong(column, rowIndex, ((Number) value).longValue(), false);
                }
            }
            return rowIndex;
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not write a " + clazz.getSimpleName(), e);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        write(realm, object, false);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            write(realm, object, false);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        write(realm, object, realm.getTable(object.getClass()).hasPrimaryKey());
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(realm, object, null);
        }
    }

    /** JSON is not read into the default module's classes: none of their callers gives any. */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        throw getMissingProxyClassException(clazz);
    }

    /** The objects this mediator gives out are unmanaged already. */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return realmObject;
    }
}
