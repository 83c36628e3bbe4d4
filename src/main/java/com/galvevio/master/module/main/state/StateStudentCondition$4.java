/*
 * doOnSubscribe action for the network load: when subscription starts, it sends command 598 to the
 * state's proxy, and it skips the call when no proxy is set.
 */
package com.galvevio.master.module.main.state;

import rx.functions.Action0;

class StateStudentCondition$4 implements Action0 {
    final StateStudentCondition condition;

    StateStudentCondition$4(StateStudentCondition condition) {
        this.condition = condition;
    }

    @Override
    public void call() {
        if (condition.proxy != null) {
            condition.proxy.receiveCommand(598, null, null);
        }
    }
}
