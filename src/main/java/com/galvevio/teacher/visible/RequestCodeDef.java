/*
 * Declares an empty class with no fields or methods.
 */
package com.galvevio.teacher.visible;

public class RequestCodeDef {
}
