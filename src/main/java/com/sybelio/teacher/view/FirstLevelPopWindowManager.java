/*
 * Shows a list of NameAndId names in a full-width drop-down TeacherPopupWindow and colours the
 * selected row differently. Each constructor builds the whole window through initContext.
 * setPopWindowListener must be called before showAsDropDown for picks to be reported. Tapping a
 * row closes the window, moves the highlight and passes the row's NameAndId and position to the
 * listener. Tapping the content view outside the list also closes it.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;

import java.util.List;

public class FirstLevelPopWindowManager implements AdapterView.OnItemClickListener {
    private TeacherOnPopWindowCallBackListener listener;
    private TeacherPopupWindow popupWindow;
    private ListView listView;
    private Context context;
    private View contentView;
    private MyAdapter adapter;
    /**
     * Stored by setType; none of the methods shown here read it.
     */
    private String type = "";

    public FirstLevelPopWindowManager(Context context, List<NameAndId> list) {
        initContext(context, list, 0);
    }

    public FirstLevelPopWindowManager(Context context, List<NameAndId> list, int selectPost) {
        initContext(context, list, selectPost);
    }

    /**
     * Both constructors call this. A later call builds a new list and window and replaces the
     * references to the old ones, so listeners set on the old window are lost.
     */
    public void initContext(Context context, List<NameAndId> list, int selectPost) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.knowledge_filter_pop_window, null, false);
        listView = (ListView) contentView.findViewById(R.id.list_view_first_level);
        adapter = new MyAdapter();
        adapter.setList(list);
        // The blank footer takes position list.size() and is never tagged, so onItemClick finds a
        // null tag for it and skips the callback. It is added before setAdapter, which older
        // platform versions require.
        listView.addFooterView(new View(context));
        listView.setAdapter(adapter);
        // Runs after setAdapter, so the notifyDataSetChanged inside reaches the ListView at once.
        adapter.setSelectPostion(selectPost);
        // Focusable, so the window takes key input while it is open.
        popupWindow = new TeacherPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        // An empty, non-null background is set because PopupWindow relies on a background to
        // dismiss on outside touches on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.context.getResources(), (Bitmap) null));
        listView.setOnItemClickListener(this);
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
        // The window closes on every row tap, even when nothing is reported.
        popupWindow.dismiss();
        NameAndId item = (NameAndId) view.getTag();
        if (item != null && listener != null) {
            // The highlight moves only when a listener is set; without one the old row stays
            // coloured.
            adapter.setSelectPostion(position);
            listener.onSelect(item, position);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Adapter that builds one TextView per name. selectedPosition starts at 0, so the first row is
     * highlighted until told otherwise.
     */
    private class MyAdapter extends BaseAdapter {
        private List<NameAndId> items;
        private int selectedPosition = 0;

        public MyAdapter() {
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                // The simple_text_view root must be a TextView; otherwise the tag is set but no
                // text or colour is applied.
                view = LayoutInflater.from(context).inflate(R.layout.simple_text_view, null, false);
            } else {
                view = convertView;
            }

            NameAndId item = getItem(position);
            if (item != null) {
                // The tag is what onItemClick reads back to find the tapped NameAndId.
                view.setTag(item);
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    text.setText(item.getName());
                    // Both branches set a colour, so a recycled view never keeps the previous
                    // row's highlight.
                    if (position == selectedPosition) {
                        text.setTextColor(context.getResources().getColor(R.color.set_hw_tab_text_color));
                    } else {
                        text.setTextColor(context.getResources().getColor(R.color.set_hw_set_book_default_color));
                    }

                }
            }
            return view;
        }

        public void setList(List<NameAndId> list) {
            items = list;
        }

        public void setSelectPostion(int pos) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }

        @Override
        public NameAndId getItem(int position) {
            // Out-of-range positions, such as the footer, return null rather than throwing.
            if (position >= 0 && position < getCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so callers use the position, not the id.
            return 0;
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismiss) {
        popupWindow.setOnDismissListener(onDismiss);
    }

    public void setPopWindowListener(TeacherOnPopWindowCallBackListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Guards the call, although both constructors always create the window.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
