/*
 * Declares an empty package-private class with no members.
 */
package com.galvevio.master.module.scan.screen;

class ScanPlaceholder {}
