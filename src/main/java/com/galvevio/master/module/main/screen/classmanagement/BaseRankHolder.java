/*
 * Base row holder for the ranking list. It fixes each row's height and styles the row either as an
 * inner row or as the closing edge of the card, depending on whether it is the adapter's last
 * item. A tap on the row reports the bound item's user id to the owning layout's event bus.
 * Subclasses add their cells in their constructors and call this bindRow first from their own
 * bindRow.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.style.CellStyler;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.master.service.net.analysis.RankingItem;

abstract class BaseRankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final RankingLayout owner;
    protected CellRow rowView;
    protected RankingItem item;

    public BaseRankHolder(RankingLayout owner, CellRow rowView) {
        super(rowView);
        this.owner = owner;
        this.rowView = rowView;

        // Every row is full width and 54dp tall, and the row view is its own click target, handled
        // by onClick below.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(54));
        this.rowView.setLayoutParams(layoutParams);
        this.rowView.setOnClickListener(this);
    }

    public void bindRow(int position, RankingItem item) {
        this.item = item;

        CellStyler styler = new CellStyler(rowView);
        styler.setTopMargin(0);

        // Compares the live adapter position with the owner's item count. Only the final row (e.g.
        // position 7 of 8 items) gets the 8dp bottom margin, horizontal lines and rounded bottom
        // corners.
        if (getAdapterPosition() == owner.adapter.getItemCount() - 1) {
            styler.setBottomMargin(8);
            styler.setTopLine(true);
            styler.setBottomLine(true);
            styler.setLeftLine(false);
            styler.setRightLine(false);

            styler.setRoundedTop(false);
            styler.setRoundedBottom(true);
        } else {
            styler.setBottomMargin(0);
            styler.setRoundedTop(false);
            styler.setRoundedBottom(false);
        }
        styler.setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    public void onClick(View v) {
        // The user id goes as a string under key 53. The store is cleared right after handleBack
        // returns, so handlers must not keep it.
        ObjectStore data = ObjectStore.create();
        data.put(53, String.valueOf(item.getUserId()));
        owner.eventBus.handleBack(138, data, null);
        data.clear();
    }
}
