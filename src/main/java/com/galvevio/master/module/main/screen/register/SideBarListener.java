package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.galvevio.base.component.LetterListener;

/**
 * Shows the touched letter and jumps to its section. Releasing hides the hint but leaves the list
 * where it scrolled.
 */
class SideBarListener implements LetterListener {
    final SchoolSearchView owner;

    SideBarListener(SchoolSearchView searchView) {
        this.owner = searchView;
    }

    @Override
    public void onLetterSelected(String letter) {
        owner.showLetterHint(letter);
    }

    @Override
    public void onLetterReleased() {
        owner.letterHint.setVisibility(View.GONE);
    }
}
