/*
 * Routes the class-specific schema and object operations for two model classes,
 * CitySchoolsRealmBean and NetLogBean, to the matching proxy class. It compares the requested or
 * runtime class against each model in turn and throws getMissingProxyClassException for any other
 * class. Class arguments go through checkClass before the comparison, and object arguments have
 * their model class derived from the object. The two JSON creation methods do not dispatch
 * directly: they build an AspectJ join point and a closure over their arguments and hand it to
 * SafeAspectJ.aroundJoinPoint, and the closure's run calls the static dispatch methods here.
 * Checked exceptions from the proxies reach callers unwrapped through sneakyThrow.
 */
package io.realm;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@io.realm.annotations.RealmModule
class AppSchemaMediator extends RealmProxyMediator {

    /**
     * Static join point descriptions for the two JSON methods. They are null until initJoinPoints
     * runs from the static block below, which happens during class initialization and so before
     * any instance method can read them.
     */
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectPart = null;
    private static JoinPoint.StaticPart createUsingJsonStreamPart = null;
    /**
     * The fixed set of model classes this mediator serves, returned as is by getModelClasses; it
     * is wrapped unmodifiable so callers cannot add classes that the dispatch chains below do not
     * handle.
     */
    private static final java.util.Set<java.lang.Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Runs first in the initializer so both join point parts are set before class
        // initialization completes.
        initJoinPoints();
        final java.util.Set<java.lang.Class<? extends RealmModel>> modelClasses = new java.util.HashSet<>();
        modelClasses.add(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.NetLogBean.class);
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds one method-execution static part per JSON creation method, describing its name,
     * declaring type, parameter types and names, declared exception and return type; each part is
     * later combined with the runtime arguments in Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AppSchemaMediator.java", AppSchemaMediator.class);
        createOrUpdateUsingJsonObjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOrUpdateUsingJsonObject", "io.realm.AppSchemaMediator",
                "java.lang.Class:io.realm.Realm:org.json.JSONObject:boolean", "clazz:realm:json:update",
                "org.json.JSONException", "io.realm.RealmModel"), 217);
        createUsingJsonStreamPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createUsingJsonStream", "io.realm.AppSchemaMediator",
                "java.lang.Class:io.realm.Realm:android.util.JsonReader", "clazz:realm:reader", "java.io.IOException",
                "io.realm.RealmModel"), 231);
    }

    /**
     * Returns the proxy's column info for the given model class, built from schemaInfo; any class
     * outside the two models throws.
     */
    @java.lang.Override    public io.realm.internal.ColumnInfo createColumnInfo(java.lang.Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            return io.realm.CitySchoolsRealmBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            return io.realm.NetLogBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Like the other class lookups, an unknown class passes checkClass and then reaches the
     * missing-proxy exception.
     */
    @java.lang.Override    public java.lang.String getTableName(java.lang.Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            return io.realm.CitySchoolsRealmBeanRealmProxy.getTableName();
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            return io.realm.NetLogBeanRealmProxy.getTableName();
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Stores baseRealm, row, columnInfo, acceptDefaultValue and excludeFields in the shared object
     * context, then constructs a no-argument proxy. The context is filled before construction and
     * cleared in finally, so it is empty again after both a return and a throw.
     */
    @java.lang.Override    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm throws
            // ClassCastException before checkClass, and clear in finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                return clazz.cast(new io.realm.CitySchoolsRealmBeanRealmProxy());
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                return clazz.cast(new io.realm.NetLogBeanRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Copies or updates realmObject through its model's proxy and returns the result cast to the
     * model class; there is no checkClass call here, so the class chain alone rejects unknown
     * types.
     */
    @java.lang.Override    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A RealmObjectProxy is looked up by its superclass and a plain object by its own class,
        // so a managed proxy and an unmanaged CitySchoolsRealmBean both resolve to
        // CitySchoolsRealmBean.
        java.lang.Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            return (E) clazz.cast(io.realm.CitySchoolsRealmBeanRealmProxy.copyOrUpdate(realm, (com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) realmObject, update, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            return (E) clazz.cast(io.realm.NetLogBeanRealmProxy.copyOrUpdate(realm, (com.galvevio.master.service.storage.bean.NetLogBean) realmObject, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object; cache is handed to the proxy unchanged, so the caller can thread one map
     * through several inserts.
     */
    @java.lang.Override    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        java.lang.Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            io.realm.CitySchoolsRealmBeanRealmProxy.insert(realm, (com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) object, cache);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            io.realm.NetLogBeanRealmProxy.insert(realm, (com.galvevio.master.service.storage.bean.NetLogBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The first element picks the proxy class and is inserted on its
     * own; then the same iterator, now past that element, goes to the proxy's iterator overload.
     * For example, three NetLogBean objects give one single insert, then one iterator call
     * covering the other two, all sharing one cache. An empty collection inserts nothing and
     * throws nothing.
     */
    @java.lang.Override    @SuppressWarnings("cast")    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        java.lang.Class clazz = null;
        if (iterator.hasNext()) {
            RealmModel object =  iterator.next();
            // One cache serves the whole batch, presized to the collection size.
            java.util.Map<RealmModel, Long> cache = new java.util.HashMap<>(objects.size());
            // Only the first element's class is read; every later element goes to the same proxy.
            clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                io.realm.CitySchoolsRealmBeanRealmProxy.insert(realm, (com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) object, cache);
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                io.realm.NetLogBeanRealmProxy.insert(realm, (com.galvevio.master.service.storage.bean.NetLogBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection stops after the single insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                    io.realm.CitySchoolsRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                    io.realm.NetLogBeanRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same class resolution as insert, but calls the proxy's insertOrUpdate.
     */
    @java.lang.Override    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        java.lang.Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            io.realm.CitySchoolsRealmBeanRealmProxy.insertOrUpdate(realm, (com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) object, cache);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            io.realm.NetLogBeanRealmProxy.insertOrUpdate(realm, (com.galvevio.master.service.storage.bean.NetLogBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the batch insert above with insertOrUpdate: the first element decides the proxy and
     * is handled alone, and the rest pass through the shared iterator and cache. An empty
     * collection does nothing.
     */
    @java.lang.Override    @SuppressWarnings("cast")    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        final Iterator<? extends RealmModel> iterator = objects.iterator();
        java.lang.Class clazz = null;
        if (iterator.hasNext()) {
            RealmModel object =  iterator.next();
            java.util.Map<RealmModel, Long> cache = new java.util.HashMap<>(objects.size());
            clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                io.realm.CitySchoolsRealmBeanRealmProxy.insertOrUpdate(realm, (com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) object, cache);
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                io.realm.NetLogBeanRealmProxy.insertOrUpdate(realm, (com.galvevio.master.service.storage.bean.NetLogBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                    io.realm.CitySchoolsRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                    io.realm.NetLogBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds a join point from the call arguments, boxing update for the Object array, and lets
     * the SafeAspectJ aspect run around a closure over this, the arguments and the join point;
     * when that closure runs, it calls dispatchCreateOrUpdate.
     */
    @java.lang.Override    public <E extends RealmModel> E createOrUpdateUsingJsonObject(java.lang.Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update) throws org.json.JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateUsingJsonObjectPart, this, this, new java.lang.Object[]{clazz, realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state order must match the indices AppSchemaMediator$AjcClosure1.run reads:
            // mediator, clazz, realm, json, boxed update, join point.
            java.lang.Object[] state = new java.lang.Object[]{this, clazz, realm, json, Conversions.booleanObject(update), joinPoint};
            return (E) aspect.aroundJoinPoint(new io.realm.AppSchemaMediator$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same pattern as createOrUpdateUsingJsonObject, with
     * AppSchemaMediator$AjcClosure3 reaching dispatchCreateUsingJsonStream.
     */
    @java.lang.Override    public <E extends RealmModel> E createUsingJsonStream(java.lang.Class<E> clazz, io.realm.Realm realm, android.util.JsonReader reader) throws java.io.IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createUsingJsonStreamPart, this, this, new java.lang.Object[]{clazz, realm, reader});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order matches the indices the closure's run reads: mediator, clazz, realm,
            // reader, join point.
            java.lang.Object[] state = new java.lang.Object[]{this, clazz, realm, reader, joinPoint};
            return (E) aspect.aroundJoinPoint(new io.realm.AppSchemaMediator$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (java.lang.Throwable thrown) {
            // An IOException from the reader reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always resolves through the superclass, so realmObject is taken to be a proxy; the copy
     * starts at depth 0, with maxDepth and cache passed on to the proxy.
     */
    @java.lang.Override    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        java.lang.Class baseClazz = realmObject.getClass().getSuperclass();

        if (baseClazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            return (E) baseClazz.cast(io.realm.CitySchoolsRealmBeanRealmProxy.createDetachedCopy((com.galvevio.master.service.storage.bean.CitySchoolsRealmBean) realmObject, 0, maxDepth, cache));
        } else if (baseClazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            return (E) baseClazz.cast(io.realm.NetLogBeanRealmProxy.createDetachedCopy((com.galvevio.master.service.storage.bean.NetLogBean) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(baseClazz);
        }
    }

    /**
     * Builds a fresh map on every call, with one expected schema entry per model class, two in
     * all.
     */
    @java.lang.Override    public java.util.Map<java.lang.Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<java.lang.Class<? extends RealmModel>, OsObjectSchemaInfo> map = new java.util.HashMap<>();
        map.put(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class, io.realm.CitySchoolsRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.NetLogBean.class, io.realm.NetLogBeanRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Field names come from the proxy of the matching model; unknown classes throw after
     * checkClass.
     */
    @java.lang.Override    public java.util.List<java.lang.String> getFieldNames(java.lang.Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
            return io.realm.CitySchoolsRealmBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
            return io.realm.NetLogBeanRealmProxy.getFieldNames();
        }
        throw getMissingProxyClassException(clazz);
    }

    @java.lang.Override    public java.util.Set<java.lang.Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @java.lang.Override    public boolean transformerApplied() {
        return true;
    }

    /**
     * Called from AppSchemaMediator$AjcClosure1.run with the values captured by
     * createOrUpdateUsingJsonObject; the update flag goes straight to the proxy.
     */
    static RealmModel dispatchCreateOrUpdate(AppSchemaMediator mediator, java.lang.Class clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update, org.aspectj.lang.JoinPoint jp) {
        try {
            checkClass(clazz);
            if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                return (RealmModel) clazz.cast(io.realm.CitySchoolsRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                return (RealmModel) clazz.cast(io.realm.NetLogBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from AppSchemaMediator$AjcClosure3.run; reads the stream through the matching proxy's
     * createUsingJsonStream.
     */
    static RealmModel dispatchCreateUsingJsonStream(AppSchemaMediator mediator, java.lang.Class clazz, io.realm.Realm realm, android.util.JsonReader reader, org.aspectj.lang.JoinPoint jp) {
        try {
            checkClass(clazz);
            if (clazz.equals(com.galvevio.master.service.storage.bean.CitySchoolsRealmBean.class)) {
                return (RealmModel) clazz.cast(io.realm.CitySchoolsRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.NetLogBean.class)) {
                return (RealmModel) clazz.cast(io.realm.NetLogBeanRealmProxy.createUsingJsonStream(realm, reader));
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // Inference makes T a RuntimeException at each call site, so no throws clause is needed.
        // The cast is erased, so the original throwable leaves unchanged; the declared return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
