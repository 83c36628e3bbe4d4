/*
 * Shows a list of strings in a full-screen popup window, with the last bracketed part of each row
 * drawn in a separate colour. The constructor inflates the layout and builds the adapter and the
 * popup once, so callers only need to pick `showAsDropDown` or `showAsDropUp` with an anchor view.
 * The manager and its adapter hold the same list reference that the constructor was given. A tap
 * on the content view outside the list rows closes the popup.
 */
package com.sybelio.teacher.homework.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherCartDetailPopupManager {
    private List<String> items = new ArrayList<String>();
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView listView;
    private MyAdapter adapter;

    public TeacherCartDetailPopupManager(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        initView();
    }

    /**
     * Shows nothing when the list is null or empty, so this path never opens an empty popup.
     */
    public void showAsDropDown(View anchor, int xOffSet, int yOffset) {
        if (popupWindow != null) {
            if (items != null && items.size() > 0) {
                popupWindow.showAsDropDown(anchor, xOffSet, yOffset);
            }
        }
    }

    public void showAsDropUp(View anchor, int xOffSet, int yOffset) {
        if (popupWindow != null) {
            // The popup is sized to match its parent, so it is lifted by nearly the whole screen
            // height, less a 12dp margin converted to pixels.
            int topHeight = DeviceInfo.getScreenHeight() - Utils.dip2px(12);
            int contentHeight = anchor.getHeight();
            // Bottom padding equal to the anchor's height keeps the list content out of the strip
            // that lines up with the anchor. For example, with a 1920px screen, a 36px margin and
            // a 100px anchor, the offset becomes yOffset + 100 - 1884, so the popup's top sits
            // 1784px above the anchor's bottom.
            contentView.setPadding(0, 0, 0, contentHeight);
            popupWindow.showAsDropDown(anchor, xOffSet, yOffset + contentHeight - topHeight);
        }
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.teacher_cart_detail_layout, null, false);
        listView = contentView.findViewById(R.id.cart_detail_list_view);
        adapter = new MyAdapter(items);
        listView.setAdapter(adapter);
        // The popup is focusable, so it takes input focus while it is shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Gives the window a background drawable that has no bitmap. PopupWindow depends on having
        // a background to handle back-key and outside-touch dismissal on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Caches a row's text view in the row's tag, so a recycled row needs no second lookup.
     */
    private class ViewHolder {
        public TextView nameText;
    }

    private class MyAdapter extends BaseAdapter {

        /**
         * Replaced by the constructor argument, which may be null. `getCount` reports a null list
         * as zero rows.
         */
        private List<String> items = new ArrayList<String>();

        public MyAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }
        }

        @Override
        public String getItem(int position) {
            // Returns null for an out-of-range position, and `getView` skips null and empty text.
            if (position >= 0 && position < getCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the adapter offers no stable ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a new row only when the list has no view to recycle.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_cart_detail_item, null, false);
                holder.nameText = convertView.findViewById(R.id.type_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String item = getItem(position);
            if (!Utils.isStringEmpty(item)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item);
                // For "Unit (12)", startIndex is 5 and endIndex is 8, so the span covers 5 to 9,
                // which is "(12)". A "(" at index 0, a missing bracket, or a ")" before the last
                // "(" leaves the whole text in its default colour.
                int startIndex = item.lastIndexOf("(");
                int endIndex = item.lastIndexOf(")");
                if (startIndex > 0 && endIndex > 0 && startIndex < endIndex) {
                    ForegroundColorSpan span = new ForegroundColorSpan(0xffabb3bf);
                    builder.setSpan(span, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.nameText.setText(builder);
            }
            return convertView;
        }
    }
}
