/*
 * Shows cart entries as name-and-count rows in a popup, and reports the clear-cart and experience
 * actions to a `CartClickListener`. The constructor runs `initViews` before `bindBottomListener`
 * because the bottom view is looked up in `initViews`. The experience entry and its divider are
 * shown or hidden only once, at construction, based on `MiddleQuestionManager`'s experience info.
 * The popup is neither focusable nor outside-touchable. It closes through taps on the empty view
 * or the bottom view, the experience action, or `dismissView`.
 */
package com.sybelio.teacher.homework.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.DetailInfo;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class TeacherCartListTypePopupManager {
    private List<DetailInfo> items = new ArrayList<DetailInfo>();
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView listView;
    private MyAdapter adapter;
    private String title;
    private View bottomView;
    private View clearCartView, experienceView, divider;
    /**
     * Called from click lambdas without a null check, so the clear and experience taps need a
     * non-null listener.
     */
    private CartClickListener listener;
    private TextView hintText;

    public TeacherCartListTypePopupManager(Context context, List<DetailInfo> items, CartClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        initViews();
        bindBottomListener();
    }

    public void dismissView() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * From API 24 (N) on, the height is set to the space between the anchor's visible bottom edge
     * and the bottom of the display. For example, a 2000px display and rect.bottom 300 give
     * 1700px. On older versions the popup keeps whatever height was last set.
     */
    public void showAsDropDown(View anchor, int xOffSet, int yOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            int availableHeight = screenHeight - rect.bottom;
            popupWindow.setHeight(availableHeight);
        }
        popupWindow.showAsDropDown(anchor, xOffSet, yOffset);
    }

    public void showAsDropUp(View anchor, int xOffSet, int yOffset) {
        if (popupWindow != null) {
            // This lifts the popup by the full screen height and shows it at full height, without
            // the API 24 height rule of showAsDropDown.
            int topHeight = DeviceInfo.getScreenHeight();
            // Restores the full height, which an earlier `showAsDropDown` on API 24 or later may
            // have shrunk.
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAsDropDown(anchor, xOffSet, yOffset - topHeight);
        }
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.teacher_cart_list_detail_layout,
                null, false);
        listView = contentView.findViewById(R.id.cart_detail_list_view);
        bottomView = contentView.findViewById(R.id.bottom_view);
        adapter = new MyAdapter(items);
        listView.setAdapter(adapter);
        // Tapping the empty-cart view closes the popup.
        contentView.findViewById(R.id.teacher_cart_empty_view).setOnClickListener(
                view -> popupWindow.dismiss()
        );
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // With focus and outside touch both off, touches outside the popup and the back key are
        // not used to close it, and the window underneath keeps input focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        clearCartView = contentView.findViewById(R.id.teacher_clear_cart);
        // Clearing the cart leaves the popup open, while the experience action below also closes
        // it.
        clearCartView.setOnClickListener(
                v -> listener.clearCart()
        );
        divider = contentView.findViewById(R.id.divider);
        experienceView = contentView.findViewById(R.id.teacher_experience_homework);
        experienceView.setOnClickListener(v -> {
            // The listener runs before the popup closes.
            listener.goExperence();
            popupWindow.dismiss();
        });
        // Must run after `experienceView` and `divider` are found above.
        updateExperienceVisibility();
    }

    private void updateExperienceVisibility() {
        // The entry is hidden when there is no experience info or its `isHide` flag is set, and
        // the divider always follows the entry's visibility.
        if (null == MiddleQuestionManager.getInstance().getExperienceInfo() ||
                MiddleQuestionManager.getInstance().getExperienceInfo().isHide) {
            experienceView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            experienceView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    private void bindBottomListener() {
        bottomView.setOnClickListener(
                view -> dismissView()
        );
    }

    /**
     * Receives the two bottom-bar actions of the popup.
     */
    public interface CartClickListener {
        void clearCart();

        void goExperence();
    }

    /**
     * Caches a row's name and count views in the row's tag.
     */
    private class ViewHolder {
        public TextView nameText;
        public TextView countText;
    }

    private class MyAdapter extends BaseAdapter {

        /**
         * Replaced by the constructor argument. A null list counts as zero rows.
         */
        private List<DetailInfo> items = new ArrayList<DetailInfo>();

        public MyAdapter(List<DetailInfo> items) {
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
        public DetailInfo getItem(int position) {
            // Returns null for an out-of-range position, and `getView` then leaves the row's text
            // as it was.
            if (position >= 0 && position < getCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_cart_list_detail_item, null, false);
                holder.nameText = convertView.findViewById(R.id.type_name);
                holder.countText = convertView.findViewById(R.id.type_count);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Binds the item's `questionName` and `questionCount` to the two text views of the
            // row.
            DetailInfo item = getItem(position);
            if (null != item) {
                holder.nameText.setText(item.questionName);
                holder.countText.setText(item.questionCount);
            }
            return convertView;
        }
    }
}
