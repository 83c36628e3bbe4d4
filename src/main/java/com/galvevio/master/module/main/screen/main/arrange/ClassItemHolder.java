/*
 * ViewHolder tying a PaperArrangeCard to the ArrangeAdapter2 that owns it, exposing both to the
 * binding code.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

class ClassItemHolder extends RecyclerView.ViewHolder {
    final ArrangeAdapter2 owner;
    PaperArrangeCard item;

    ClassItemHolder(final ArrangeAdapter2 owner, final PaperArrangeCard item) {
        super(item);
        this.owner = owner;
        this.item = item;
    }
}
