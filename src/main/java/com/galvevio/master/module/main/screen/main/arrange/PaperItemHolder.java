/*
 * Holds the PaperArrangeCard that ArrangeAdapter creates for view type 1, which covers papers of
 * type 1 or 2, together with the owning ArrangeView.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class PaperItemHolder extends RecyclerView.ViewHolder {
    final ArrangeView screen;
    PaperArrangeCard contentView;

    PaperItemHolder(ArrangeView screen, PaperArrangeCard contentView) {
        super(contentView);
        this.screen = screen;
        this.contentView = contentView;
    }
}
