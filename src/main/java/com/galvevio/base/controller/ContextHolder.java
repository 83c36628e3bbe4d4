package com.galvevio.base.controller;

import android.content.Context;

/*
 * A simple class that holds a Context and an ActivityContainer.
 */
public class ContextHolder {
    protected Context context;
    protected ActivityContainer container;

    /**
     * Both references are stored exactly as given, with no null check.
     */
    public ContextHolder(Context context, ActivityContainer container) {
        this.context = context;
        this.container = container;
    }
}
