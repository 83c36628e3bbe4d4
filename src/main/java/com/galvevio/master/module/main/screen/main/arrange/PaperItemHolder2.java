/*
 * ViewHolder that keeps an ArrangeCardView together with the ArrangeAdapter2 that created it for
 * binding.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class PaperItemHolder2 extends RecyclerView.ViewHolder {
    final ArrangeAdapter2 owner;
    ArrangeCardView item;

    PaperItemHolder2(final ArrangeAdapter2 owner,
                    final ArrangeCardView item) {
        super(item);
        this.owner = owner;
        this.item = item;
    }

}
