/*
 * Passes the ranking header's score toggle on to the panel's adapter, which rebuilds the list with
 * the opposite of the header's new currentIsDown value.
 */
package com.galvevio.master.module.main.screen.paperreport;

class ExpandListener implements OnToggleListener {
    final RankItemView owner;

    ExpandListener(RankItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onToggle(boolean currentIsDown) {
        owner.panel.adapter.rebuildItems(!currentIsDown);
    }
}
