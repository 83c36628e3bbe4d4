/*
 * Turns the guide overlay's dismissal into a handleBack call on the owning screen's KeyListener,
 * passing code 184 and null for both other arguments.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.screen.DismissListener;

class GuideActionHandler implements DismissListener {
    final ClassManageView owner;

    GuideActionHandler(ClassManageView classManageView) {
        this.owner = classManageView;
    }

    @Override
    public void onDismiss() {
        this.owner.callback.handleBack(184, null, null);
    }
}
