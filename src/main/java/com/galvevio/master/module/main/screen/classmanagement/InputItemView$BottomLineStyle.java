package com.galvevio.master.module.main.screen.classmanagement;

/**
 * Marker for setBottomLineStyle arguments. It declares no members, so it doesn't restrict the int
 * passed.
 */
public @interface InputItemView$BottomLineStyle {}
