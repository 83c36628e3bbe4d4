/*
 * Same message signature as WebBridge, taking an id, parameters and result containers.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.IContainer;

/**
 * 与Web交互的Observer
 */
public interface WebObserver {
    boolean handleMessage(int messageId, IContainer paramsContainer, IContainer resultContainer);
}
