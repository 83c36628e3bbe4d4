/*
 * Callback contract with two no-argument hooks, a primary action and a secondary action.
 */
package com.galvevio.master.module.main.screen.classmanagement;

public interface ClassManageListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
