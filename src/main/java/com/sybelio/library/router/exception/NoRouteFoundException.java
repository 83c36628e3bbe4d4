package com.sybelio.library.router.exception;

/**
 * Thrown when a navigation has nothing to route.
 */
public class NoRouteFoundException extends RuntimeException {

    public NoRouteFoundException(String message) {
        super(message);
    }
}
