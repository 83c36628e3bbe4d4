/*
 * Holds the ArrangeCardView that ArrangeAdapter creates for view type 2, which is papers of type
 * 3, together with the owning ArrangeView.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class AnswerItemHolder extends RecyclerView.ViewHolder {
    final ArrangeView screen;
    ArrangeCardView contentView;

    AnswerItemHolder(ArrangeView screen, ArrangeCardView contentView) {
        super(contentView);
        this.screen = screen;
        this.contentView = contentView;
    }
}
