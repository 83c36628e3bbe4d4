/*
 * Declares an empty final class with no members.
 */
package com.galvevio.misc;

public final class Placeholder {}
