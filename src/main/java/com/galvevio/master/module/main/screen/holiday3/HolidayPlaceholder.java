/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galvevio.master.module.main.screen.holiday3;

class HolidayPlaceholder {}
