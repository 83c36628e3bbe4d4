/*
 * Shows NameAndId entries as a grid of cards in a full-width drop-down PopupWindow, under a header
 * giving the entry count in a highlight colour. Each card reuses a ViewHolder kept in its view
 * tag. Each card marks whether it is the selected position and shows usedView only for entries
 * whose isSelected() is true. Tapping a card closes the window and, when a listener is set, moves
 * the selection and reports the entry and its position. Taps elsewhere on the content view, or
 * outside the window, just close it.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;

import java.util.List;

public class GridPopWindowManager implements AdapterView.OnItemClickListener {
    private TeacherOnPopWindowCallBackListener listener;
    private PopupWindow popupWindow;
    private MyAdapter adapter;
    private Context context;
    private GridView gridView;
    private View contentView;
    /**
     * Written by setType; none of the methods shown read it.
     */
    private String type = "";
    /**
     * Header text view; it keeps its layout text when the list is null or empty.
     */
    private TextView countView;

    public GridPopWindowManager(Context context, List<NameAndId> list) {
        initContext(context, list, 0);
    }

    public GridPopWindowManager(Context context, List<NameAndId> list, int selectPost) {
        initContext(context, list, selectPost);
    }

    public void initContext(Context context, List<NameAndId> list, int selectPost) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.teacher_activity_pack_grid, null, false);
        gridView = (GridView) contentView.findViewById(R.id.grid_pack_view);
        countView = (TextView) contentView.findViewById(R.id.grid_pack_cnt);
        // The header is built only for a non-empty list.
        if (list != null && list.size() > 0) {
            String preStr = "共有";
            String str = preStr + list.size() + "套题集";
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(0xff15a6ee);
            // The span starts at index 2, the end of the two-character prefix, and ends after the
            // count. With 12 items the text has the count at indices 2..4, so only "12" is
            // coloured.
            builder.setSpan(highlightSpan, 2, (preStr + list.size()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countView.setText(builder);
        }
        adapter = new MyAdapter();
        adapter.setList(list);
        gridView.setAdapter(adapter);
        // Runs after setAdapter so the change notification redraws the grid with the initial
        // selection.
        adapter.setSelectPostion(selectPost);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        // Outside touches close the window; together with the empty background drawable below,
        // this lets taps beyond the grid dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.context.getResources(), (Bitmap) null));
        gridView.setOnItemClickListener(this);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        // Every cell view carries a ViewHolder from getView, and holder.tag holds the last
        // NameAndId bound to that cell.
        ViewHolder holder = (ViewHolder) view.getTag();
        Object obj = holder.tag;
        if (obj != null && obj instanceof NameAndId && listener != null) {
            // The selection moves only when a listener is present, matching when the callback
            // fires.
            adapter.setSelectPostion(position);
            listener.onSelect((NameAndId) holder.tag, position);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Caches a cell's subviews so recycled cells skip findViewById. The tag field holds the bound
     * item for click handling.
     */
    private class ViewHolder {
        public View itemView;
        public TextView titleView;
        public TextView usedView;
        public ImageView selectImg;
        public Object tag;
    }

    private class MyAdapter extends BaseAdapter {
        private List<NameAndId> items;
        /**
         * Starts at 0, so the first card appears selected until setSelectPostion says otherwise.
         */
        private int selectedPosition = 0;

        public MyAdapter() {
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no cards.
            return items == null ? 0 : items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // A new cell is inflated only when there is no recycled view; its holder is stored
                // in the view tag for reuse.
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_question_pack_item, null, false);
                holder.titleView = (TextView) convertView.findViewById(R.id.pack_id);
                holder.itemView = convertView.findViewById(R.id.teacher_pack_item);
                holder.usedView = (TextView) convertView.findViewById(R.id.pack_used);
                holder.selectImg = (ImageView) convertView.findViewById(R.id.pack_select_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NameAndId item = getItem(position);
            holder.titleView.setText(item.getName());
            if (item != null) {
                holder.tag = item;
                // The card, its title and its image all share one selected state, so drawable
                // state lists can style the whole card at once.
                holder.titleView.setSelected(selectedPosition == position);
                holder.selectImg.setSelected(selectedPosition == position);
                holder.itemView.setSelected(selectedPosition == position);
                // usedView visibility is set in both branches, so recycled cells never keep a
                // stale label.
                if (item.isSelected()) {
                    holder.usedView.setVisibility(View.VISIBLE);
                } else {
                    holder.usedView.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        public void setList(List<NameAndId> list) {
            items = list;
        }

        /**
         * Redraws every visible cell so the old selection is cleared and the new one is shown.
         */
        public void setSelectPostion(int pos) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }

        @Override
        public NameAndId getItem(int position) {
            // Bounds check so positions outside the list return null instead of throwing.
            if (position >= 0 && position < getCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // All cards share id 0; clicks are told apart by position.
            return 0;
        }
    }

    public void setPopWindowListener(TeacherOnPopWindowCallBackListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
