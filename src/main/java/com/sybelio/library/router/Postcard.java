/*
 * Holds one navigation request: the path taken from a URI, an extras Bundle, intent flags, an
 * optional source fragment and the route fields inherited from RouteMeta. Callers chain with*
 * setters, then call a navigation overload, which hands the postcard to the YQRouter singleton;
 * the router looks up the route's RouteMeta and passes it to setRouteMeta. setRouteMeta merges in
 * a fixed order: route fields only fill what the postcard left unset, URI query values are then
 * typed and written to the bundle, and paramsMap entries are written last, so for a shared key the
 * map value wins.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sybelio.utils.GsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Postcard extends RouteMeta {
    private Bundle bundle;
    /**
     * -1 means no flags were set; the router then adds FLAG_ACTIVITY_NEW_TASK only when launching
     * from a non-Activity context.
     */
    private int flags = -1;
    private String path;
    /**
     * Route parameters keyed by alias when one is set, otherwise by name, so URI query keys can be
     * matched to their declared type.
     */
    private Map<String, ParamsItem> paramItems = new HashMap<>();
    private Object source = null;
    private Uri uri;
    
    public Postcard() {
        this((Bundle) null);
    }

    public Postcard(Bundle bundle) {
        this((String) null,bundle);
    }

    /**
     * A null bundle is replaced by an empty one so the with* setters never write to null; a null
     * or empty path leaves path and uri unset.
     */
    public Postcard(String path,Bundle bundle) {
        this.bundle = (bundle == null? new Bundle(): bundle);
        this.withPath(path);
    }

    public Bundle getBundle() {
        return this.bundle;
    }
    
    public int getFlag() {
        return this.flags;
    }

    public String getPath() {
        return this.path;
    }

    public Object getSource() {
        return source;
    }

    public Uri getUri() {
        return this.uri;
    }
    
    public Object navigation() {
        return this.navigation(null, null);
    }

    public Object navigation(Context context) {
        return this.navigation(context, null);
    }

    /**
     * Delegates to the router through getIntance, which throws InitException if YQRouter.init has
     * not run.
     */
    public Object navigation(Context context, NavigationCallback callback) {
        return YQRouter.getIntance().navigation(context, this, callback);
    }

    public Object navigation(Activity mContext, int requestCode,NavigationCallback callback) {
        return YQRouter.getIntance().navigation(mContext, this, requestCode, callback);
    }

    public Object navigation(Activity mContext, int requestCode) {
        return YQRouter.getIntance().navigation(mContext, this, requestCode, null);
    }
    
    /**
     * 设置 flutter 模块
     * @param isFlutter
     * @return
     */
    public Postcard setFlutterModule(boolean isFlutter){
        setFlutter(isFlutter);
        if(isFlutter){
            if(uri !=null && uri.toString().contains("flutter")){
                setTargetName(uri.toString());
            }
        }
        return this;
    }
    /**
     * 设置 插件模块
     * @param isPlugin
     * @return
     */
    public Postcard setPluginModule(boolean isPlugin){
        setPlugin(isPlugin);
        return this;
    }

    /**
     * 为当前的postcard 设置 routerMeta值
     * @param routeMeta
     */
    public void setRouteMeta(RouteMeta routeMeta){
        // A null routeMeta skips straight to the URI and map steps. Each route field is copied
        // only while the postcard's own field is still null (or, for targetName, empty), so values
        // set earlier through setFlutterModule, setPluginModule or withClazz take precedence.
        if(routeMeta != null){
            Class targetClazz = routeMeta.getTargetClazz();
            // A class name is loaded only for non-Flutter routes; if loading fails the trace is
            // printed and targetClazz stays null.
            if(targetClazz == null && !routeMeta.isFlutter() && !TextUtils.isEmpty(routeMeta.getTargetName())){
                try {
                    targetClazz = Class.forName(routeMeta.getTargetName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(plugin == null){
                setPlugin(routeMeta.isPlugin());
            }
            if(flutter == null){
                setFlutter(routeMeta.flutter);
            }
            if(this.targetClazz == null){
                setTargetClazz(targetClazz);
            }
            if(this.targetName == null ||this.targetName.isEmpty()){
                setTargetName(routeMeta.getTargetName());
            }
            if(this.routeType == null){
                setRouteType(routeMeta.getRouteType());
            }
            if(this.params == null){
                setParams(routeMeta.getParams());
            }

            // Indexes the route's parameters; a later item with the same key replaces an earlier
            // one.
            for (ParamsItem item : routeMeta.getParams()
            ) {
                String key = TextUtils.isEmpty(item.alias)? item.name: item.alias;
                paramItems.put(key,item);

            }
            
        }
        //最后才把内部bundle传入的参数进行整理。如果其他地方也有覆盖uri所填写的相同key参数的话，用uri键入的这个参数为某，因为跳转意图是基于uri的一套约束
        if (uri != null){
            // Declared keys are stored under item.name with the declared type, e.g. alias "uid",
            // name "userId", INT and query "?uid=42" put int 42 under "userId"; an empty value is
            // skipped.
            for (String key : uri.getQueryParameterNames()){
                ParamsItem item = paramItems.get(key);
                String value = uri.getQueryParameter(key);
                if(item != null){
                    if(!TextUtils.isEmpty(value)){
                        setValue(item.name,value,item.type);
                    }
                }else{
                    //将一些比较固定的参数预先进行转换
                    if(RouterKeyWord.ANIMATE.equals(key)){
                        // Typed here because the router later reads animate with getBoolean and
                        // page_close with getInt, and a Bundle returns the default for a value
                        // stored as a string.
                        setValue(key,value, Type.BOOLEAN);
                    }else if(RouterKeyWord.PAGE_CLOSE.equals(key)){
                        setValue(key,value, Type.INT);
                    }else if (RouterKeyWord.TARGET_ACTIVITY_NAME.equals(key)){
                        // Overrides any target name taken from the route, since setTargetName is
                        // unconditional.
                        setTargetActivityName(value);
                    }else if (RouterKeyWord.IS_PLUGIN.equals(key)){
                        try {
                            // Boolean.valueOf yields true only for "true" ignoring case; any other
                            // value turns the plugin flag off.
                            setPluginModule(Boolean.valueOf(value));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Undeclared keys are kept as raw strings.
                        withString(key,value);
                    }
                }
                
            }
            
        }

        //最后才把map中的参数进行整理。如果其他地方也有覆盖map所填写的相同key参数的话，用map传入的这个参数为某，因为跳转意图是基于map的一套约束
        if (paramsMap != null){
            
            // Null values and types not listed below, such as Character, are skipped without
            // error.
            for (String key : paramsMap.keySet()){
                Object value = paramsMap.get(key);
                if(value instanceof String){
                    this.withString(key,value.toString());
                }else if(value instanceof Integer){
                    this.withInt(key,( Integer)value);
                }else if(value instanceof Long){
                    this.withLong(key,( Long)value);
                }else if(value instanceof Float){
                    this.withFloat(key,( Float)value);
                }else if(value instanceof Short){
                    this.withShort(key,( Short)value);
                }else if(value instanceof Double){
                    this.withDouble(key,( Double)value);
                }else if(value instanceof Boolean){
                    this.withBoolean(key,( Boolean)value);
                }else if(value instanceof Map){
                    // Maps and lists travel as JSON text produced by the Gson instance from
                    // GsonUtils.
                    this.withString(key,GsonUtils.getGsson().toJson(value));
                }else if(value instanceof List){
                    this.withString(key,GsonUtils.getGsson().toJson(value));
                }
            }
        }
    }

    /**
     * The router uses a platform or androidx Fragment source for startActivityForResult, so the
     * fragment rather than the context Activity receives the result.
     */
    public Postcard setSource(Object source) {
        this.source = source;
        return this;
    }

    /**
     * 设置跳转到插件模块的指定activity名
     * @param targetName
     * @return
     */
    public Postcard setTargetActivityName(String targetName){
        setTargetName(targetName);
        return this;
    }

    public Postcard setTargetRouteType(RouteType routeType) {
        setRouteType(routeType);
        return this;
    }

    /**
     * Parses value by type and falls back to storing it as a string when parsing throws, e.g. INT
     * with "abc" stores string "abc"; a null type also ends there because switching on null
     * throws. BOOLEAN never throws: anything but "true" becomes false. CHAR is not parsed and is
     * stored as a string.
     */
    public void setValue(String key,String value,Type type){
        try {
            switch (type){
                case BOOLEAN:
                    withBoolean(key,Boolean.valueOf(value));
                    break;
                case DOUBLE:
                    withDouble(key,Double.valueOf(value));
                    break;
                case SHORT:
                    withShort(key,Short.valueOf(value));
                    break;
                case FLOAT:
                    withFloat(key,Float.valueOf(value));
                    break;
                case LONG:
                    withLong(key,Long.valueOf(value));
                    break;
                case INT:
                    withInt(key,Integer.valueOf(value));
                    break;

                case STRING:
                default:
                    withString(key,value);
                    break;
            }
        } catch (Exception e) {
            withString(key,value);
        }
        
    }

    public Postcard withBoolean(@NonNull String key, @NonNull boolean value) {
        this.bundle.putBoolean(key, value);
        return this;
    }

    /**
     * Replaces the whole bundle, so values added earlier with with* calls are dropped; call it
     * first. A null bundle is ignored.
     */
    public Postcard withBundle(Bundle bundle) {
        if(bundle != null){
            this.bundle = bundle;
        }
        
        return this;
    }

    public Postcard withChar(@NonNull String key, @NonNull char value) {
        this.bundle.putChar(key, value);
        return this;
    }

    public Postcard withClazz(Class<?> clazz) {
        setTargetClazz(clazz);
        return this;
    }

    public Postcard withDouble(@NonNull String key, @NonNull double value) {
        this.bundle.putDouble(key, value);
        return this;
    }

    public Postcard withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    public Postcard withFloat(@NonNull String key, @NonNull float value) {
        this.bundle.putFloat(key, value);
        return this;
    }
    public Postcard withInt(@NonNull String key, @NonNull int value) {
        this.bundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(@NonNull String key, @NonNull long value) {
        this.bundle.putLong(key, value);
        return this;
    }

    public Postcard withMap(Map<String,Object> paramsMap) {
        setParamsMap(paramsMap);
        return this;
    }

    public Postcard withPath(String path) {
        return path == null || TextUtils.isEmpty(path) ? this: this.withUri(Uri.parse(path));
    }
    
    public Postcard withShort(@NonNull String key, @NonNull short value) {
        this.bundle.putShort(key, value);
        return this;
    }

    public Postcard withString(@NonNull String key, @NonNull String value) {
        this.bundle.putString(key, value);
        return this;
    }

    public Postcard withUri(Uri uri) {
        if(uri != null){
            this.uri = uri;
            String uriPath = this.uri.getPath();
            String scheme = this.uri.getScheme();
            if(uriPath.startsWith("/")) {
                uriPath = uriPath.substring(1);
            }
            this.path = uriPath;
            if(!TextUtils.isEmpty(scheme) && scheme.startsWith("flutter")){
                setFlutterModule(true);
            }
        }
        return this;
    }
    /**
     * Retained only in source, so the annotation is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagInt { }

}
