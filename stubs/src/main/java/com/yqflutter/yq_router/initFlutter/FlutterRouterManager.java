// Stand-in for the yq_router Flutter plugin (com.yqflutter.yq_router.initFlutter.FlutterRouterManager),
// which keeps the group of Flutter engines the routes run in. The Flutter engine is not part of this
// build: plain stand-in with no engines, so there is nothing to destroy.
package com.yqflutter.yq_router.initFlutter;

public class FlutterRouterManager {
    private static FlutterRouterManager instance;

    public static synchronized FlutterRouterManager getInstance() {
        if (instance == null) {
            instance = new FlutterRouterManager();
        }
        return instance;
    }

    public void destoryFlutterEngineGroup() {
    }
}
