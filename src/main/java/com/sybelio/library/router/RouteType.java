package com.sybelio.library.router;

/**
 * What a route opens: an activity (also when no type is set), a fragment that navigation returns,
 * or a method of the target class, called with the route's parameters.
 */
public enum RouteType {
    ACTIVITY,
    FRAGMENT,
    METHOD
}
