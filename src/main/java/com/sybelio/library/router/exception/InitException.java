package com.sybelio.library.router.exception;

/**
 * Thrown when YQRouter is used before YQRouter.init.
 */
public class InitException extends RuntimeException {

    public InitException(String message) {
        super(message);
    }
}
