/*
 * Adapter for the scan result list, laid out as a create-class header at position 0, one row per
 * SubjectInfo, and a confirm footer at the last position. items holds the classes, and selectedId
 * holds the chosen class id, with -1 meaning none. ClassItemSelectListener writes selectedId, and
 * SelectionCallback reads both fields to report the choice to the owner's listener. Class
 * positions are shifted by one for the header, so binding maps position p to items[p - 1].
 */
package com.galvevio.master.module.scan.screen;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.master.module.main.screen.main.arrange.ClassListView;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

public class ScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final ScanResultRecyclerView owner;
    List<SubjectInfo> items = new ArrayList<>();
    /**
     * -1 marks no selection; SelectionCallback treats any negative id as none and reports null.
     */
    long selectedId = -1;

    public ScanAdapter(ScanResultRecyclerView owner) {
        this.owner = owner;
    }

    public void setSelectedId(long id) {
        this.selectedId = id;
    }

    /**
     * Clears the selection and the items; the header and footer still show, because the count
     * never drops below 2.
     */
    public void reset() {
        this.selectedId = -1;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given list into items and keeps selectedId, even when that id no longer appears;
     * a null argument changes nothing and triggers no redraw.
     */
    public void setItems(List<SubjectInfo> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        switch (viewType) {
            case 1: {
                // The header gets the owner list so that its click can reach the owner's listener.
                CreateClassView2 createView = new CreateClassView2(owner, owner.getContext());
                createView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                result = new CreateViewHolder(this, createView);
                break;
            }
            case 2: {
                ConfirmButtonView hintView = new ConfirmButtonView(owner.getContext());
                hintView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                result = new HintViewHolder(this, hintView);
                break;
            }
            case 3: {
                ClassListView classView = new ClassListView(owner.getContext());
                classView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                result = new ClassViewHolder(this, classView);
                break;
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CreateViewHolder) {

        } else if (holder instanceof ClassViewHolder) {
            // Subtracts one for the header, so position 1 binds items[0].
            SubjectInfo item = items.get(position - 1);
            // Only the row whose id equals selectedId is drawn as selected.
            if (item.getId() == this.selectedId) {
                ((ClassViewHolder) holder).itemView.bindClassInfo(item, true);
            } else {
                ((ClassViewHolder) holder).itemView.bindClassInfo(item, false);
            }
        } else if (holder instanceof HintViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Two extra positions for the header and footer; an empty list still shows both.
        return items.size() + 2;
    }

    // 1: create-class header, 2: confirm footer, 3: class item
    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 5: position 0 is the header, position 4 the footer, and
        // positions 1 to 3 are class rows.
        if (position == 0) {
            return 1;
        } else if (position == getItemCount() - 1) {
            return 2;
        }
        return 3;
    }
}
