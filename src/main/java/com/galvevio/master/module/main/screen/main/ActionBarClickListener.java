/*
 * Handles a tap on the class list's title bar by scrolling the list back to the top and dismissing
 * the back-to-top tip if one is showing.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

class ActionBarClickListener implements View.OnClickListener {
    final ClassListView owner;

    ActionBarClickListener(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        c.a.a_2.a("ActionBar clicked", new Object[0]);
        this.owner.scrollToTop();
        this.owner.hideLoading();
    }
}
