package com.sybelio.logger.internal;

/**
 * What a flush reports back: how many lines a logger wrote out.
 */
public class FlushInfo {

    public int count;
}
