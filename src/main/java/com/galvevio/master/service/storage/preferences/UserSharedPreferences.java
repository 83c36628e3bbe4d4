/*
 * Stores a user's login, school, configuration, URL, debug and guide values in a named preferences
 * store reached through a SharedPreferencesProxy, while the token and user id are read from the
 * "shared_preferences_set" store of SharedPreferencesManager. Ten methods are routed through
 * SafeAspectJ: each builds a JoinPoint from a static part prepared in the static initializer,
 * packs itself, its argument and that join point into an array, and hands a closure over that
 * array to the aspect's around advice. The closures call back into the static bodies near the end
 * of the class, which do the actual proxy reads and writes. Any Throwable on that path is rethrown
 * unchecked.
 */
package com.galvevio.master.service.storage.preferences;

import android.content.Context;

import com.galvevio.master.utils.ConstDef;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户属性存储类，包括AccessToken,UserInfo
 */
public class UserSharedPreferences {
    /**
     * Name of the preferences file the proxy opens. The KEY_ constants below are keys inside that
     * file, separate from the "shared_preferences_set" store.
     */
    private static final String PREFS_NAME = "com.galvevio.teacher.user";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_FIRST_LOGIN = "user_first_login";
    private static final String KEY_SCHOOLS_JSON = "schools_json";
    private static final String KEY_LAST_NET_REQUEST_SCHOOLS_TIME = "last_net_request_schools_time";
    private static final String KEY_HAS_SHOW_INTRO_GUIDE = "has_show_intro_guide";
    private static final String KEY_VERSION_CODE = "key_version_code";
    private static final String KEY_PROVINCE_CITIES_JSON = "key_province_cities_json";
    private static final String KEY_API_URL_DEBUG = "api_url_debug";
    private static final String KEY_WEBSITE_DEBUG = "website_debug";
    private static final String KEY_EVENT_TOAST_DEBUG = "event_toast_debug";
    private static final String KEY_TEACHER_FIRST_USE_MARK_SCALE = "teacher_first_use_mark_scale";
    private static final String KEY_TEACHER_FIRST_USE_MARK_SCRAWL = "teacher_first_use_mark_scrawl";
    private static final String KEY_CLIENT_MAIN_CONFIG = "key_client_main_config";
    private static final String KEY_API_URL="key_api_url";
    private static final String KEY_WEBSITE_URL="key_website_url";
    private static final String KEY_HOME_URL="key_home_url";

    /**
     * Static join point descriptors, one for each routed method. They stay null until
     * initJoinPoints runs from the static initializer, so each is set before any instance can call
     * makeJP with it.
     */
    private static JoinPoint.StaticPart getUserPhonePart = null;
    private static JoinPoint.StaticPart saveUserPhonePart = null;
    private static JoinPoint.StaticPart setSchoolsJsonPart = null;
    private static JoinPoint.StaticPart getSchoolsJsonPart = null;
    private static JoinPoint.StaticPart deleteSchoolsJsonPart = null;
    private static JoinPoint.StaticPart saveCachedVersionCodePart = null;
    private static JoinPoint.StaticPart getCachedVersionCodePart = null;
    private static JoinPoint.StaticPart setClientMainConfigJsonPart = null;
    private static JoinPoint.StaticPart getClientMainConfigJsonPart = null;
    private static JoinPoint.StaticPart containsPart = null;

    private SharedPreferencesProxy proxy;

    static {
        // Runs once when the class loads, before any constructor, so no routed method can see a
        // null static part.
        initJoinPoints();
    }

    public UserSharedPreferences(Context context){
        // This is the only assignment of proxy, and the constructor always assigns it.
        proxy = new SharedPreferencesProxy(context, PREFS_NAME);
    }

    // Join point descriptors for the methods routed through SafeAspectJ.
    private static void initJoinPoints() {
        // The Factory records the file name and declaring class. Each makeSJP below pairs the
        // "method-execution" kind with a signature made of a modifier string, name, declaring
        // type, parameter types, parameter names, exceptions and return type, matching the routed
        // method of the same name.
        Factory factory = new Factory("UserSharedPreferences.java", UserSharedPreferences.class);
        getUserPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserPhone",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "", "", "", "java.lang.String"),
                97);
        saveUserPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveUserPhone",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "java.lang.String", "userPhone",
                "", "void"), 104);
        setSchoolsJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSchoolsJson",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "java.lang.String",
                "schoolsJson", "", "void"), 124);
        getSchoolsJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSchoolsJson",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "", "", "", "java.lang.String"),
                128);
        deleteSchoolsJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSchoolsJson",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "", "", "", "void"), 132);
        saveCachedVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveCachedVersionCode",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "int", "versionCode", "", "void"),
                144);
        getCachedVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCachedVersionCode",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "", "", "", "int"), 169);
        setClientMainConfigJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMainConfigJson",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "java.lang.String", "configJson",
                "", "void"), 208);
        getClientMainConfigJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientMainConfigJson",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "", "", "", "java.lang.String"),
                215);
        containsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contains",
                "com.galvevio.master.service.storage.preferences.UserSharedPreferences", "java.lang.String", "key", "",
                "boolean"), 274);
    }

    /**
     * Removes the four login keys and blanks the token and user id of the "shared_preferences_set"
     * store. Schools, config, URLs, debug and guide flags remain.
     */
    public void clear(){
        proxy.remove(KEY_ACCESS_TOKEN);
        proxy.remove(KEY_USER_ID);
        proxy.remove(KEY_USER_PHONE);
        proxy.remove(KEY_USER_NAME);
        // Blanking instead of removing gives the same result to readers: getAssessToken and
        // getUserId default to "", so both return "" after clear.
        SharedPreferencesManager.putString("shared_preferences_set", "login_session_key", "");
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "");
    }

    /** Kept where getAssessToken reads it. */
    public void setAssessToken(String token){
        SharedPreferencesManager.putString("shared_preferences_set", "login_session_key", token);
    }

    public String getAssessToken() {
        // Returns "" when no token was ever set or after clear.
        return SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
    }

    public String getApiUrl() {
        // A missing key yields "", not null, so callers can test for an empty string.
        return proxy==null?"":proxy.getString(KEY_API_URL,"");
    }

    public void setApiUrl(String apiUrl) {
        if (proxy != null) {
            proxy.putString(KEY_API_URL, apiUrl);
        }
    }

    public String getWebsiteUrl() {
        return proxy==null?"":proxy.getString(KEY_WEBSITE_URL,"");
    }

    public void setWebsiteUrl(String websiteUrl) {
        if (proxy != null) {
            proxy.putString(KEY_WEBSITE_URL, websiteUrl);
        }
    }

    public void setHomeUrl(String homeUrl) {
        if (proxy != null) {
            proxy.putString(KEY_HOME_URL, homeUrl);
        }
    }

    public String getHomeUrl() {
        return proxy==null?"":proxy.getString(KEY_HOME_URL,"");
    }

    /**
     * Writes the id to both stores. getUserId reads only the shared store; the proxy copy shows up
     * in getAll and is removed by clear.
     */
    public void saveUserId(String userId){
        // Returning here skips both writes, including the one to the shared store.
        if(proxy == null){
            return;
        }
        proxy.putString(KEY_USER_ID, userId);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", userId);
    }

    public String getUserId(){
        // Returns "" when no id is stored or after clear.
        return SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
    }

    public void saveUserPhone(final String userPhone) {
        try {
            // The join point uses this as both executing and target object and userPhone as its
            // only argument, matching the signature in saveUserPhonePart.
            JoinPoint point = Factory.makeJP(saveUserPhonePart, this, this, userPhone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // PutUserPhoneClosure reads this array by index as {instance, phone, point}.
            // Reordering either side breaks its casts.
            Object[] state = {this, userPhone, point};
            // The closure runs putUserPhone only when the advice proceeds. Every routed method
            // here passes the same 69648 flag to linkClosureAndJoinPoint.
            aspect.aroundJoinPoint(new PutUserPhoneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    public String getUserPhone() {
        try {
            JoinPoint point = Factory.makeJP(getUserPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice result is the Object returned by GetUserPhoneClosure.run, which can be
            // null when no phone is stored.
            return (String) aspect.aroundJoinPoint(new GetUserPhoneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setSchoolsJson(String schoolsJson) {
        try {
            JoinPoint point = Factory.makeJP(setSchoolsJsonPart, this, this, schoolsJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, schoolsJson, point};
            aspect.aroundJoinPoint(new PutSchoolsJsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getSchoolsJson() {
        try {
            JoinPoint point = Factory.makeJP(getSchoolsJsonPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // Yields "" rather than null when nothing is stored, per readSchoolsJson.
            return (String) aspect.aroundJoinPoint(new GetSchoolsJsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void deleteSchoolsJson() {
        try {
            JoinPoint point = Factory.makeJP(deleteSchoolsJsonPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The join point carries no arguments because deleteSchoolsJson takes none; the array
            // is {instance, point}.
            aspect.aroundJoinPoint(new DeleteSchoolsJsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void saveUserName(String userName){
        if(proxy == null){
            return;
        }
        proxy.putString(KEY_USER_NAME, userName);
    }

    public String getUserName(){
        // Unlike the URL getters, this defaults to null when the name is missing.
        return proxy == null ? null : proxy.getString(KEY_USER_NAME, null);
    }

    public boolean getUserIsFirstLogin(){
        // A user with no stored flag counts as first login until saveUserIsFirstLogin(false) is
        // called.
        return proxy == null ? true : proxy.getBoolean(KEY_USER_FIRST_LOGIN, true);
    }

    public void saveUserIsFirstLogin(boolean firstLogin){
        if(proxy == null){
            return;
        }
        proxy.putBoolean(KEY_USER_FIRST_LOGIN, firstLogin);
    }

    public void remove(String key){
        if(proxy == null){
            return;
        }
        proxy.remove(key);
    }

    public void set(String key, Object value) {
        if(proxy == null){
            return;
        }
        // Dispatches on runtime type. Integer and Long use the matching put. A Double is narrowed
        // to float, so 0.1 reads back as about 0.10000000149. Any other type, including null,
        // writes nothing and reports nothing.
        if (value instanceof Integer){
            proxy.putInt(key, (Integer)value);
        }else if (value instanceof Long){
            proxy.putLong(key, (Long) value);
        }else if (value instanceof Double){
            proxy.putFloat(key, ((Double) value).floatValue());
        }else if (value instanceof Float){
            proxy.putFloat(key, (Float)value);
        }else if (value instanceof String){
            proxy.putString(key, (String)value);
        }else if (value instanceof Boolean){
            proxy.putBoolean(key, (Boolean) value);
        }
    }

    public Map<String, ?> getAll() {
        if(proxy == null){
            return null;
        }
        // Returns whatever map the proxy supplies; null comes back only on the null-proxy path.
        return proxy.getAll();
    }

    public void saveCachedVersionCode(final int versionCode) {
        try {
            // versionCode is boxed with Conversions.intObject for both the join point arguments
            // and the state array, since both hold Objects. SaveCachedVersionCodeClosure unboxes
            // slot 1 again.
            JoinPoint point = Factory.makeJP(saveCachedVersionCodePart, this, this, Conversions.intObject(versionCode));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(versionCode), point};
            aspect.aroundJoinPoint(new SaveCachedVersionCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getCachedVersionCode() {
        try {
            JoinPoint point = Factory.makeJP(getCachedVersionCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // Unboxes the advice result, so readVersionCode's -1 for a missing code reaches the
            // caller as -1.
            return Conversions.intValue(aspect.aroundJoinPoint(new GetCachedVersionCodeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setClientMainConfigJson(final String configJson) {
        try {
            JoinPoint point = Factory.makeJP(setClientMainConfigJsonPart, this, this, configJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, configJson, point};
            aspect.aroundJoinPoint(new SetClientMainConfigJsonClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getClientMainConfigJson() {
        try {
            JoinPoint point = Factory.makeJP(getClientMainConfigJsonPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.aroundJoinPoint(new GetClientMainConfigJsonClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean contains(final String key) {
        try {
            JoinPoint point = Factory.makeJP(containsPart, this, this, key);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, key, point};
            // Unboxes the Boolean produced by ContainsClosure.run.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ContainsClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean hasShowIntroGuide () {
        // Defaults to false. Only setShowIntroGuide writes this key, and clear leaves it in place.
        return proxy.getBoolean(KEY_HAS_SHOW_INTRO_GUIDE, false);
    }

    public void setShowIntroGuide () {
        proxy.putBoolean(KEY_HAS_SHOW_INTRO_GUIDE, true);
    }

    public void setLastNetRqtSchoolsTime(long time) {
        proxy.putLong(KEY_LAST_NET_REQUEST_SCHOOLS_TIME, time);
    }

    public long getLastNetRqtSchoolsTime() {
        // Returns 0 when the time was never set.
        return proxy.getLong(KEY_LAST_NET_REQUEST_SCHOOLS_TIME, 0L);
    }

    public String getProvinceCities() {
        // A missing key yields "", as with the URL getters.
        return proxy==null?"":proxy.getString(KEY_PROVINCE_CITIES_JSON,"");
    }

    public void setProvinceCities(String json) {
        if (proxy != null) {
            proxy.putString(KEY_PROVINCE_CITIES_JSON, json);
        }
    }

    public String getApiUrlDebug() {
        // With no stored override, this falls back to ConstDef.apiBaseUrl, so a read before any
        // set returns the built-in base URL rather than an empty string.
        return proxy.getString(KEY_API_URL_DEBUG, ConstDef.apiBaseUrl);
    }

    public void setApiUrlDebug(String url) {
        proxy.putString(KEY_API_URL_DEBUG, url);
    }

    public String getWebsiteDebug() {
        // Falls back to ConstDef.webBaseUrl in the same way when no override is stored.
        return proxy.getString(KEY_WEBSITE_DEBUG, ConstDef.webBaseUrl);
    }

    public void setWebSiteDebug(String url) {
        proxy.putString(KEY_WEBSITE_DEBUG, url);
    }

    public boolean getEventToastDebug() {
        // Off by default until setEventToastDebug(true) is stored.
        return proxy.getBoolean(KEY_EVENT_TOAST_DEBUG, false);
    }

    public void setEventToastDebug(boolean debug) {
        proxy.putBoolean(KEY_EVENT_TOAST_DEBUG, debug);
    }

    public boolean getTeacherMarkFirstUseScale(){
        // Defaults to false, both on the null-proxy path and when the key is missing.
        return proxy == null ? false : proxy.getBoolean(KEY_TEACHER_FIRST_USE_MARK_SCALE, false);
    }

    public void setTeacherMarkFirstUseScale(boolean teacherMarkFirstUseScale){
        if(proxy == null){
            return;
        }
        proxy.putBoolean(KEY_TEACHER_FIRST_USE_MARK_SCALE, teacherMarkFirstUseScale);
    }

    public boolean getTeacherMarkFirstUseScrawl(){
        return proxy == null ? false : proxy.getBoolean(KEY_TEACHER_FIRST_USE_MARK_SCRAWL, false);
    }

    public void setTeacherMarkFirstUseScrawl(boolean teacherMarkFirstUseScrawl){
        if(proxy == null){
            return;
        }
        proxy.putBoolean(KEY_TEACHER_FIRST_USE_MARK_SCRAWL, teacherMarkFirstUseScrawl);
    }

    // Bodies of the methods routed through SafeAspectJ; called from the closures.

    static final void putUserPhone(UserSharedPreferences preferences, String userPhone, JoinPoint point) {
        // These bodies receive the instance explicitly because the closures call them statically.
        // The JoinPoint argument is carried through from the closure state.
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return;
        }
        proxy.putString(KEY_USER_PHONE, userPhone);
    }

    static final String readUserPhone(UserSharedPreferences preferences, JoinPoint point) {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return null;
        }
        // Returns null when no phone is stored.
        return proxy.getString(KEY_USER_PHONE, null);
    }

    static final void putSchoolsJson(UserSharedPreferences preferences, String schoolsJson, JoinPoint point) {
        // Overwrites any previous JSON. readSchoolsJson returns "" after removeSchoolsJson or
        // before the first put.
        preferences.proxy.putString(KEY_SCHOOLS_JSON, schoolsJson);
    }

    static final String readSchoolsJson(UserSharedPreferences preferences, JoinPoint point) {
        return preferences.proxy.getString(KEY_SCHOOLS_JSON, "");
    }

    static final void removeSchoolsJson(UserSharedPreferences preferences, JoinPoint point) {
        preferences.proxy.remove(KEY_SCHOOLS_JSON);
    }

    static final void putVersionCode(UserSharedPreferences preferences, int versionCode, JoinPoint point) {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return;
        }
        proxy.putInt(KEY_VERSION_CODE, versionCode);
    }

    /**
     * -1 stands for an unknown code: it is returned on the null-proxy path and for a missing key
     * alike.
     */
    static final int readVersionCode(UserSharedPreferences preferences, JoinPoint point) {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return -1;
        }
        // For example, after putVersionCode(…, 42, …) this returns 42; before any put it returns
        // -1.
        return proxy.getInt(KEY_VERSION_CODE, -1);
    }

    static final void putClientMainConfig(UserSharedPreferences preferences, String configJson, JoinPoint point) {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return;
        }
        proxy.putString(KEY_CLIENT_MAIN_CONFIG, configJson);
    }

    static final String readClientMainConfig(UserSharedPreferences preferences, JoinPoint point) {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return "";
        }
        // A missing config yields "", so callers parse nothing rather than hit null.
        return proxy.getString(KEY_CLIENT_MAIN_CONFIG, "");
    }

    /**
     * Declared throws Throwable, which is why ContainsClosure.run declares it too. The other
     * bodies declare no exceptions.
     */
    static final boolean containsKey(UserSharedPreferences preferences, String key, JoinPoint point) throws Throwable {
        SharedPreferencesProxy proxy = preferences.proxy;
        if (proxy == null) {
            return false;
        }
        return proxy.contains(key);
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
