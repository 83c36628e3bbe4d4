package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.service.net.response.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of ArrangeListView's paged paper list: papers only (no archive rows), shown by paper
 * type as ArrangeAdapter does; row events go to the host's presenter through ArrangeEventReporter.
 */
public class ArrangeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ArrangeListView host;
    private final ArrangeEventListener listener;
    private final List<Paper> items = new ArrayList<>();

    public ArrangeAdapter2(ArrangeListView host) {
        this.host = host;
        this.listener = new ArrangeEventReporter(this, host);
    }

    public void setItems(List<Paper> papers) {
        items.clear();
        items.addAll(papers);
        notifyDataSetChanged();
    }

    public void appendItems(List<Paper> papers) {
        items.addAll(papers);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /** The paging cursor: the last listed paper, or null while the list is empty. */
    public Paper getLastItem() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).getType();
        return type == 2 ? 1 : type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case 3:
                ArrangeCardView card = new ArrangeCardView(host.context);
                card.setLayoutParams(params);
                card.setCallback(listener);
                return new PaperItemHolder2(this, card);
            case 4:
                ArrangePaperItemView row = new ArrangePaperItemView(host.context);
                row.setLayoutParams(params);
                row.setListener(listener);
                return new ActionItemHolder(this, row);
            default:
                PaperArrangeCard paperCard = new PaperArrangeCard(host.context);
                paperCard.setLayoutParams(params);
                paperCard.setListener(listener);
                return new ClassItemHolder(this, paperCard);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Paper paper = items.get(position);
        if (holder instanceof PaperItemHolder2) {
            ((PaperItemHolder2) holder).item.setItem(paper);
        } else if (holder instanceof ActionItemHolder) {
            ((ActionItemHolder) holder).item.bind(paper);
        } else {
            ((ClassItemHolder) holder).item.bindPaper(paper);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
