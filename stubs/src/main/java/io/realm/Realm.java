// Stand-in for Realm Java 4.x (io.realm.Realm): an object store whose data lives in memory for the
// life of the process (no native library), one copy per path. Instances are per thread and counted:
// getInstance on a thread returns the same instance until it is closed as often as it was got.
package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Realm extends BaseRealm {
    private static final String TAG = "Realm";

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Integer> openInstances = new HashMap<String, Integer>();
    private static final ThreadLocal<Map<String, Realm>> threadInstances = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<String, Realm>();
        }
    };
    private static final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    private int referenceCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Sets the default configuration: default.realm under the app's files directory. */
    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> instances = threadInstances.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.getPath(), realm);
            synchronized (openInstances) {
                Integer count = openInstances.get(configuration.getPath());
                openInstances.put(configuration.getPath(), count == null ? 1 : count + 1);
            }
        }
        realm.referenceCount++;
        return realm;
    }

    /** Drops the data of the configuration's path; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (openInstances) {
            Integer count = openInstances.get(configuration.getPath());
            if (count != null && count > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remove all references to the Realm before deleting it.");
            }
            return io.realm.internal.SharedRealm.delete(configuration.getPath());
        }
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (referenceCount <= 0) {
            return;
        }
        referenceCount--;
        if (referenceCount == 0) {
            doClose();
            threadInstances.get().remove(getPath());
            synchronized (openInstances) {
                openInstances.put(getPath(), openInstances.get(getPath()) - 1);
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        if (table.hasPrimaryKey()) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        return get(clazz, OsObject.createRowWithPrimaryKey(table, primaryKeyValue), acceptDefaultValue, excludeFields);
    }

    /** Stores a copy of an unmanaged object (and the objects it links to); returns the stored one. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /** Like copyToRealm, but a stored object with the same primary key is updated instead. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        checkIfValid();
        checkIfInTransaction();
        if (!getTable(modelClassOf(object)).hasPrimaryKey()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + modelClassOf(object));
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /** An unmanaged copy of a stored object (and the objects it links to), still readable after this Realm closes. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<E>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNullObject(object);
        checkIfValid();
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    /** Runs the transaction; whatever it throws cancels it and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread, in that thread's own instance of this Realm. */
    public void executeTransactionAsync(final Transaction transaction) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration realmConfiguration = configuration;
        asyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Realm bgRealm = Realm.getInstance(realmConfiguration);
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Async transaction failed", e);
                } finally {
                    bgRealm.close();
                }
            }
        });
    }

    private static void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClassOf(RealmModel object) {
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }
}
