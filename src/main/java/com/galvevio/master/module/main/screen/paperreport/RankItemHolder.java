/*
 * Holds the top item of the ranking list, a RankItemView, and forwards to it the summary data and
 * the header's arrow state.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.master.service.net.response.ScoreSummary;

class RankItemHolder extends RecyclerView.ViewHolder {
    final RankingPanel panel;

    private RankItemView itemView;

    public RankItemHolder(RankingPanel panel, View itemView) {
        super(itemView);

        this.panel = panel;

        this.itemView = (RankItemView) itemView;
    }

    /**
     * Null data is passed on, and RankItemView.bindData then keeps its previous values.
     */
    public void bind(ScoreSummary data) {
        if (itemView != null) {
            itemView.bindData(data);
        }
    }

    public void setExpanded(boolean expanded) {
        if (itemView != null) {
            itemView.setExpanded(expanded);
        }
    }
}
