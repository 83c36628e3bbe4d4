/*
 * Routes Postcards to their targets as a process-wide singleton that init must create before
 * getIntance is used. navigation resolves the postcard's RouteMeta from the configured
 * YQRouterConfigInterface by path, then dispatches on route type: METHOD invokes a method on a new
 * instance of the target class, FRAGMENT returns a new fragment instance, and any other type,
 * including null, launches an activity. Activity launches are posted to the main thread and may be
 * handed to the Flutter or plugin interceptor instead. NavigationCallback receives onFound,
 * onArrival or onLost depending on the outcome.
 */
package com.sybelio.library.router;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sybelio.library.router.exception.InitException;
import com.sybelio.library.router.exception.NoRouteFoundException;

public class YQRouter {

    private volatile static YQRouter instance;

    private static boolean initialized = false;

    private static Context context;

    private static YQRouterConfigInterface routerConfig;
    private IRouterInterceptInterface flutterInterceptor;

    private IRouterInterceptInterface pluginInterceptor;

    private YQRouter() {

    }

    public static YQRouter getIntance() {
        // Asking for the instance before init throws InitException rather than returning null.
        if (!initialized) {
            throw new InitException("YQRouter 没有初始化 init方法");
        }
        return instance;
    }

    public static void init(Context mContext, YQRouterConfigInterface config) {
        // Only the first call stores the context and config; later calls change nothing.
        if (!initialized) {
            context = mContext;
            routerConfig = config;
            instance = new YQRouter();
        }
        initialized = true;
    }

    public Postcard build(Uri uri) {
        return new Postcard().withUri(uri);
    }

    public Postcard build(String path) {
        return new Postcard().withPath(path);
    }

    public Postcard build(Class<?> clazz) {
        // A class-only postcard has no path, so findRouteMeta receives null.
        return new Postcard().withClazz(clazz);
    }
    
    public Object navigation(Context mContext, Postcard postcard, NavigationCallback callback) {

        // A requestCode of -1 means the activity is started without expecting a result.
        return this.navigation(mContext, postcard, -1, callback);
    }

    /**
     * 路由跳转核心处理方法
     *
     * @param mContext
     * @param postcard
     * @param requestCode
     * @param callback
     * @return
     */
    public Object navigation(Context mContext, Postcard postcard,
            int requestCode, NavigationCallback callback) {

        try {
            // Falls back to the context given to init; for a non-Activity context,
            // FLAG_ACTIVITY_NEW_TASK is added when no flags were set, and a positive requestCode
            // without a fragment source fails the Activity cast and reports onLost.
            if (mContext == null) {
                mContext = context;
            }

            /*设置 routerMeta*/
            applyRouteMeta(postcard);

            // The route meta must already be applied here, since route type and target usually
            // come from it.
            if (postcard.getRouteType() == RouteType.METHOD) {
                Class target = postcard.getTargetClazz();
                if (target == null && !TextUtils.isEmpty(
                        postcard.getTargetName())) {
                    target = Class.forName(postcard.getTargetName());
                }
                if (target != null) {
                    // newInstance needs an accessible no-argument constructor on the target.
                    Object obj = target.newInstance();

                    ParamsItem[] params = postcard.getParams();
                    if (params != null && params.length > 0) {

                        Class paramsClazz[] = new Class[params.length];
                        Object paramsValue[] = new Object[params.length];
                        for (int i = 0; i < params.length; i++) {
                            paramsClazz[i] = params[i].getTypeClazz();
                            // Each declared parameter is read back from the bundle by its name,
                            // not its alias.
                            paramsValue[i] = getBundleValue(postcard,
                                    params[i].name, params[i].type);
                        }
                        
                        // The method name is the postcard path and is looked up only among methods
                        // declared on the target class itself, with the boxed types from
                        // getTypeClazz, e.g. path "share" with one INT parameter calls
                        // share(Integer). Any reflection failure is caught below and reported
                        // through onLost.
                        target.getDeclaredMethod(postcard.getPath(),
                                paramsClazz).invoke(obj, paramsValue);

                    } else {
                        target.getDeclaredMethod(postcard.getPath()).invoke(obj);
                    }


                } else {
                    if (callback != null) {
                        callback.onLost(postcard);
                    }
                }
                // METHOD routes always return null and never call onFound or onArrival.
                return null;
            } else if (postcard.getRouteType() == RouteType.FRAGMENT) {

                // The Flutter interceptor is checked before the plugin one; either receives a null
                // intent, and its return value becomes the result.
                if (this.flutterInterceptor != null && postcard.isFlutter()) {
                    return this.flutterInterceptor.onPluginIntercept(mContext, null, postcard);
                }

                if (this.pluginInterceptor != null && postcard.isPlugin()) {
                    return this.pluginInterceptor.onPluginIntercept(mContext, null, postcard);
                }

                // Loads by targetName, not targetClazz, and needs a public no-argument
                // constructor; the instance is returned even when it is not a Fragment, and only
                // Fragments receive the bundle as arguments.
                Class fragmentMeta = Class.forName(postcard.getTargetName());
                Object instance = fragmentMeta.getConstructor().newInstance();
                if (instance instanceof Fragment) {
                    ((Fragment)instance).setArguments(postcard.getBundle());
                } else if (instance instanceof androidx.fragment.app.Fragment) {
                    ((androidx.fragment.app.Fragment)instance).setArguments(postcard.getBundle());
                }
                return instance;

            }

            final int flags = postcard.getFlag();
            final Intent intent = new Intent();

            if(!postcard.isPlugin() && !postcard.isFlutter()){

                if (postcard.getTargetClazz() == null) {
                    // A native route without a class is resolved from its name; a
                    // ClassNotFoundException reaches the outer catch and reports onLost.
                    postcard.setTargetClazz(Class.forName(postcard.getTargetName()));
                }
                
                intent.setClass(mContext,postcard.getTargetClazz());
            }else{
                if (postcard.getTargetName() != null && !postcard.getTargetName().isEmpty()){
                    // Flutter and plugin targets are addressed as a component in this app's
                    // package; with no target name the intent has no component.
                    intent.setComponent(new ComponentName(mContext.getApplicationInfo().packageName, postcard.getTargetName()));
                }
            }
            if (callback != null) {
                // onFound fires before the launch runs, since the launch itself is posted.
                callback.onFound(postcard);
            }
            final Bundle bundle = postcard.getBundle();
            intent.putExtras(bundle);
            
            final Context context = mContext;

            if (-1 != flags) {
                intent.setFlags(flags);
            } else if (!(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            final Postcard finalPostcard = postcard;
            final NavigationCallback finalCallback = callback;
            // The launch runs later on the main looper, so this method returns null before the
            // activity starts, and onArrival or onLost arrive afterwards on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {

                    try {
                        if (flutterInterceptor != null && finalPostcard.isFlutter()) {
                            flutterInterceptor.onPluginIntercept(context, intent, finalPostcard);
                        } else if (pluginInterceptor != null && finalPostcard.isPlugin()) {
                            pluginInterceptor.onPluginIntercept(context, intent, finalPostcard);
                        } else {
                            // Only a positive requestCode asks for a result; a Fragment source,
                            // platform or androidx, receives it, otherwise the context is cast to
                            // Activity.
                            if (requestCode > 0) {
                                if (finalPostcard.getSource() != null
                                        && finalPostcard.getSource() instanceof Fragment) {
                                    ((Fragment)finalPostcard.getSource()).startActivityForResult(
                                            intent, requestCode);
                                } else if (finalPostcard.getSource() != null
                                        && finalPostcard.getSource()
                                        instanceof androidx.fragment.app.Fragment) {
                                    ((androidx.fragment.app.Fragment)finalPostcard.getSource()).startActivityForResult(
                                            intent, requestCode);
                                } else {
                                    ((Activity)context).startActivityForResult(
                                            intent, requestCode);
                                }


                            } else {
                                context.startActivity(intent);
                            }
                        }


                        // These checks also run after an interceptor call. page_close reads 0 when
                        // absent or stored as a string, so only int 1 closes the caller; animate
                        // defaults to true, so only a boolean false disables the transition.
                        if (bundle.getInt(RouterKeyWord.PAGE_CLOSE) == 1
                                && context instanceof Activity) {
                            ((Activity)context).finish();
                        }
                        if (!bundle.getBoolean(RouterKeyWord.ANIMATE, true)
                                && context instanceof Activity) {
                            ((Activity)context).overridePendingTransition(0, 0);
                        }
                        if (finalCallback != null) {
                            finalCallback.onArrival(finalPostcard);
                        }
                    } catch (Exception e) {
                        if (finalCallback != null) {
                            finalCallback.onLost(finalPostcard);
                        }
                    }

                }
            });
        } catch (NoRouteFoundException e) {
            // Raised by applyRouteMeta when the postcard is null, in which case onLost receives
            // null.
            e.printStackTrace();
            if (callback != null) {
                callback.onLost(postcard);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onLost(postcard);
            }
        }
        return null;
    }

    /**
     * Interceptors are plain fields and can be swapped at any time; a launch already posted reads
     * the value current when it runs.
     */
    public void setFlutterIntercept(IRouterInterceptInterface intercept) {
        this.flutterInterceptor = intercept;
    }

    public void setIRouterInterceptInterface(
            IRouterInterceptInterface routerInterceptInterface) {
        this.pluginInterceptor = routerInterceptInterface;
    }


    /**
     * 为当前的postcard 设置 routerMeta值
     *
     * @param postcard
     */
    private void applyRouteMeta(Postcard postcard) throws NoRouteFoundException {

        if (postcard != null) {
            RouteMeta routeMeta = findRouteMeta(postcard.getPath());
            postcard.setRouteMeta(routeMeta);
        } else {
            throw new NoRouteFoundException("No postcard!");
        }


    }


    /**
     * Missing keys give false for booleans, 0 for numbers and "" for strings; CHAR reads a
     * CharSequence, and any type not listed returns null.
     */
    private Object getBundleValue(Postcard postcard, String paramKey,
            Type type) {

        switch (type) {
            case BOOLEAN:
                return postcard.getBundle().getBoolean(paramKey, false);
            case INT:
                return postcard.getBundle().getInt(paramKey);
            case CHAR:
                return postcard.getBundle().getCharSequence(paramKey);
            case LONG:
                return postcard.getBundle().getLong(paramKey);
            case FLOAT:
                return postcard.getBundle().getFloat(paramKey);
            case SHORT:
                return postcard.getBundle().getShort(paramKey);
            case DOUBLE:
                return postcard.getBundle().getDouble(paramKey);

            case STRING:
                return postcard.getBundle().getString(paramKey, "");

        }


        return null;
    }

    /**
     * Delegates to the config passed to init; a null result still lets setRouteMeta apply URI and
     * map values.
     */
    private RouteMeta findRouteMeta(String path) {

        return routerConfig.getRouteMeta(path);
    }

}
