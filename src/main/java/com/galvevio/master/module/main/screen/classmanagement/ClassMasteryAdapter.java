/*
 * Supplies the list items. Position 0 is the header, or a NoStudentView when there is no class
 * data, and later positions are follow-up rows or a single empty-state view. View types 1 to 5
 * select these views, and position 0 is always reserved, so data index i lives at position i + 1.
 * updateClasses swaps the list and sends range notifications computed from the item counts before
 * and after the swap.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import common.log.Logger;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.analysis.RadarNode;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

class ClassMasteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ClassManagementLayout owner;
    private List<RadarNode> classes;

    ClassMasteryAdapter(ClassManagementLayout owner) {
        super();
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type returns null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new StaticViewHolder(owner.headerView);
        } else if (viewType == 2) {
            MasteryRowView item = new MasteryRowView(this, parent.getContext());
            holder = new MasteryRowHolder(this, item);
        } else if (viewType == 3) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            NoStudentView addClassView = new NoStudentView(parent.getContext(), owner.dispatcher);
            addClassView.setLayoutParams(params);

            holder = new StaticViewHolder(addClassView);
        } else if (viewType == 4) {
            NoDataView noDataView = new NoDataView(parent.getContext(), owner.dispatcher);
            holder = new StaticViewHolder(noDataView);
        } else if (viewType == 5) {
            EmptyClassView imgView = new EmptyClassView(parent.getContext(),
                    owner.dispatcher);
            holder = new StaticViewHolder(imgView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MasteryRowHolder) {
            // Shifted by one because position 0 is the header.
            RadarNode item = classes.get(position - 1);
            ((MasteryRowHolder) holder).bindClass(item);
        }
    }

    public void updateClasses(List<RadarNode> data) {
        // The update is skipped while RecyclerView is computing layout, since notifying then
        // throws; in that case the new list is not kept.
        if (!owner.recyclerView.isComputingLayout()) {
            int previousCount = getItemCount();
            classes = data;
            int currentCount = getItemCount();

            Logger.log("MasteryChanged: %d -> %d", previousCount, currentCount);

            // A count of 1 means only position 0 was shown, and its view type follows classData,
            // so the whole list is rebound.
            if (previousCount == 1) {
                notifyDataSetChanged();
            } else {
                if (currentCount > previousCount) {
                    // Growing, for example from 4 to 6 items: rows 1 to 3 are rebound and 2 rows
                    // are inserted from position 4.
                    notifyItemRangeChanged(1, previousCount - 1);
                    notifyItemRangeInserted(previousCount, currentCount - previousCount);
                    Logger.log("Changed: %d, %d", 1, previousCount - 1);
                    Logger.log("Inserted: %d, %d", previousCount, currentCount
                            - previousCount);
                } else if (currentCount == previousCount) {
                    notifyItemRangeChanged(1, previousCount - 1);
                    Logger.log("Changed: %d, %d", 1, previousCount - 1);
                } else {
                    // Shrinking, for example from 5 to 2 items: 3 items are removed from position
                    // 2, then position 1 is rebound.
                    notifyItemRangeRemoved(currentCount, previousCount - currentCount);
                    notifyItemRangeChanged(1, currentCount - 1);
                    Logger.log("Removed: %d, %d", currentCount, previousCount - currentCount);
                    Logger.log("Changed: %d, %d", 1, currentCount - 1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no data, only the placeholder at position 0 is shown. An empty or null list gives
        // the header plus one empty-state item.
        if (owner.classData == null) return 1;
        if (classes == null || classes.size() == 0) return 2;
        return Math.max(classes == null ? 0 : classes.size() + 1, 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return owner.classData == null ? 3 : 1;
        } else {
            if (classes == null || classes.size() == 0) {
                ObjectStore store = ObjectStore.create();
                // For an empty list, asks the dispatcher with code 174 to fill a store whose key
                // 19 holds a SubjectInfo. A student count below the data's follow-up threshold
                // picks type 5; otherwise, including when no info comes back, it picks type 4.
                owner.dispatcher.handleBack(174, null, store);
                SubjectInfo info = (SubjectInfo) store.get(19);
                store.clear();

                if (info != null &&
                        info.getStudentCount() < owner.classData.getShowFollowUpThresholdCount()) {
                    return 5;
                }
                return 4;
            }
            return 2;
        }
    }
}
