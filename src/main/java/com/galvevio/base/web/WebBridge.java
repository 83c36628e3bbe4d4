/*
 * Receives each web message by id with its parameter and result containers.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.IContainer;

/**
 * 与Web交互的桥接
 */
public interface WebBridge {
    boolean handleMessage(int messageId, IContainer paramsContainer, IContainer resultContainer);
}
