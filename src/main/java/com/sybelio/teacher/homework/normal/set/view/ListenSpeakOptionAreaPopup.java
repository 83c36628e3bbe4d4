/*
 * Shows a full-width drop-down with two linked lists: provinces on the left and, on the right, the
 * cities of whichever province is highlighted. setData fills the province list, and
 * showPopupWindow works as a toggle. On open it matches the given province and city codes to list
 * indexes, loads that province's items into the city list, scrolls both lists, shows the popup
 * below the anchor, posts event 5043 with true and calls onOpen. A province click swaps the city
 * list, and a city click reports the highlighted province code with the city's code and name, then
 * dismisses. Both adapters read the two selected-code fields when binding rows to decide which
 * rows are highlighted.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.common.adapter.BaseRecyclerViewAdapter;
import com.sybelio.utils.Utils;

import java.util.List;

public class ListenSpeakOptionAreaPopup extends PopupWindow {

    public interface OnPopupListener {
        void onItemClick(int provinceCode, int cityCode, String areaName);

        void onOpen();                // 打开时的监听

        void onDismiss();            // 关闭时的监听

        /**
         * Fired only when a click reaches the root content view, after dismiss() has already run
         * the dismiss listener, so listeners receive onDismiss first and then onOutDismiss.
         */
        void onOutDismiss();         // 关闭弹窗时的监听
    }

    private Context context;
    private OnPopupListener listener;

    private RecyclerView provinceRecycler;
    private LinearLayoutManager provinceLayoutManager;
    private OptionProvinceAdapter provinceAdapter;
    /**
     * Holds a province code, not an index; province rows compare their own code with it at bind
     * time, and -1 matches nothing until showPopupWindow sets it.
     */
    private int selectedProvinceCode = -1;

    private RecyclerView cityRecycler;
    private LinearLayoutManager cityLayoutManager;
    private OptionCityAdapter cityAdapter;
    /**
     * Set only in showPopupWindow, so switching provinces keeps this code and a city row is
     * highlighted only if its code equals the one given when the popup opened.
     */
    private int selectedCityCode = -1;

    private boolean focusable;

    public ListenSpeakOptionAreaPopup(Context context, final OnPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.teacher_layout_listen_speak_popup_option_area, null);
        // Clicks consumed by list rows never reach this listener; any other click on the root
        // layout closes the popup and also reports onOutDismiss.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (ListenSpeakOptionAreaPopup.this.listener != null) {
                    ListenSpeakOptionAreaPopup.this.listener.onOutDismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        provinceRecycler = contentView.findViewById(R.id.recycler_province);
        provinceLayoutManager = new LinearLayoutManager(this.context);
        provinceRecycler.setLayoutManager(provinceLayoutManager);
        provinceAdapter = new OptionProvinceAdapter(this.context);
        provinceRecycler.setAdapter(provinceAdapter);

        cityRecycler = contentView.findViewById(R.id.recycler_city);
        cityLayoutManager = new LinearLayoutManager(this.context);
        cityRecycler.setLayoutManager(cityLayoutManager);
        cityAdapter = new OptionCityAdapter(this.context);
        cityRecycler.setAdapter(cityAdapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is a fixed 300dp converted through Utils.dip2px. The popup does not take focus,
        // but touches outside it still close it.
        setHeight(Utils.dip2px(300.0F));
        setFocusable(false);
        setOutsideTouchable(true);
        update();
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whatever caused it, posting 5043 with false to match
                // the true posted when the popup opens, and then calling onDismiss.
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5043, false));
                Log.e("ListenSpeakOptionAreaPopup", "setOnDismissListener");
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Tries to bring the row at position to the top of the list, choosing a method by where the
     * row lies relative to the visible range. Before a list has been laid out, both find calls
     * return RecyclerView.NO_POSITION (-1), so any position of 0 or more takes the last branch.
     */
    public void moveToPosition(RecyclerView recycler, LinearLayoutManager layoutManager, int position) {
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
        }
    }

    /**
     * Replaces only the province list. The city list is filled from a province's items when the
     * popup opens or a province is clicked, so this must run before showPopupWindow can match any
     * codes.
     */
    public final void setData(List<TeacherAreaItem> data) {
        provinceAdapter.setData(data);
        provinceAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards to PopupWindow.setFocusable; the constructor starts the popup non-focusable.
     */
    public void setPopUpFocusable(boolean focusable) {
        setFocusable(focusable);
    }

    /**
     * Calling this while the popup is showing closes it instead of reopening it.
     */
    public final void showPopupWindow(View parent, int provinceCode, int cityCode) {
        if (isShowing()) {
            dismiss();
        } else {
            selectedProvinceCode = provinceCode;
            selectedCityCode = cityCode;
            try {
                // Falls back to index 0 when no code matches; for example, with province codes
                // [11, 12, 13], code 12 gives index 1 and code 99 gives index 0.
                int iProvince = 0;
                for (int i = 0; i < provinceAdapter.getData().size(); i++) {
                    if (provinceAdapter.getData().get(i).code == provinceCode) {
                        iProvince = i;
                        break;
                    }
                }

                // Replaces the stored code with the matched item's code, so an unknown
                // provinceCode ends up highlighting the first province.
                selectedProvinceCode = provinceAdapter.getData().get(iProvince).code;
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.setData(provinceAdapter.getData().get(iProvince).items);
                cityAdapter.notifyDataSetChanged();

                // Only the scroll target falls back to 0 here, because the city highlight still
                // compares rows against the unchanged cityCode.
                int iCity = 0;
                for (int i = 0; i < cityAdapter.getData().size(); i++) {
                    if (cityAdapter.getData().get(i).code == cityCode) {
                        iCity = i;
                        break;
                    }
                }

                moveToPosition(provinceRecycler, provinceLayoutManager, iProvince);
                moveToPosition(cityRecycler, cityLayoutManager, iCity);

            } catch (Exception e) {
            }

            // Reached even when the lookup above throws, for example from get(0) on an empty
            // province list, because the catch block is empty.
            showAsDropDown(parent);
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5043, true));
            if (listener != null) {
                listener.onOpen();
            }
        }
    }


    /**
     * position picks the province whose items fill the city list, and code drives the highlight.
     * Notifying the whole province adapter rebinds every row, which clears the highlight from the
     * row that had it before.
     */
    private void selectProvince(int position, int code) {
        selectedProvinceCode = code;
        provinceAdapter.notifyDataSetChanged();

        cityAdapter.setData(provinceAdapter.getData().get(position).items);
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Each branch sets text color, background and indicator, so a recycled holder never keeps the
     * styling of the row it showed before.
     */
    class OptionProvinceAdapter extends BaseRecyclerViewAdapter<TeacherAreaItem, OptionProvinceAdapter.VH> {

        public OptionProvinceAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(final OptionProvinceAdapter.VH holder, final int position) {
            final TeacherAreaItem item = getItem(position);

            holder.nameView.setText(item.name);

            if (item.code == selectedProvinceCode) {
                holder.nameView.setTextColor(context.getResources().getColor(
                        R.color.color_ff007aff));
                holder.itemView.setBackgroundColor(context.getResources()
                        .getColor(R.color.white));
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(
                        R.color.color_ff363636));
                holder.itemView.setBackgroundColor(context.getResources()
                        .getColor(R.color.color_f5f6f8));
                holder.indicatorView.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // position and item are captured when the row is bound; each selection calls
                    // notifyDataSetChanged, so rows are rebound and these values are refreshed.
                    selectProvince(position, item.code);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public OptionProvinceAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionProvinceAdapter.VH(inflater.inflate(
                    R.layout.teacher_layout_listen_speak_option_province_item, parent, false));
        }

        class VH extends RecyclerView.ViewHolder {

            ImageView indicatorView;
            TextView nameView;

            public VH(View itemView) {
                super(itemView);
                indicatorView = (ImageView) itemView.findViewById(R.id.iv_indicate);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Highlights a city by code with text color and indicator only; unlike province rows, it does
     * not change the row background.
     */
    class OptionCityAdapter extends BaseRecyclerViewAdapter<TeacherAreaItem, OptionCityAdapter.VH> {

        public OptionCityAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(final OptionCityAdapter.VH holder, final int position) {
            final TeacherAreaItem item = getItem(position);

            holder.nameView.setText(item.name);

            if (item.code == selectedCityCode) {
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
                    if (listener != null) {
                        // Reports the currently highlighted province, which differs from the one
                        // passed to showPopupWindow if the user clicked another province. Without
                        // a listener, a click neither reports anything nor closes the popup.
                        listener.onItemClick(selectedProvinceCode, item.code, item.name);

                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public OptionCityAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionCityAdapter.VH(inflater.inflate(
                    R.layout.teacher_layout_listen_speak_option_city_item, parent, false));
        }

        class VH extends RecyclerView.ViewHolder {

            ImageView indicatorView;
            TextView nameView;

            public VH(View itemView) {
                super(itemView);
                indicatorView = (ImageView) itemView.findViewById(R.id.iv_indicate);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
