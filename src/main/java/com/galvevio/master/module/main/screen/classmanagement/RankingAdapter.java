/*
 * Feeds the ranking list. Position 0 is always the layout's ranking table; the remaining positions
 * hold either one placeholder or one row per ranked item after the first three. With three or
 * fewer items, a single placeholder follows the table, chosen by asking the event bus for class
 * info. With more items, the holder class is chosen by the owner's rank type.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.analysis.RankingItem;

import java.util.List;

class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final RankingLayout owner;
    private List<RankingItem> items;

    RankingAdapter(RankingLayout owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 5 to 7 wrap fixed views, and types 2 to 4 build a holder over a new CellRow.
        // Any other type leaves h null.
        BaseRankHolder h = null;

        switch (viewType) {
            case 1:
                return new StaticViewHolder(owner.table);
            case 2:
                h = new ProgressRowHolder(owner, new CellRow(parent.getContext()));
                break;
            case 3:
                h = new PercentRowHolder(owner, new CellRow(parent.getContext()));
                break;
            case 4:
                h = new ScoreRowHolder(owner, new CellRow(parent.getContext()));
                break;
            case 5:
                return new StaticViewHolder(
                    new EmptyRankView(owner.table, parent.getContext(), owner.eventBus));
            case 6:
                return new StaticViewHolder(
                    new FewStudentsView(owner.table, parent.getContext(), owner.eventBus));
            case 7:
                return new StaticViewHolder(
                    new EmptyStateView(owner.table, parent.getContext(), owner.eventBus));
            default:
                break;
        }

        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseRankHolder) {
            // position 0 is the table; the rows continue after the first three items
            position = position - 1;
            position += 3;
            position += 1; // rank index start up with 1

            BaseRankHolder h = (BaseRankHolder) holder;
            // Net effect: rank = adapter position + 3 and item index = rank - 1. For example,
            // adapter position 1 shows rank 4 from items[3].
            RankingItem item = items.get(position - 1);
            h.bindRow(position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;

        if (position < 1) {
            type = 1;
        } else {
            int dataSize = items == null ? 0 : items.size();

            if (dataSize <= 3) {
                ObjectStore data = ObjectStore.create();
                // Asks the bus to fill key 19 of a fresh store with class info. Missing info or a
                // student count of three or less picks type 6, otherwise type 7. This lookup runs
                // on every view-type call.
                owner.eventBus.handleBack(174, null, data);
                SubjectInfo classTeacherList = (SubjectInfo) data.get(19);
                data.clear();

                type = (classTeacherList == null || classTeacherList.getStudentCount() <= 3) ? 6 : 7;
            } else {
                // Rank type 1 maps to 2, 2 to 3 and 3 to 4; any other rank type yields 0.
                switch (owner.rankType) {
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        type = 4;
                        break;
                    default:
                        type = 0;
                        break;
                }
            }
        }

        return type;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (items == null) {
            count = 0;
        } else {
            count = items.size() - 3;
        }

        // Items after the first three, plus the table, with a minimum of 2. Null or up to three
        // items give 2 (table plus placeholder). Ten items give 8, with positions 1 to 7 showing
        // items 3 to 9.
        return Math.max(count + 1, 2);
    }

    public void setData(List<RankingItem> items) {
        this.items = items;

        // Rebinding all rows also makes getItemViewType re-read the owner's rank type.
        notifyDataSetChanged();
    }
}
