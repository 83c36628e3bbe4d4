package com.sybelio.library.router;

/**
 * The app's route table, given to YQRouter.init.
 */
public interface YQRouterConfigInterface {

    /**
     * The target of the route path, or null when there is none.
     */
    RouteMeta getRouteMeta(String pathName);
}
