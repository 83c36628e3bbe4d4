package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

/**
 * Receives the commands that states send downwards (to the controller, the UI manager and the
 * screens). Returns whether the command was handled.
 */
public interface ICommandReceiver
{
    boolean receiveCommand(int command, IContainer params, IContainer result);
}
