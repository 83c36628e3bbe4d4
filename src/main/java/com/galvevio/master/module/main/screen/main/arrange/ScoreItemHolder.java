/*
 * Holds the ArrangePaperItemView that ArrangeAdapter creates for view type 3, which is papers of
 * type 4, together with the owning ArrangeView.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class ScoreItemHolder extends RecyclerView.ViewHolder {
    final ArrangeView screen;
    ArrangePaperItemView contentView;

    ScoreItemHolder(ArrangeView screen, ArrangePaperItemView contentView) {
        super(contentView);
        this.screen = screen;
        this.contentView = contentView;
    }
}
