/*
 * Grid adapter of labelled options, each with a checked flag. selectMode 1 is single choice; any
 * other mode lets items toggle independently. The caller fills the grid with setSatisfaItems,
 * addSele marks items by matching their value text and refreshes the grid, and getView shows each
 * item's flag as the label's selected state. getSatisfaItems returns the live list, so reading it
 * gives the current choices.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceGridAdapter extends BaseAdapter {

    /**
     * Starts empty. setSatisfaItems replaces this reference with the caller's list, and getCount
     * allows for a null passed there.
     */
    private List<SatisfaItem> satisfaItems = new ArrayList<SatisfaItem>();
    private Context context = null;

    public CustomerServiceGridAdapter(Context context, int selectMode) {
        super();
        this.context = context;
        this.selectMode = selectMode;
    }
    public static class SatisfaItem {
        private boolean checked;
        private int key;
        private String value;

        public SatisfaItem(String value, int key) {
            super();
            this.value = value;
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean isCheck() {
            return checked;
        }

        public void setCheck(boolean checked) {
            this.checked = checked;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Items are matched by value text, not key, so every item with that text is affected. In mode
     * 1 with items A, B, C and B checked, addSele(A) checks A and unchecks B and C. In another
     * mode, A flips and B and C stay as they were.
     */
    public void addSele(SatisfaItem satisfaItem) {
        if (satisfaItem == null) {
            return;
        }
        for (int i = 0; i < satisfaItems.size(); i++) {
            if (Utils.isStringEquals(satisfaItem.getValue(), satisfaItems.get(i).getValue())) {
                // 1 为单选模式
                if (selectMode == 1
                ) {
                    satisfaItems.get(i).setCheck(true);
                } else {
                    satisfaItems.get(i).setCheck(!satisfaItems.get(i).isCheck());
                }
            } else {
                if (selectMode == 1
                ) {
                    satisfaItems.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Resets every flag without notifying, so the grid shows the old state until the next refresh.
     */
    public void clear() {
        for (int i = 0; i < satisfaItems.size(); i++) {
            satisfaItems.get(i).setCheck(false);
        }
    }

    @Override
    public int getCount() {
        if (satisfaItems == null) {
            return 0;
        } else {
            return satisfaItems.size();
        }
    }

    public List<SatisfaItem> getSatisfaItems() {
        return satisfaItems;
    }

    @Override
    public SatisfaItem getItem(int position) {
        // Out-of-range positions return null rather than throwing.
        if (position >= 0 && position < getCount()) {
            return satisfaItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        SatisfaItemHolder holder = null;
        // With no items, the recycled view is returned as it came, which may be null.
        if (getSatisfaItems() == null || getSatisfaItems().size() == 0) {
            return contentView;
        }
        if (contentView == null) {

            // Inflated with no parent, so the layout_ attributes on the XML root are dropped.
            contentView = LayoutInflater.from(context).inflate(R.layout.teacher_satisfation_grid_item, null);
            holder = new SatisfaItemHolder();
            holder.text = (TextView) contentView.findViewById(R.id.satisfation_grid_item);
            contentView.setTag(holder);
        } else {
            holder = (SatisfaItemHolder) contentView.getTag();
        }
        SatisfaItem item = getSatisfaItems().get(position);
        if (item != null) {
            if (item.isCheck()) {
                holder.text.setSelected(true);
            } else {
                holder.text.setSelected(false);
            }
        }
        // String concatenation turns a null value into the text "null".
        holder.text.setText("" + item.getValue());
        return contentView;
    }

    public void setSatisfaItems(List<SatisfaItem> satisfaItems) {
        this.satisfaItems = satisfaItems;
    }

    public class SatisfaItemHolder {
        TextView text;
    }

    /**
     * Set only by the constructor; 1 means single choice.
     */
    private int selectMode;

}
