/*
 * Converts data between Android Bundles, JSON text and React Native's ReadableMap and WritableMap,
 * and reaches private members of ReactRootView and CatalystInstanceImpl by reflection.
 * getLaunchOptions ties the conversions together: it copies a base Bundle and adds a token, a page
 * id, a profile parsed from JSON, and page parameters merged from a Bundle and a ReadableMap. The
 * reflective helpers let a caller fill a root view's manager, module name and props one at a time,
 * attach it, and load extra scripts into a running instance. A reflection failure is printed and
 * the call then does nothing.
 */
package com.galvevio.common.rn;

import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.galvevio.master.manager.CustomGson;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RNUtil {

    /**
     * Calls ReactRootView's private no-argument attachToReactInstanceManager on the view; if the
     * method is missing or throws, the error is printed and nothing else happens.
     */
    public static void attachToReactInstanceManager(ReactRootView reactRootView) {
        try {
            Method method = ReactRootView.class.getDeclaredMethod("attachToReactInstanceManager");
            method.setAccessible(true);
            method.invoke(reactRootView);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: a null source yields an empty Bundle, otherwise a shallow copy, so keys
     * can be added without touching the source, though nested Bundles stay shared.
     */
    public static Bundle copyBundle(Bundle source) {
        if (source == null) {
            return new Bundle();
        }
        return new Bundle(source);
    }

    /**
     * Create a WritableMap with the contents of the ReadableMap.
     * @param readableMap the readableMap
     * @return the WritableMap
     */
    @Nullable
    public static WritableMap fromReadableMap(ReadableMap readableMap) {
        // Round-trips through a Bundle with Arguments.toBundle and fromBundle to give a separate
        // WritableMap that can be written to; null in gives null out.
        return readableMap != null ? Arguments.fromBundle(
                Arguments.toBundle(readableMap))
                : null;
    }

    /**
     * Returns null when the text is not a JSON object, because the JSONException is caught before
     * any Bundle is made. Each value is read as a string and parsed again, so objects become
     * nested Bundles and everything else stays a string: {"a":1,"b":{"c":true}} gives a="1" and
     * b={c="true"}, and an array stays as its JSON text.
     */
    public static Bundle getBundleFromJson(String json) {
        Bundle bundle = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            bundle = new Bundle();

            Iterator it = jsonObject.keys();
            String key;
            String value;
            while (it.hasNext()) {
                key = (String) it.next();
                value = jsonObject.getString(key);
                Bundle bundleValue = getBundleFromJson(value);
                if (bundleValue == null) {
                    bundle.putString(key, value);
                } else {
                    bundle.putBundle(key, bundleValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * Builds a page's launch props on a copy of bundle, so the caller's Bundle is left as is. The
     * four keys written here replace same-named keys already in bundle; profile_info is null when
     * profileInfoJson is not a JSON object.
     */
    public static Bundle getLaunchOptions(Bundle bundle,
                                          Bundle pageBundle,
                                          ReadableMap pageParams,
                                          String pageId,
                                          String accessToken,
                                          String profileInfoJson) {
        Bundle launchOptions = copyBundle(bundle);
        if (launchOptions != null) {
            launchOptions.putString("access_token", accessToken);
            launchOptions.putBundle("profile_info", getBundleFromJson(profileInfoJson));
            launchOptions.putString("page_id", pageId);
            // pageParams is laid over pageBundle; an array among its top-level values makes
            // mergeMapToBundle throw, and that exception passes out of this method.
            launchOptions.putBundle("page_param", mergeMapToBundle(pageBundle, pageParams));
        }
        return launchOptions;
    }

    /**
     * Produces a one-entry ReadableMap {module: moduleName} by going through a Bundle.
     */
    public static ReadableMap getReadableMapWithModuleName(String moduleName) {
        Bundle bundle = new Bundle();
        bundle.putString("module", moduleName);
        return Arguments.fromBundle(bundle);
    }

    /**
     * Returns the value at key as a string. Arrays and maps become Gson JSON, and numbers are read
     * as a long, so a fractional part is dropped.
     */
    public static String getValueToString(@Nullable ReadableMap readableMap, String key) {
        if (readableMap == null) {
            return null;
        }
        String result = null;
        // Any exception thrown inside, including the default branch's IllegalArgumentException, is
        // swallowed by the empty catch, and null is returned.
        try {
            //noinspection ConstantConditions
            switch (readableMap.getType(key)) {
                case Array:
                    ReadableArray array = readableMap.getArray(key);
                    // A missing nested array or map is handed to Gson as null, which renders it as
                    // the text "null".
                    result = CustomGson.getsInstance().toJson(array != null ? array.toArrayList() : null);
                    break;
                case Boolean:
                    result = String.valueOf(readableMap.getBoolean(key));
                    break;
                case Map:
                    ReadableMap map = readableMap.getMap(key);
                    result = CustomGson.getsInstance().toJson(map != null ? map.toHashMap() : null);
                    break;
                case Null:
                    result = null;
                    break;
                case Number:
                    // The cast truncates toward zero, so 3.9 gives "3" and -2.7 gives "-2"; values
                    // outside long's range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
                    result = String.valueOf((long) readableMap.getDouble(key));
                    break;
                case String:
                    result = readableMap.getString(key);
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same recursive parse as getBundleFromJson but builds a WritableMap: nested objects become
     * nested maps, every other value becomes a string, and text that is not a JSON object gives
     * null.
     */
    public static WritableMap getWritableMapFromJson(String json) {
        WritableMap writableMap = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            writableMap = Arguments.createMap();

            Iterator it = jsonObject.keys();
            String key;
            String value;
            while (it.hasNext()) {
                key = (String) it.next();
                value = jsonObject.getString(key);
                // A value that is not itself a JSON object fails to parse here and comes back
                // null, which selects putString.
                WritableMap writableMapValue = getWritableMapFromJson(value);
                if (writableMapValue == null) {
                    writableMap.putString(key, value);
                } else {
                    writableMap.putMap(key, writableMapValue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return writableMap;
    }

    /**
     * Runs on a worker thread and needs the manager to have a current React context, whose
     * CatalystInstance receives the script.
     */
    @WorkerThread
    public static void loadScriptFromAssets(ReactInstanceManager reactInstanceManager,
                                            AssetManager assetManager,
                                            String assetsBundleName
    ) {
        CatalystInstance catalystInstance = reactInstanceManager.getCurrentReactContext().getCatalystInstance();

        try {
            String sourceURL = "assets://" + assetsBundleName;

            // Looks up the private method by its exact parameter types; if CatalystInstanceImpl
            // has no such method, NoSuchMethodException is printed and nothing loads.
            Method method = CatalystInstanceImpl.class.getDeclaredMethod(
                    "loadScriptFromAssets",
                    AssetManager.class,
                    String.class,
                    boolean.class);
            method.setAccessible(true);
            method.invoke(catalystInstance,
                    assetManager,
                    sourceURL,
                    false);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like loadScriptFromAssets but for a script file on disk: fileName and sourceUrl are passed
     * as given to the private loadScriptFromFile, with the same false flag.
     */
    @WorkerThread
    public static void loadScriptFromFile(ReactInstanceManager reactInstanceManager,
                                          String fileName,
                                          String sourceUrl) {
        CatalystInstance catalystInstance = reactInstanceManager.getCurrentReactContext().getCatalystInstance();

        try {
            Method method = CatalystInstanceImpl.class.getDeclaredMethod(
                    "loadScriptFromFile",
                    String.class,
                    String.class,
                    boolean.class);
            method.setAccessible(true);
            method.invoke(catalystInstance,
                    fileName,
                    sourceUrl,
                    false);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Create a bundle with the values contained in both bundle and map.
     * @param bundle the bundle
     * @param map the map
     * @return bundle from both objects
     */
    public static Bundle mergeMapToBundle(Bundle bundle, @Nullable ReadableMap map) {
        // The source bundle is copied, never changed; map entries are then written over the copy,
        // so a key present in both ends up with the map's value.
        Bundle result = bundle == null ? new Bundle() : new Bundle(bundle);
        if (map == null) {
            return result;
        }
        //noinspection ConstantConditions
        ReadableMapKeySetIterator it = map.keySetIterator();
        while (it.hasNextKey()) {
            String key = it.nextKey();
            //noinspection ConstantConditions
            switch (map.getType(key)) {
                // Null is stored as a null String, so the key is still present in the result.
                case Null:
                    result.putString(key, null);
                    break;
                case Boolean:
                    result.putBoolean(key, map.getBoolean(key));
                    break;
                // Every number is stored as a double, so 5 sent from JS arrives as 5.0.
                case Number:
                    result.putDouble(key, map.getDouble(key));
                    break;
                case String:
                    result.putString(key, map.getString(key));
                    break;
                case Map:
                    // Nested maps are converted whole by Arguments.toBundle.
                    result.putBundle(key, Arguments.toBundle(map.getMap(key)));
                    break;
                case Array:
                    // Throws at the first array met; the partly built result is discarded as the
                    // exception leaves the method.
                    throw new UnsupportedOperationException("Arrays aren't supported yet.");
                default:
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }
        }
        return result;
    }

    /**
     * Set app properties.
     *
     * @param reactRootView fields changed
     * @param appProps appProps values
     * @see ReactRootView#setAppProperties(Bundle)
     */
    @SuppressWarnings("JavadocReference")
    public static void setAppProperties(ReactRootView reactRootView, @Nullable Bundle appProps){
        // Writes only the private mAppProperties field; no other method of the view runs, and a
        // missing field is printed and ignored.
        try {
            Field field = ReactRootView.class.getDeclaredField("mAppProperties");
            field.setAccessible(true);
            field.set(reactRootView, appProps);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * Setter method for the JS module name.
     *
     * @param reactRootView fields changed
     * @param jsModuleName jsModuleName
     * @see ReactRootView#startReactApplication(ReactInstanceManager, String, Bundle)
     */
    @SuppressWarnings("JavadocReference")
    public static void setJsModuleName(ReactRootView reactRootView, String jsModuleName){
        // Sets only the private mJSModuleName field; with setReactInstantManager and
        // setAppProperties, this lets the view's fields be filled one at a time without starting
        // the application here.
        try {
            Field field = ReactRootView.class.getDeclaredField("mJSModuleName");
            field.setAccessible(true);
            field.set(reactRootView, jsModuleName);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * Setter method for {@link ReactInstanceManager}.
     *
     * @param reactRootView fields changed
     * @param reactInstanceManager reactInstanceManager
     * @see ReactRootView#startReactApplication(ReactInstanceManager, String, Bundle)
     */
    @SuppressWarnings("JavadocReference")
    public static void setReactInstantManager(ReactRootView reactRootView, ReactInstanceManager reactInstanceManager){
        // Sets the private mReactInstanceManager field and nothing more; attaching is a separate
        // call to attachToReactInstanceManager.
        try {
            Field field = ReactRootView.class.getDeclaredField("mReactInstanceManager");
            field.setAccessible(true);
            field.set(reactRootView, reactInstanceManager);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }
}
