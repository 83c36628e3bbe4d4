/*
 * Initializes the shared components every module relies on, in a fixed order: context provider,
 * config file, shared preferences, crash handler, then the download cache. The two shorter
 * overloads always request cache deletion. The four-argument overload also passes no crash
 * listener.
 */
package com.sybelio.base;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.download.CacheManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.CrashHandler;
import com.sybelio.utils.SharedPreferencesManager;

/**
 * 提供各模块都依赖的一些组件作为使用前需要初始化的接口
 */
public final class BaseLibrary {

    private BaseLibrary() {

    }

    public static void init(Context context, String configFileName, boolean isDebug, CrashHandler.CrashHandlerListener crashHandlerListener,
                            String configJSONString, boolean needDelCache) {

        ContextProvider.init(context);

        YrConfig.init(configFileName);

        SharedPreferencesManager.createInstance(context);

        CrashHandler.getInstance().init(context, crashHandlerListener, isDebug, configJSONString);

        // With needDelCache, the temporary cache directory is deleted. Otherwise CacheManager only
        // receives the context; setContext is not called on the deletion path here.
        if (needDelCache) {
            CacheManager.delTmpCacheDirectory(context);
        } else {
            CacheManager.setContext(context);
        }

    }

    public static void init(Context context, String configFileName,
                            boolean isDebug, CrashHandler.CrashHandlerListener crashHandlerListener, String configJSONString) {
        init(context, configFileName, isDebug, crashHandlerListener, configJSONString, true);
    }

    public static void init(Context context, String configFileName, boolean isDebug, String configJSONString) {
        init(context, configFileName, isDebug, null, configJSONString, true);
    }


}
