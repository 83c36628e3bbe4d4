/*
 * Base for React Native native modules that holds an optional AppBridgeInterface, which subclasses
 * read through getAppBridgeInterface to forward calls.
 */
package com.galvevio.common.rn;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public abstract class BaseBridgeModule extends ReactContextBaseJavaModule {

    private AppBridgeInterface appBridgeInterface;

    /**
     * Leaves the bridge unset, so getAppBridgeInterface returns null for modules built this way.
     */
    public BaseBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public AppBridgeInterface getAppBridgeInterface() {
        return appBridgeInterface;
    }

    public BaseBridgeModule(ReactApplicationContext reactContext, AppBridgeInterface appBridgeInterface) {
        super(reactContext);
        this.appBridgeInterface = appBridgeInterface;
    }
}
