/*
 * Feeds the list from one Paper: position 0 is a summary row built from its PaperInfo, and each
 * later position shows one entry of getPapers(). setPaper swaps the whole data set and redraws,
 * and getPaper lets ItemActionHandler read the current paper for the summary click.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.Paper;

class PaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final HolidayPaperView view;
    private Paper paper;

    PaperListAdapter(HolidayPaperView pView) {
        view = pView;
    }

    public void setPaper(Paper structData) {
        paper = structData;
        notifyDataSetChanged();
    }

    public Paper getPaper() {
        return paper;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses type 0 for the summary; all other positions are paper rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                SummaryItemView view = new SummaryItemView(this.view, this.view.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                holder = new SummaryItemHolder(this.view, view);
            }
            break;
            case 1: {
                PaperItemView view = new PaperItemView(this.view, this.view.getContext());
                // Paper rows have a fixed 76dp height, while the summary row wraps its content.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(76));
                view.setLayoutParams(lp);
                holder = new ProgressItemHolder(this.view, view);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding happens only when getItemCount is above 0, which needs a non-null paper; the row
        // at position 3 shows getPapers().get(2) with index 3.
        if (holder instanceof SummaryItemHolder) {
            ((SummaryItemHolder) holder).bind(paper.getPaperInfo());
        } else if (holder instanceof ProgressItemHolder) {
            ((ProgressItemHolder) holder).bind(paper.getPapers().get(position - 1), position + 1 - 1);
        }
    }

    @Override
    public int getItemCount() {
        // A null paper gives 0 rows, a null list gives only the summary row, and a list of 3
        // papers gives 4 rows.
        return paper == null ? 0 : paper.getPapers() == null ? 1 : paper.getPapers().size() + 1;
    }
}
