/*
 * ViewHolder that pairs one ArrangePaperItemView row with the ArrangeAdapter2 that created it,
 * keeping both for later binding.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class ActionItemHolder extends RecyclerView.ViewHolder {
    final ArrangeAdapter2 owner;
    ArrangePaperItemView item;

    ActionItemHolder(final ArrangeAdapter2 owner,
                     final ArrangePaperItemView item) {
        super(item);

        this.owner = owner;
        this.item = item;
    }

}
