/*
 * Shows a drop-down filter popup with three multi-select grids (types, years and tags), each
 * listing a "no limit" entry with id -1 ahead of the supplied items. setData fills the grids.
 * showPopupWindow parses comma-separated id strings into the three selection lists that the
 * adapters read and toggle. Confirm or reset joins those lists back into comma-separated strings
 * for OnPopupListener.onConfirm. The lists are rebuilt on every show, so showPopupWindow must run
 * before any item is bound or tapped. Opening sends event 5043 through EventCenterManager with
 * true, and dismissing sends it with false.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.common.adapter.BaseRecyclerViewAdapter;
import com.sybelio.teacher.view.SpaceItemDecoration;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListenSpeakOptionMorePopup extends PopupWindow {
    /**
     * Column count shared by all three grid layouts and their spacing decorations.
     */
    private final static int SPAN_COUNT = 3;
    private final RecyclerView typeRecycler;
    private final OptionMoreAdapter typeAdapter;
    private final RecyclerView yearRecycler;
    private final OptionMoreAdapter yearAdapter;
    private final RecyclerView tagsRecycler;
    private final OptionMoreAdapter tagsAdapter;
    private final Context context;
    /**
     * Selected ids as strings, matched against String.valueOf of each item id; "-1" alone marks
     * the no-limit choice. These lists stay null until showPopupWindow first runs.
     */
    private List<String> selectedYears;
    private List<String> selectedTypes;
    private List<String> selectedTags;
    private View contentLayout;
    private View emptyView;
    private View buttonLayout;
    /**
     * Id of the leading "no limit" item in each grid; joinSelected strips it out before results
     * are joined, so it never reaches onConfirm.
     */
    private static final String NO_LIMIT_VALUE = "-1";

    public interface OnPopupListener {
        /**
         * Each argument is a comma-separated id list, or an empty string when only the no-limit
         * entry or nothing was selected.
         */
        void onConfirm(String type, String year, String paper);

        void onDismiss();

        /**
         * Called only when the root view itself is tapped, after the onDismiss that dismiss
         * triggers through the dismiss listener.
         */
        void onOutDismiss();

        /**
         * Receives the grid's label only when an item is newly selected, not when one is
         * deselected.
         */
        void onClickMoreType(String tag);

        void onOpen();

    }


    private final OnPopupListener listener;


    /**
     * Builds the three grids the same way, differing only in the adapter category. It wires the
     * root, reset and confirm clicks, and sizes the window to full width and 300dp high with a
     * transparent background.
     */
    public ListenSpeakOptionMorePopup(Context context, OnPopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R.layout.teacher_layout_listen_speak_option_more, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOutDismiss();
                }
            }
        });
        typeRecycler = rootView.findViewById(R.id.recycler_type);
        typeRecycler.setNestedScrollingEnabled(false);
        typeRecycler.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        typeRecycler.addItemDecoration(new SpaceItemDecoration(SPAN_COUNT, Utils.dip2px(context, 15f)));
        // The second argument picks which selection list this adapter reads and toggles, per the
        // mapping on OptionMoreAdapter.category.
        typeAdapter = new OptionMoreAdapter(context, 1);
        typeRecycler.setAdapter(typeAdapter);

        yearRecycler = rootView.findViewById(R.id.recycler_year);
        yearRecycler.setNestedScrollingEnabled(false);
        yearRecycler.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        yearRecycler.addItemDecoration(new SpaceItemDecoration(SPAN_COUNT, Utils.dip2px(context, 15f)));
        yearAdapter = new OptionMoreAdapter(context, 0);
        yearRecycler.setAdapter(yearAdapter);

        tagsRecycler = rootView.findViewById(R.id.recycler_paper);
        tagsRecycler.setNestedScrollingEnabled(false);
        tagsRecycler.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        tagsRecycler.addItemDecoration(new SpaceItemDecoration(SPAN_COUNT, Utils.dip2px(context, 15f)));
        tagsAdapter = new OptionMoreAdapter(context, 2);
        tagsRecycler.setAdapter(tagsAdapter);

        TextView resetBtn = rootView.findViewById(R.id.resetBtn);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are emptied rather than set to "-1", so no item shows as selected and
                // all three joined strings come out empty.
                selectedTypes.clear();
                typeAdapter.notifyDataSetChanged();
                selectedYears.clear();
                yearAdapter.notifyDataSetChanged();
                selectedTags.clear();
                tagsAdapter.notifyDataSetChanged();

                // Dismissal happens inside this check, so without a listener the popup stays open.
                if (listener != null) {
                    listener.onConfirm(joinSelected(selectedTypes), joinSelected(selectedYears), joinSelected(selectedTags));
                    dismiss();
                }

            }
        });

        TextView confirmBtn = rootView.findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(joinSelected(selectedTypes), joinSelected(selectedYears), joinSelected(selectedTags));
                    dismiss();
                }

            }
        });
        contentLayout = rootView.findViewById(R.id.layout_content);
        buttonLayout = rootView.findViewById(R.id.layout_button);
        emptyView = rootView.findViewById(R.id.tv_empty);
        setContentView(rootView);
        //设置弹出窗体的高
        setHeight(Utils.dip2px(300f));
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体不获取焦点
        setFocusable(false);
        // With focus off and outside touches allowed, a touch outside the window dismisses it.
        setOutsideTouchable(true);
        update();
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sent on every dismissal path, including confirm, reset, root taps and the toggle
                // in showPopupWindow, pairing with the true event sent on open.
                EventCenterManager.EventMessage eventMessage = new EventCenterManager.EventMessage(5043, false);
                EventCenterManager.synSendEvent(eventMessage);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

    }

    public final void setData(List<TeacherListenSpeakConfig.TypeItem> typesEntity, List<TeacherListenSpeakConfig.YearItem> yearsEntity, List<TeacherListenSpeakConfig.TagsItem> tagsEntity) {
        // A null or empty type list hides the grids and buttons and shows the empty view, leaving
        // all three adapters' previous data in place.
        if (typesEntity == null || typesEntity.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            List<OptionBaseItem> typeItems = new ArrayList<>();
            // Each grid starts with this item, so position 0 always stands for "no limit".
            typeItems.add(new OptionBaseItem(Integer.valueOf(NO_LIMIT_VALUE), "不限"));
            for (TeacherListenSpeakConfig.TypeItem typeItem : typesEntity) {
                typeItems.add(new OptionBaseItem(typeItem));
            }

            typeAdapter.setData(typeItems);
            typeAdapter.notifyDataSetChanged();

            List<OptionBaseItem> yearItems = new ArrayList<>();
            yearItems.add(new OptionBaseItem(Integer.valueOf(NO_LIMIT_VALUE), "不限"));
            // yearsEntity and tagsEntity are iterated without a null check, so they must be
            // non-null whenever typesEntity has items.
            for (TeacherListenSpeakConfig.YearItem typeItem : yearsEntity) {
                yearItems.add(new OptionBaseItem(typeItem));
            }
            yearAdapter.setData(yearItems);
            yearAdapter.notifyDataSetChanged();

            List<OptionBaseItem> tagsItems = new ArrayList<>();
            tagsItems.add(new OptionBaseItem(Integer.valueOf(NO_LIMIT_VALUE), "不限"));
            for (TeacherListenSpeakConfig.TagsItem typeItem : tagsEntity) {
                tagsItems.add(new OptionBaseItem(typeItem));
            }

            tagsAdapter.setData(tagsItems);
            tagsAdapter.notifyDataSetChanged();

            contentLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void showPopupWindow(View parent, String type, String year, String paper) {
        // Acts as a toggle: a call while the popup is open just closes it and ignores the
        // arguments.
        if (isShowing()) {
            dismiss();
        } else {
            // Fresh lists replace those from the previous show, discarding any taps that were not
            // confirmed. For example, type "3,7" gives ["3","7"], while null or "" gives ["-1"],
            // which highlights the no-limit item.
            selectedTypes = new ArrayList<>();
            if (TextUtils.isEmpty(type)) {
                selectedTypes.add(NO_LIMIT_VALUE);
            } else {
                selectedTypes.addAll(Arrays.asList(type.split(",")));
            }

            selectedYears = new ArrayList<>();
            if (TextUtils.isEmpty(year)) {
                selectedYears.add(NO_LIMIT_VALUE);
            } else {
                selectedYears.addAll(Arrays.asList(year.split(",")));
            }

            selectedTags = new ArrayList<>();
            if (TextUtils.isEmpty(paper)) {
                selectedTags.add(NO_LIMIT_VALUE);
            } else {
                selectedTags.addAll(Arrays.asList(paper.split(",")));
            }
            // Rebinding makes each item's selected state match the new lists before the window
            // appears.
            typeAdapter.notifyDataSetChanged();
            yearAdapter.notifyDataSetChanged();
            tagsAdapter.notifyDataSetChanged();
            //以下拉方式显示popupwindow
            this.showAsDropDown(parent);
            // Sent once the window is shown; onOpen follows.
            EventCenterManager.EventMessage eventMessage = new EventCenterManager.EventMessage(5043, true);
            EventCenterManager.synSendEvent(eventMessage);
            if (listener != null) {
                listener.onOpen();
            }

        }
    }

    /**
     * A non-static inner class, so it reads and changes the outer selection lists and calls the
     * outer listener directly.
     */
    class OptionMoreAdapter extends BaseRecyclerViewAdapter<OptionBaseItem, OptionMoreAdapter.VH> {
        int category = 0;//0:年份，1:类型，2:套卷

        public OptionMoreAdapter(Context context, int category) {
            super(context);
            this.category = category;
        }

        @Override
        public OptionMoreAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.teacher_layout_listen_speak_option_more_item, parent, false);
            return new VH(itemView);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            OptionBaseItem item = getItem(position);
            String value = String.valueOf(item.itemId);
            holder.nameView.setText(item.itemName);
            holder.nameView.setEnabled(true);
            // The selected state is cleared before the checks because holders are recycled and may
            // still carry a previous item's state.
            holder.nameView.setSelected(false);
            if (category == 1) {
                if (selectedTypes.contains(value)) {
                    holder.nameView.setSelected(true);
                }
            } else if (category == 0) {
                if (selectedYears.contains(value)) {
                    holder.nameView.setSelected(true);
                }
            } else if (category == 2) {
                if (selectedTags.contains(value)) {
                    holder.nameView.setSelected(true);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a selected item removes it, which can leave the list empty, and
                    // joinSelected then yields "". Tapping an unselected item adds it: "no limit"
                    // first clears all others, while any other id first drops "-1". For example,
                    // ["-1"] plus a tap on 4 becomes ["4"], and ["4","9"] plus a tap on "no limit"
                    // becomes ["-1"].
                    if (category == 1) {
                        if (selectedTypes.contains(value)) {
                            selectedTypes.remove(value);
                        } else {
                            if (value.equals(NO_LIMIT_VALUE)) {
                                selectedTypes.clear();
                            } else {
                                selectedTypes.remove(NO_LIMIT_VALUE);
                            }
                            selectedTypes.add(value);
                            if (listener != null) {
                                listener.onClickMoreType("类型");
                            }
                        }
                    } else if (category == 0) {
                        if (selectedYears.contains(value)) {
                            selectedYears.remove(value);
                        } else {
                            if (value.equals(NO_LIMIT_VALUE)) {
                                selectedYears.clear();
                            } else {
                                selectedYears.remove(NO_LIMIT_VALUE);
                            }
                            selectedYears.add(value);
                            if (listener != null) {
                                listener.onClickMoreType("年份");
                            }

                        }
                    } else if (category == 2) {
                        if (selectedTags.contains(value)) {
                            selectedTags.remove(value);
                        } else {
                            if (value.equals(NO_LIMIT_VALUE)) {
                                selectedTags.clear();
                            } else {
                                selectedTags.remove(NO_LIMIT_VALUE);
                            }
                            selectedTags.add(value);
                            if (listener != null) {
                                listener.onClickMoreType("套卷");
                            }
                        }
                    }

                    // The whole grid is rebound because one tap can change several items, such as
                    // clearing the others when "no limit" is chosen.
                    notifyDataSetChanged();
                }
            });
        }

        class VH extends RecyclerView.ViewHolder {
            TextView nameView;

            public VH(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Removes one "-1" from the passed list itself, then joins the rest with commas. For
     * ["-1","3","7"] the list becomes ["3","7"], and the builder holds "3,7,", which is trimmed to
     * "3,7".
     */
    private String joinSelected(List<String> list) {
        list.remove(NO_LIMIT_VALUE);
        StringBuilder sb = new StringBuilder();
        for (String id : list) {
            sb.append(id);
            sb.append(",");
        }
        String result = "";
        // An empty list leaves the builder empty, so the result stays "". One id plus its comma is
        // already at least two characters, so the trailing comma is always cut.
        if (sb.length() > 1) {
            result = sb.substring(0, sb.length() - 1);
        }
        Log.e("OptionMorePopup", "string from list: " + result);
        return result;
    }
}
