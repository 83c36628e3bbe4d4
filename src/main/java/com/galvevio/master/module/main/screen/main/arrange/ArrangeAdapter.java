/*
 * Backs the arrange list with one row sequence: the papers list first, then the extraItems archive
 * list, so positions below papers.size() index papers and the rest index extraItems. ArrangeView
 * fills it with setPapers for a first page and appendPapers for later pages, then calls addPaper
 * and setExtraItems once the last page arrives. getItemViewType maps each paper's type to one of
 * three card views and every extra row to a fourth. onCreateViewHolder wires each card to one
 * shared ArrangeItemActionHandler. A paper given to addPaper is flagged selected and kept only as
 * the trailing paper row, and getLastPaper skips it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.service.net.response.ArchiveItem;
import com.galvevio.master.service.net.response.Paper;

import java.util.ArrayList;
import java.util.List;

public class ArrangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ArrangeView screen;
    /**
     * Single handler shared by every card; it turns card events into presenter actions.
     */
    private ArrangeEventListener actionListener;
    private List<ArchiveItem> extraItems = new ArrayList<>();
    private List<Paper> papers = new ArrayList<>();

    public ArrangeAdapter(ArrangeView screen) {
        this.screen = screen;
        actionListener = new ArrangeItemActionHandler(this, screen);
    }

    public void setPapers(List<Paper> items) {
        if (items != null) {
            papers.clear();
            papers.addAll(items);
            // Archive rows are cleared as well, because they only belong after the final page of
            // papers. A null list leaves everything untouched.
            extraItems.clear();
            notifyDataSetChanged();
        }
    }

    public void setExtraItems(List<ArchiveItem> items) {
        if (items != null) {
            extraItems.clear();
            extraItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces a trailing selected paper instead of stacking another, so at most one selected row
     * sits at the end. Example: [A, B, S1] plus S2 gives [A, B, S2], and [A, B] plus S2 also gives
     * [A, B, S2]. A null paper changes nothing.
     */
    public void addPaper(Paper paper) {
        if (paper != null) {
            paper.setSelected(true);
            if (!papers.isEmpty()) {
                if (papers.get(papers.size() - 1).isSelected()) {
                    papers.remove(papers.size() - 1);
                }
            }
            papers.add(paper);
            notifyDataSetChanged();
        }
    }

    public void appendPapers(List<Paper> items) {
        if (items != null && !items.isEmpty()) {
            papers.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the last unselected paper and skips a trailing selected one: [A, B, S] gives B, [S]
     * gives null, [A, B] gives B, and an empty list gives null. ArrangeView uses the result as its
     * paging cursor.
     */
    public Paper getLastPaper() {
        Paper result = null;
        if (papers.isEmpty()) {
            result = null;
        } else {
            Paper lastItem = papers.get(papers.size() - 1);
            if (lastItem.isSelected()) {
                if (papers.size() > 1) {
                    result = papers.get(papers.size() - 2);
                } else {
                    result = null;
                }
            } else {
                result = lastItem;
            }
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        // The view type comes from getItemViewType. Each card takes the full width, wraps its
        // height and reports to the shared handler.
        switch (viewType) {
            case 1:
                PaperArrangeCard paperCard = new PaperArrangeCard(screen.context);
                paperCard.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                paperCard.setListener(actionListener);
                result = new PaperItemHolder(screen, paperCard);
                break;

            case 2:
                ArrangeCardView answerCard = new ArrangeCardView(screen.context);
                answerCard.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                answerCard.setCallback(actionListener);
                result = new AnswerItemHolder(screen, answerCard);
                break;

            case 3:
                ArrangePaperItemView scoreItemView = new ArrangePaperItemView(screen.context);
                scoreItemView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                scoreItemView.setListener(actionListener);
                result = new ScoreItemHolder(screen, scoreItemView);
                break;

            case 4:
                PaperSetItemView unsubmittedView = new PaperSetItemView(screen.context);
                unsubmittedView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                unsubmittedView.setListener(actionListener);
                result = new UnsubmittedItemHolder(screen, unsubmittedView);
                break;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which list is read. Paper holders read papers at the
        // position, while archive rows subtract papers.size(), so with 4 papers position 5 binds
        // extraItems index 1.
        if (holder instanceof PaperItemHolder) {
            ((PaperItemHolder) holder).contentView.bindPaper(papers.get(position));
        } else if (holder instanceof AnswerItemHolder) {
            ((AnswerItemHolder) holder).contentView.setItem(papers.get(position));
        } else if (holder instanceof ScoreItemHolder) {
            ((ScoreItemHolder) holder).contentView.bind(papers.get(position));
        } else if (holder instanceof UnsubmittedItemHolder) {
            ((UnsubmittedItemHolder) holder).contentView.bind(extraItems.get(position - papers.size()));
        }
    }

    @Override
    public int getItemCount() {
        return papers.size() + extraItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Paper types 1 and 2 share card view type 1, type 3 maps to 2 and type 4 maps to 3. Any
        // other position falls back to the default type.
        if (position < papers.size()) {
            int paperType = papers.get(position).getType();
            if (paperType == 1) {
                return 1;
            } else if (paperType == 2) {
                return 1;
            } else if (paperType == 3) {
                return 2;
            } else if (paperType == 4) {
                return 3;
            }
        } else {
            if (!extraItems.isEmpty()) {
                return 4;
            }
        }
        return super.getItemViewType(position);
    }
}
