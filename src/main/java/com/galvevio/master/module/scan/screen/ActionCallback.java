/*
 * One-method callback; SelectionCallback implements it for the confirm footer's action.
 */
package com.galvevio.master.module.scan.screen;

interface ActionCallback {

    void onAction();
}
