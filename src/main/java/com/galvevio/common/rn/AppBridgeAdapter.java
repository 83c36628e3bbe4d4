/*
 * Gives every AppBridgeInterface method an empty body, so a subclass overrides only the bridge
 * calls it handles and every other call does nothing.
 */
package com.galvevio.common.rn;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public abstract class AppBridgeAdapter implements AppBridgeInterface {

    /**
     * The callback is never invoked here, so a caller waiting on it gets no reply unless a
     * subclass answers.
     */
    @Override
    public void execCmd(String cmd, ReadableMap params, String pageUuid, Callback callback) {

    }

    @Override
    public void notification(String action, ReadableMap params, Boolean showTopTips, String uuid) {

    }

    @Override
    public void openUrl(String url, ReadableMap exts, String pageUuid) {

    }

    @Override
    public void pageDidMount(String moduleName) {

    }

    @Override
    public void popPage(Boolean animated, String pageUuid) {

    }

    @Override
    public void popPages(int count, Boolean animated, String pageUuid) {

    }

    @Override
    public void progressHub(Integer opCode, String uuid, boolean show) {

    }

    @Override
    public void toast(String message, String type, String reduction) {

    }
}
