/*
 * Wraps one shared Gson whose List adapter turns any non-array JSON value, where a List is
 * expected, into an empty list instead of failing. Each public method builds a JoinPoint from a
 * static part made in the static initializer and packs this, its arguments and the point into a
 * state array. It then hands a closure to SafeAspectJ.aroundJoinPoint, and the closure's run calls
 * the matching static *Impl method that does the real Gson work. Both fromJson variants print and
 * return null on JsonSyntaxException, and toJson returns an empty string for null.
 */
package com.galvevio.master.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import hugo.weaving.internal.SafeAspectJ;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*******
 * 主要用于处理各种Type转换的异常
 */
public class CustomGson {

    /**
     * volatile so that the double-checked locking in getsInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CustomGson sInstance = null;

    /**
     * The unlocked first check skips the lock once the instance exists; the second check inside
     * the lock stops two threads that both saw null from each building one.
     */
    public static CustomGson getsInstance() {
        if (sInstance == null) {
            synchronized (CustomGson.class) {
                if (sInstance == null) {
                    sInstance = new CustomGson();
                }
            }
        }
        return sInstance;
    }

    private Gson gson = null;


    private CustomGson() {
        // The adapter is registered for List and every subtype, so it covers any root or field
        // typed as a List. A JSON object, string or number there yields an immutable empty list.
        gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new JsonDeserializer<List<?>>() {
            @Override
            public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                if (json.isJsonArray()) {
                    // A plain Gson has no such adapter, so nested List fields inside the array are
                    // parsed normally and are not given the lenient handling.
                    Gson newGson = new Gson();
                    return newGson.fromJson(json, typeOfT);
                } else {
                    return Collections.emptyList();
                }
            }
        }).create();
    }

    public String toJson(Object src) {
        try {
            // this serves as both the this and target of the join point, with src as its argument.
            // The state order must match what CustomGson$ToJsonClosure.run reads: instance, src,
            // point.
            JoinPoint point = Factory.makeJP(toJsonPoint, this, this, src);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, src, point};
            // The advice decides how to run the closure, and its return value becomes this
            // method's result.
            return (String) aspect.aroundJoinPoint(new CustomGson$ToJsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged, so callers see
            // the original exception without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        try {
            JoinPoint point = Factory.makeJP(fromJsonClassPoint, this, this, json, classOfT);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, json, classOfT, point};
            // Unchecked cast of whatever comes back through the advice; it is null when
            // fromJsonClassImpl hit a syntax error.
            return (T) aspect.aroundJoinPoint(new CustomGson$FromJsonClassClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This overload takes a Type so that generic targets such as a list of beans keep their
     * element type.
     */
    public <T> T fromJson(String json, Type typeOfT) {
        try {
            JoinPoint point = Factory.makeJP(fromJsonTypePoint, this, this, json, typeOfT);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, json, typeOfT, point};
            return (T) aspect.aroundJoinPoint(new CustomGson$FromJsonTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reaches the Gson through the advice; requireGson throws IllegalArgumentException if the
     * field is null.
     */
    public Gson getGson() {
        try {
            JoinPoint point = Factory.makeJP(getGsonPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Gson) aspect.aroundJoinPoint(new CustomGson$GetGsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final Gson requireGson(CustomGson customGson, JoinPoint point) {
        Gson gson = customGson.gson;
        if (gson == null) {
            throw new IllegalArgumentException("mGson尚未初始化！");
        }
        return gson;
    }

    /**
     * A null src gives "" rather than Gson's "null" text.
     */
    static final String toJsonImpl(CustomGson customGson, Object src, JoinPoint point) {
        if (src == null) {
            return "";
        }
        return customGson.gson.toJson(src);
    }

    /**
     * Only JsonSyntaxException is turned into null after printing its stack trace; other
     * exceptions from Gson still propagate to the caller.
     */
    static final Object fromJsonClassImpl(CustomGson customGson, String json, Class classOfT, JoinPoint point) {
        Object result;
        try {
            result = customGson.gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Same handling as fromJsonClassImpl, but parses to a Type.
     */
    static final Object fromJsonTypeImpl(CustomGson customGson, String json, Type typeOfT, JoinPoint point) {
        Object result;
        try {
            result = customGson.gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    // 不声明受检异常，直接抛出原异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These parts are filled once by initJoinPoints and passed to Factory.makeJP on every public
     * call. The static block must stay below these null initializers, because static
     * initialization runs in textual order and would otherwise wipe them.
     */
    private static JoinPoint.StaticPart getGsonPoint = null;
    private static JoinPoint.StaticPart toJsonPoint = null;
    private static JoinPoint.StaticPart fromJsonClassPoint = null;
    private static JoinPoint.StaticPart fromJsonTypePoint = null;

    /**
     * Records each advised method's name, declaring type, parameter types and names, and return
     * type; both fromJson signatures record Object as their return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomGson.java", CustomGson.class);
        getGsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGson", "com.galvevio.master.manager.CustomGson", "", "", "", "com.google.gson.Gson"), 53);
        toJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toJson", "com.galvevio.master.manager.CustomGson", "java.lang.Object", "src", "", "java.lang.String"), 64);
        fromJsonClassPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fromJson", "com.galvevio.master.manager.CustomGson", "java.lang.String:java.lang.Class", "json:classOfT", "", "java.lang.Object"), 71);
        fromJsonTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fromJson", "com.galvevio.master.manager.CustomGson", "java.lang.String:java.lang.reflect.Type", "json:typeOfT", "", "java.lang.Object"), 81);
    }

    static {
        initJoinPoints();
    }
}
