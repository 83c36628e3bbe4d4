/*
 * Passes letter index touches to the search view: a touched letter shows the hint and may scroll
 * the list, and releasing the touch hides the hint again.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.base.component.LetterIndexSideBar;

class SideBarListener implements LetterIndexSideBar.OnLetterTouchListener {
    final SchoolSearchView owner;

    SideBarListener(SchoolSearchView searchView) {
        this.owner = searchView;
    }

    @Override
    public void onLetterTouched(String letter) {
        owner.showLetterHint(letter);
    }

    @Override
    public void onTouchReleased() {
        owner.letterHint.setVisibility(View.GONE);
    }
}
