/*
 * Holds the PaperSetItemView that ArrangeAdapter creates for view type 4, the archive rows after
 * all papers, together with the owning ArrangeView.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class UnsubmittedItemHolder extends RecyclerView.ViewHolder {
    final ArrangeView screen;
    PaperSetItemView contentView;

    UnsubmittedItemHolder(ArrangeView screen, PaperSetItemView contentView) {
        super(contentView);
        this.screen = screen;
        this.contentView = contentView;
    }
}
