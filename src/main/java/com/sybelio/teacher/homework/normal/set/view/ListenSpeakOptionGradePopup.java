/*
 * Shows a full-width drop-down with one list of OptionBaseItem rows, or an empty-state view when
 * there is no data. setData either shows the empty view or sizes the list: at most six 50dp rows
 * tall, or wrapping its content. showPopupWindow works as a toggle: on open it finds the row whose
 * itemId matches, then calls moveToPosition to highlight that row and scroll it to the top. It
 * then shows the popup below the anchor, posts event 5043 with true and calls onOpen. A row click
 * reports the position and the item, then dismisses.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.common.adapter.BaseRecyclerViewAdapter;
import com.sybelio.utils.Utils;

import java.util.List;

public class ListenSpeakOptionGradePopup extends PopupWindow {

    public interface OnPopupListener {
        /**
         * position is the adapter index of the clicked row, and item is the object at that index.
         */
        void onItemClick(int position, OptionBaseItem item);
        void onOpen();                // 打开时的监听

        void onDismiss();            // 关闭时的监听

        void onOutDismiss();         // 关闭弹窗时的监听
    }

    private Context context;
    private OnPopupListener listener;

    private RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private OptionGradeAdapter gradeAdapter;

    private View emptyView;

    /**
     * An adapter index, not an id, compared with each row's position at bind time; its default of
     * 0 highlights the first row until moveToPosition is called.
     */
    private int selectedPosition;

    private boolean pendingScroll; // 表示是否需要在滚动完成后再次滚动

    public ListenSpeakOptionGradePopup(Context context, final OnPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.teacher_layout_listen_speak_popup_option_grade, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (ListenSpeakOptionGradePopup.this.listener != null) {
                    ListenSpeakOptionGradePopup.this.listener.onOutDismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recycler = contentView.findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(this.context);
        recycler.setLayoutManager(layoutManager);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Clearing the flag before scrollBy matters, because scrollBy fires onScrolled
                // again and would otherwise repeat the correction.
                if(pendingScroll) {
                    pendingScroll = false;
                    // Turns the target's adapter position into a child index after
                    // scrollToPosition has finished. For example, with selectedPosition 12 and row
                    // 7 now first visible, child 5 is scrolled to the top; the range check skips
                    // the correction if that child is not laid out.
                    int n = selectedPosition - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recycler.getChildCount()) {
                        View targetView = recycler.getChildAt(n);
                        recycler.scrollBy(0,targetView.getTop());
                    }
                }
            }
        });
        gradeAdapter = new OptionGradeAdapter(this.context);
        recycler.setAdapter(gradeAdapter);
        emptyView = contentView.findViewById(R.id.tv_empty);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Utils.dip2px(300.0F));
        setFocusable(false);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5043, false));
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Also stores the highlight position used in bind, and notifies the adapter so bound rows
     * restyle.
     */
    public void moveToPosition(int position) {
        selectedPosition = position;
        //先从RecyclerView的LayoutManager中获取当前可见范围的第一个项和最后一项的Position
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recycler.scrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recycler.getChildAt(position - firstItem).getTop();
            recycler.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycler.scrollToPosition(position);
            //通过修改标志位来标记滚动完成后需要再次滚动
            pendingScroll = true;
        }
        // Rebinds every row so the new selectedPosition restyles both the newly highlighted row
        // and the one highlighted before.
        gradeAdapter.notifyDataSetChanged();
    }

    public final void setData(List<OptionBaseItem> data) {
        // Returns before touching the adapter, so any earlier items stay in it, hidden behind the
        // empty view.
        if(data == null || data.size() == 0) {
            recycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return ;
        }

        ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
        // For example, 8 items fix the height at six 50dp rows and the list scrolls, while 4 items
        // use WRAP_CONTENT.
        if(data.size() > 6) {
            layoutParams.height = Utils.dip2px(context, 50.0F) * 6;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recycler.setLayoutParams(layoutParams);

        gradeAdapter.setData(data);
        gradeAdapter.notifyDataSetChanged();

        recycler.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Calling this while the popup is showing closes it instead of reopening it.
     */
    public final void showPopupWindow(View parent, int itemId) {
        if (isShowing()) {
            dismiss();
        } else {
            try {
                // i is declared outside the loop so its final value is kept. With no match it ends
                // equal to the list size; for example, 4 items and no matching itemId give 4, and
                // no row is highlighted.
                int i = 0;
                for(i=0;i<gradeAdapter.getData().size();i++) {
                    if(gradeAdapter.getData().get(i).itemId == itemId) {
                        break;
                    }
                }
                moveToPosition(i);
            } catch (Exception e) {}

            // Reached even when the lookup throws, because the catch block is empty.
            showAsDropDown(parent);
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5043, true));
            if (listener != null) {
                listener.onOpen();
            }
        }
    }


    class OptionGradeAdapter extends BaseRecyclerViewAdapter<OptionBaseItem, OptionGradeAdapter.VH> {

        public OptionGradeAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(final OptionGradeAdapter.VH holder, final int position) {
            final OptionBaseItem item = getItem(position);

            holder.nameView.setText(item.itemName);

            // Rows are matched by position, unlike the area popup, which matches by code.
            if (position == selectedPosition) {
                holder.nameView.setTextColor(context.getResources().getColor(
                        R.color.color_ff007aff));
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(
                        R.color.color_ff363636));
                holder.indicatorView.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Without a listener, a click neither reports anything nor closes the popup.
                    if (listener != null) {
                        listener.onItemClick(position, item);

                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public OptionGradeAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionGradeAdapter.VH(inflater.inflate(
                    R.layout.teacher_layout_listen_speak_option_grade_item, parent, false));
        }

        class VH extends RecyclerView.ViewHolder {

            ImageView indicatorView;
            TextView nameView;

            public VH(View itemView) {
                super(itemView);
                indicatorView = (ImageView) itemView.findViewById(R.id.iv_indicate);
                nameView = (TextView) itemView.findViewById(R.id.tv_grade_name);
            }
        }
    }
}
