/*
 * Horizontal row of sort headers that sorts paged data and reports the result to a listener.
 * setOrderItems builds one OrderItemView per OrderItem and selects the first. Selecting a view
 * records it as selectedView and, when a listener is set, calls reload. reload joins the first
 * pageSize pages and sorts them with RxJava, using the selected item's comparator and direction;
 * its subscriber then appends the remaining pages and calls onOrderChanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvevio.base.component.RotatableDrawable;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class OrderLayout<DATA> extends LinearLayout implements SszResetContract {

    /**
     * Receives the combined list after each reload, or null when no data list is set.
     */
    public interface OrderChangedListener<DATA> {
        void onOrderChanged(@Nullable List<DATA> dataList);
    }

    public static class OrderItem<DATA> {

        public OnCreateListener<OperaInterface> createListener;

        /**
         * 名字
         */
        public CharSequence     title;
        public LayoutParams     layoutParams;
        /**
         * When set, a tap calls only this listener and leaves selection to it; otherwise the
         * secondary listener runs and the tapped item becomes selected.
         */
        public OnClickListener<OperaInterface> primaryClickListener;
        public OnClickListener<OperaInterface> secondaryClickListener;
        /**
         * 比较器
         */
        public Comparable<DATA> comparator;
        /**
         * 升序: true
         * 降序: false
         */
        public boolean ascending = true;

        /**
         * 能否升、降序切换
         */
        public boolean bothDirections;

        /**
         * 一页缓存多少页的数据进行排序
         */
        public int     pageSize = 1;
    }

    @Override
    public void sszReset() {
        if (datasList != null)
            datasList.clear();
        if (itemViews != null && !itemViews.isEmpty()) {
            for (int i = 0; i < itemViews.size(); i++) {
                if (i == 0){
                    itemViews.get(i).setSelected(true);
                }else {
                    itemViews.get(i).setSelected(false);
                }
            }
        }
    }

    public interface OnClickListener<T> {
        void onClick(T opera);
    }

    public interface OnCreateListener<T> {
        void onCreate(T opera);
    }

    /**
     * The comparator gets the direction and must apply it itself; reload passes the selected
     * view's current direction.
     */
    public interface Comparable<DATA> {
        int compare(DATA a, DATA b, boolean ascending);
    }

    public interface OperaInterface {

        void setOrderName(CharSequence name);

        void sort(boolean ascending);
    }

    /**
     * One clickable header: a centred label with an arrow drawable, turned 180 degrees for
     * descending order. It reads and writes the enclosing layout's itemViews, selectedView and
     * listener.
     */
    public class OrderItemView extends FrameLayout implements OperaInterface {

        private final TextView          textView;
        private       RotatableDrawable arrowDrawable;
        OrderItem orderItem;

        /**
         * Kept apart from the view's own selected state, so updateState can detect a repeat
         * selection.
         */
        private boolean selected  = false;

        private boolean ascending = true;

        public TextView getmTextView() {
            return textView;
        }

        public OrderItemView(Context context) {
            super(context);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                                                                                 LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            textView = new TextView(context);

            addView(textView, layoutParams);

            setOnClickListener(new OrderLayout$OrderItemView$1(this, OrderLayout.this));
            textView.setTextColor(getResources().getColorStateList(R.color.selector_order_item));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));

            setGravity(Gravity.CENTER);

        }

        /**
         * Must run before any selection, because updateState reads orderItem and arrowDrawable.
         */
        public void setOrderItem(OrderItem orderItem) {
            this.orderItem = orderItem;
            textView.setText(orderItem.title);

            ascending = orderItem.ascending;

            Drawable drawable = orderItem.bothDirections ? getResources().getDrawable(R.drawable.selector_order_asc_desc) : getResources().getDrawable(R.drawable.selector_order_asc);

            arrowDrawable = new RotatableDrawable(drawable);
            textView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        }

        @Override
        public void setOrderName(CharSequence name) {
            textView.setText(name);
        }

        @Override
        public void setSelected(boolean selected) {
            updateState(selected, false);
        }

        /**
         * Stores the direction, then selects only this view. The stored direction is kept, even
         * when this item is already selected and allows both directions.
         */
        @Override
        public void sort(boolean ascending) {
            this.ascending = ascending;
            for (OrderItemView orderItemView : itemViews) {
                orderItemView.updateState(orderItemView == this, false);
            }
        }

        /**
         * Example: a two-way item that is selected and ascending is tapped again. All four
         * conditions hold, so ascending becomes false, the arrow turns 180 degrees and reload
         * runs.
         */
        final void updateState(boolean selected, boolean fromInterface) {
            super.setSelected(selected);
            // The direction flips only when a tap selects an item that is already selected and
            // allows both directions. It never flips from setSelected or sort().
            if (this.selected && selected && orderItem.bothDirections && fromInterface) {
                this.ascending = !this.ascending;
            }
            this.selected = selected;

            if (!ascending) {
                arrowDrawable.setDegrees(180);
            } else {
                arrowDrawable.setDegrees(0);
            }
            // This is the only place selectedView is set, and deselection does not clear it.
            if (selected) {
                selectedView = this;
            }

            // Deselection never reloads; in a sweep such as sort(), only the one view being
            // selected triggers a reload.
            if (selected && listener != null) {
                reload();
            }
        }
    }

    public OrderLayout(Context context) {
        this(context, null);
    }

    public OrderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
    }

    /**
     * Source of the comparator, direction and pageSize that reload uses; null until some header is
     * selected.
     */
    private OrderItemView selectedView;

    /**
     * Pages of data; reload sorts the first pageSize pages together and appends the rest.
     */
    List<List<DATA>> datasList;
    OrderChangedListener<DATA> listener;

    /**
     * Reloads at once; a null list sends null to the listener.
     */
    public void setDatasList(List<List<DATA>> datas) {
        datasList = datas;
        reload();
    }

    public void setListener(OrderChangedListener<DATA> listener) {
        this.listener = listener;
    }

    /**
     * Example: with six pages and pageSize 4, pages 0 to 3 are sorted together and startIndex ends
     * at 4; the subscriber then appends pages 4 and 5. With no selected header, nothing is
     * reported.
     */
    private void reload() {
        if (datasList == null) {
            if (listener != null)
                listener.onOrderChanged(null);
            return;
        }
        if (selectedView == null) {
            return;
        }

        int pageSize = selectedView.orderItem.pageSize;
        final int size = datasList.size();
        // The clamp stops the loop from reading past the last page; for an empty list, no page is
        // read.
        if (pageSize > size){
            pageSize = size;
        }

        List<DATA> dataList = new ArrayList<>();
        startIndex = 0;
        for (int i = startIndex; i < pageSize; i++) {
            dataList.addAll(datasList.get(i));
            startIndex++;
        }
        Observable.from(dataList)
                  .toSortedList(new Func2<DATA, DATA, Integer>() {
                      @Override
                      public Integer call(DATA itemOne, DATA itemTwo) {
                          // Reads selectedView when each comparison runs; a null comparator fails
                          // as soon as two items are compared.
                          return selectedView.orderItem.comparator.compare(itemOne, itemTwo, selectedView.ascending);
                      }
                  })
                  .subscribe(new OrderLayout$1(this, size));
    }

    int startIndex;

    List<OrderItemView> itemViews;

    /**
     * Replaces all headers; a null list removes the views and returns without building any.
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        removeAllViews();
        if (orderItems == null) {
            return;
        }
        itemViews = new ArrayList<>();
        for (int i = 0; i < orderItems.size(); i++) {
            OrderItem orderItem = orderItems.get(i);
            OrderItemView itemView = new OrderItemView(getContext());
            itemView.setOrderItem(orderItem);
            if (orderItem.layoutParams != null)
                itemView.setLayoutParams(orderItem.layoutParams);

            addView(itemView);

            itemViews.add(itemView);

            // The view is already in itemViews here. Selecting it reloads when a listener is set,
            // so a listener set before this call gets an initial callback.
            if (i == 0) itemView.setSelected(true);

            // Runs after the first selection, so the callback can rename or sort an existing view.
            if (orderItem.createListener != null)
                orderItem.createListener.onCreate(itemView);
        }
    }
}
