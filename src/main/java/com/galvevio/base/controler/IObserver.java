package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

/**
 * Receives the messages that views and dialogs send upwards (to their UI manager, controller and
 * the current state). Returns whether the message was handled.
 */
public interface IObserver
{
    boolean handleMessage(int what, IContainer params, IContainer result);
}
