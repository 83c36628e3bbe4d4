package com.galvevio.master.module.main.screen.classmanagement;

/**
 * Marker for setInputStyle arguments. It declares nothing, so any int compiles.
 */
public @interface InputItemView$InputStyle {}
