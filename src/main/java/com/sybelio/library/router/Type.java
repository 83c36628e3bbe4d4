package com.sybelio.library.router;

/**
 * The type of a route parameter: how a string value (from a route URL) is put into the bundle,
 * and which class a METHOD route's parameter has.
 */
public enum Type {
    BOOLEAN,
    CHAR,
    DOUBLE,
    SHORT,
    FLOAT,
    LONG,
    INT,
    STRING
}
