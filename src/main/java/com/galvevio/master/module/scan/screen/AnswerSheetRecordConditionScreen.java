/*
 * Shows the scan-record status of students grouped by class, as a list of collapsible class
 * sections, each with a header summary and an optional list of student rows. Data enters only
 * through receiveCommand with command 515, which hands the list to ContentView and then to
 * ClassAdapter. ClassAdapter keeps the group list plus a map from class id to expanded flag, and
 * each bind pushes that flag and the group into a ClassItemView. There the flag drives both the
 * TitleView arrow and ScanRecordAdapter, which reports zero rows while collapsed. A header click
 * writes the toggled flag back into ClassAdapter and rebinds every section, so fold state lives
 * only in that map.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.manager.bean.GroupRecordConditionBean;
import com.galvevio.master.manager.bean.GroupRecordConditionBean.StudentRecordConditionBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen whose content is a single ContentView list and whose action bar is titled "扫描历史".
 */
public class AnswerSheetRecordConditionScreen extends Screen {

    /**
     * Set by createContent and read by receiveCommand, so a 515 command handled before the content
     * is created would dereference null.
     */
    private ContentView contentView;

    public AnswerSheetRecordConditionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Names this screen in the statistics bean by its class name string.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("AnswerSheetRecordConditionScreen");
    }

    @Override
    protected ViewGroup createContent() {
        // Keeps a reference to the created view so that later commands can push data into it.
        return contentView = new ContentView(this.getContext());
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar mainActionBar = new MainActionBar(this.getContext(), this);
        mainActionBar.setTitle("扫描历史");
        return mainActionBar;
    }

    /**
     * Returns true only for command 515, telling the caller the command was handled; every other
     * id falls through to false.
     */
    @Override
    public boolean receiveCommand(int commandId, IContainer sourceParams, IContainer destParams) {
        switch (commandId) {
            case 515:
                // Unchecked cast of the value stored under key 137; a null list passes through,
                // and ClassAdapter.update ignores it.
                List<GroupRecordConditionBean> list = (List<GroupRecordConditionBean>) sourceParams.get(137);
                contentView.update(list);
                return true;
        }
        return false;
    }


    /**
     * Vertical list with one row per class group; it owns ClassAdapter and is the target of data
     * updates.
     */
    class ContentView extends RecyclerView {
        ClassAdapter adapter;

        public ContentView(Context context) {
            super(context);
            initComponent();
        }

        private void initComponent() {
            // Full width and wrap-content height inside the screen's content area.
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.setLayoutManager(new LinearLayoutManager(this.getContext(), VERTICAL, false));
            this.setAdapter(adapter = new ClassAdapter());
        }

        /**
         * Forwards the whole list to the adapter, which replaces its contents rather than
         * appending to them.
         */
        public void update(List<GroupRecordConditionBean> list) {
            adapter.update(list);
        }

        /**
         * Binds class groups to ClassItemView rows and owns the expanded or collapsed state of
         * every group.
         */
        class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private List<GroupRecordConditionBean> groups = new ArrayList<>();
            /**
             * Entries are keyed by group id and are never removed by update, so a section's
             * expanded state survives a data refresh.
             */
            private Map<String, Boolean> foldStates = new HashMap<>();//key:班级id, true:展开

            @Override
            public int getItemCount() {
                return groups.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Uses the outer list's context rather than the parent's, so every class row is
                // built with the same context as ContentView.
                ClassItemView itemView = new ClassItemView(getContentView().getContext());
                return new ClassItemViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                GroupRecordConditionBean bean = groups.get(position);
                ClassItemViewHolder classItemViewHolder = (ClassItemViewHolder) holder;
                // Unboxes the stored Boolean; syncFoldStates gives every current group id an
                // entry, so the value is never null here after update.
                classItemViewHolder.classView.update(foldStates.get(bean.getId()), bean);
            }

            /**
             * Stores the new state under the class id and rebinds all rows rather than one
             * position; despite the parameter name, the flag is the expanded state that TitleView
             * and ScanRecordAdapter read.
             */
            public void switchFoldState(String classId, boolean isOpenAnimation) {
                foldStates.put(classId, isOpenAnimation);
                notifyDataSetChanged();
            }

            /**
             * A null list leaves the current groups and fold states untouched; otherwise the list
             * is replaced in full and the fold map is topped up before the rebind.
             */
            public void update(List<GroupRecordConditionBean> list) {
                if (list != null) {
                    groups.clear();
                    groups.addAll(list);
                    // Must run before notifyDataSetChanged so that binding finds an entry for
                    // every group.
                    syncFoldStates();
                    notifyDataSetChanged();
                }
            }

            /**
             * Adds false (collapsed) only for ids not yet in the map. Example: the map holds
             * A=true and B=false and the new list is A, C; after this A stays true, C gets false,
             * and B's entry is kept.
             */
            private void syncFoldStates() {
                for (GroupRecordConditionBean bean : groups) {
                    if (!foldStates.containsKey(bean.getId())) {
                        foldStates.put(bean.getId(), false);
                    }
                }
            }

            /**
             * Empties both the groups and the fold map, so sections added afterwards start
             * collapsed again.
             */
            public void clear() {
                groups.clear();
                foldStates.clear();
                notifyDataSetChanged();
            }

            /**
             * Gives the inner adapter access to the enclosing ContentView instance.
             */
            private ContentView getContentView() {
                return ContentView.this;
            }

            /**
             * Holds the typed ClassItemView so binding can call its update without casting the
             * item view.
             */
            class ClassItemViewHolder extends RecyclerView.ViewHolder {
                private ClassItemView classView;

                public ClassItemViewHolder(ClassItemView itemView) {
                    super(itemView);
                    classView = itemView;
                }
            }
        }

        /**
         * One class section: a TitleView header stacked above a nested list of student records.
         */
        class ClassItemView extends LinearLayout {
            private TitleView titleView;
            private RecyclerView recyclerView;
            private ScanRecordAdapter recordAdapter;

            public ClassItemView(Context context) {
                super(context);
                initComponent();
            }

            /**
             * The nested list uses wrap-content height and a vertical layout so that every student
             * row is laid out inside the section.
             */
            private void initComponent() {
                this.setOrientation(VERTICAL);
                this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                titleView = new TitleView(this.getContext());
                recyclerView = new RecyclerView(this.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                recyclerView.setLayoutParams(layoutParams);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), VERTICAL, false));
                // Adds a 1-pixel gap below each student row.
                recyclerView.addItemDecoration(new ItemDecoration());
                recyclerView.setAdapter(recordAdapter = new ScanRecordAdapter());
                this.addView(titleView);
                this.addView(recyclerView);
            }

            /**
             * Passes the same expand flag to the header and the record list, so the arrow
             * direction and the visibility of the rows stay in step.
             */
            public void update(boolean expand, GroupRecordConditionBean bean) {
                titleView.update(expand, bean);
                recordAdapter.update(expand, bean.getStudentRecordConditionBeanList());
            }


            /**
             * Holds a section's student records and exposes them only while the section is
             * expanded.
             */
            class ScanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
                private List<StudentRecordConditionBean> records = new ArrayList<>();
                /**
                 * Defaults to false, so a fresh adapter shows no rows until it is updated as
                 * expanded.
                 */
                private boolean isExpand;

                /**
                 * Hides rows by reporting a count of zero while collapsed; the records stay in
                 * memory. Example: with 12 records the count is 12 when expanded and 0 when
                 * collapsed.
                 */
                @Override
                public int getItemCount() {
                    if (isExpand) {
                        return records.size();
                    } else {
                        return 0;
                    }
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Builds the row with the enclosing ClassItemView's context.
                    ScanRecordItemView itemView = new ScanRecordItemView(getClassItemView().getContext());
                    return new ScanRecordItemViewHolder(itemView);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ScanRecordItemViewHolder studentItemHolder = (ScanRecordItemViewHolder) holder;
                    // Position indexes records directly, which is valid because the count is
                    // either records.size() or zero.
                    studentItemHolder.recordView.update(records.get(position));
                }


                /**
                 * The flag is always stored, but the records are replaced and the list refreshed
                 * only when the list is non-null.
                 */
                public void update(boolean expand, List<StudentRecordConditionBean> list) {
                    this.isExpand = expand;
                    if (list != null) {
                        records.clear();
                        records.addAll(list);
                        notifyDataSetChanged();
                    }
                }

                private ClassItemView getClassItemView() {
                    return ClassItemView.this;
                }


                /**
                 * Keeps the typed ScanRecordItemView so binding can call its update.
                 */
                class ScanRecordItemViewHolder extends RecyclerView.ViewHolder {
                    ScanRecordItemView recordView;

                    public ScanRecordItemViewHolder(ScanRecordItemView itemView) {
                        super(itemView);
                        recordView = itemView;
                    }
                }

                /**
                 * A fixed-height student row with three equal-weight columns: the name, the score,
                 * and a right-aligned status label with an icon slot.
                 */
                class ScanRecordItemView extends LinearLayout {
                    /**
                     * Text size in sp and paddings in dp, converted to pixels in initComponent.
                     */
                    private static final float TEXT_SIZE_SP = 14f;
                    private static final float PADDING_DP = 15f;
                    private static final float ICON_PADDING_DP = 4;
                    private TextView nameView;
                    private TextView scoreView;
                    private FrameLayout scoreContainer;
                    private LinearLayout statusContainer;
                    private ImageView statusIcon;
                    private TextView statusView;

                    public ScanRecordItemView(Context context) {
                        super(context);
                        initComponent();
                        applyTheme();
                    }

                    private void initComponent() {
                        // The row height is fixed at 49dp, converted to pixels.
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
                        int padding = ScreenUtil.dp2px(getContext(), PADDING_DP);
                        int textSize = ScreenUtil.sp2px(getContext(), TEXT_SIZE_SP);
                        nameView = new TextView(getContext());
                        // Zero width with weight 1 splits the row evenly among the three weighted
                        // children.
                        LayoutParams nameLayout = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                        nameLayout.weight = 1;
                        nameLayout.gravity = Gravity.CENTER_VERTICAL;
                        nameView.setLayoutParams(nameLayout);
                        nameView.setGravity(Gravity.LEFT);
                        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        nameView.setPadding(padding, 0, 0, 0);

                        scoreView = new TextView(getContext());
                        LayoutParams scoreLayout = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                        scoreLayout.weight = 1;
                        scoreLayout.gravity = Gravity.CENTER_VERTICAL;
                        scoreView.setLayoutParams(scoreLayout);
                        scoreView.setGravity(Gravity.CENTER);
                        scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                        // Frame wrapper so that the wrap-content status group can be pushed to the
                        // right edge of its third of the row.
                        scoreContainer = new FrameLayout(getContext());
                        LayoutParams scoreContainerLayout = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                        scoreContainerLayout.weight = 1;
                        scoreContainerLayout.gravity = Gravity.CENTER_VERTICAL;
                        scoreContainer.setLayoutParams(scoreContainerLayout);

                        statusContainer = new LinearLayout(getContext());
                        FrameLayout.LayoutParams statusLayout = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Right gravity inside the frame aligns the status text against the row's
                        // right end.
                        statusLayout.gravity = Gravity.RIGHT;
                        statusContainer.setLayoutParams(statusLayout);

                        statusIcon = new ImageView(getContext());
                        LayoutParams iconLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        iconLayout.gravity = Gravity.CENTER_VERTICAL;
                        statusIcon.setLayoutParams(iconLayout);

                        statusView = new TextView(getContext());
                        LayoutParams statusViewLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        statusViewLayout.gravity = Gravity.CENTER_VERTICAL;
                        statusView.setLayoutParams(statusViewLayout);
                        // Drops the extra font padding so the status text centres vertically with
                        // the icon next to it.
                        statusView.setIncludeFontPadding(false);
                        statusView.setGravity(Gravity.CENTER_VERTICAL);
                        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        // A small gap on the left separates the text from the icon, and the
                        // standard padding on the right keeps it off the edge.
                        statusView.setPadding(ScreenUtil.dp2px(getContext(), ICON_PADDING_DP), 0, padding, 0);

                        statusContainer.addView(statusIcon);
                        statusContainer.addView(statusView);
                        scoreContainer.addView(statusContainer);

                        addView(nameView);
                        addView(scoreView);
                        addView(scoreContainer);
                    }

                    /**
                     * Must run after initComponent because it colours the text views created
                     * there.
                     */
                    private void applyTheme() {
                        StateListDrawable bgDrawable = new StateListDrawable();
                        // The pressed-and-enabled entry comes first because a StateListDrawable
                        // uses the first matching state set.
                        bgDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, new ColorDrawable(0xFFE3EDED));
                        // The empty state set matches everything, so it is the fallback and has to
                        // be added last.
                        bgDrawable.addState(new int[]{}, new ColorDrawable(0xFFFFFFFF));
                        setBackgroundDrawable(bgDrawable);
                        nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                        scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                        statusView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    }

                    /**
                     * Resets the status colour because recycled rows may still carry the colour
                     * set by showUnrecorded. Example: a score of 85 is shown as "85分".
                     */
                    private void showRecorded(StudentRecordConditionBean bean) {
                        statusView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                        scoreView.setText(bean.getScore() + "分");
                        statusView.setText("已录入");

                        statusIcon.setVisibility(GONE);
                    }

                    /**
                     * Clears the score so that text from a recycled recorded row does not remain.
                     */
                    private void showUnrecorded() {
                        scoreView.setText("");
                        statusView.setText("未录入");
                        statusView.setTextColor(Color.parseColor("#FF8898"));

                        statusIcon.setVisibility(GONE);
                    }

                    /**
                     * A null bean leaves the row exactly as it was last bound.
                     */
                    public void update(StudentRecordConditionBean bean) {
                        // No name is set for a null bean, so a recycled row keeps its previous
                        // contents.
                        if (bean == null) return;
                        nameView.setText(bean.getName());
                        if (bean.isRecord()) {
                            showRecorded(bean);
                        } else {
                            showUnrecorded();
                        }
                    }
                }
            }


            /**
             * Item offsets for the nested record list.
             */
            class ItemDecoration extends RecyclerView.ItemDecoration {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only the bottom offset is set, giving each row a 1-pixel gap underneath and
                    // no other spacing.
                    outRect.bottom = 1;
                }
            }

            //标题部分
            class TitleView extends LinearLayout {
                /**
                 * Header structure: a spacer, then a fixed-height row holding the name and summary
                 * texts with the arrow at the end, then a divider.
                 */
                private LinearLayout headerLayout;
                private LinearLayout textLayout;
                private TextView nameView;
                private TextView summaryView;
                private ImageView arrowView;

                /**
                 * Group last bound to this header; the click handler reads its id.
                 */
                GroupRecordConditionBean group;

                /**
                 * Expanded flag last bound; the click handler sends its negation to the adapter.
                 */
                boolean expanded;

                /**
                 * The order matters: applyTheme and bindListeners both use views that
                 * initComponent creates.
                 */
                public TitleView(Context context) {
                    super(context);
                    initComponent();
                    applyTheme();
                    bindListeners();
                }

                private void initComponent() {
                    this.setOrientation(VERTICAL);

                    headerLayout = new LinearLayout(this.getContext());
                    // Fixed header height of 69dp.
                    headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(69)));

                    textLayout = new LinearLayout(this.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Weight 1 lets the text column take the space left over after the arrow.
                    layoutParams.weight = 1f;
                    layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    textLayout.setLayoutParams(layoutParams);
                    textLayout.setOrientation(VERTICAL);

                    nameView = new TextView(this.getContext());
                    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    nameView.setLayoutParams(nameParams);
                    // Long class names stay on one line and end in an ellipsis.
                    nameView.setSingleLine();
                    nameView.setEllipsize(TextUtils.TruncateAt.END);
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

                    summaryView = new TextView(this.getContext());
                    LinearLayout.LayoutParams summaryViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    summaryViewParams.topMargin = ResourcesManager.instance().dipToPx(10);
                    summaryView.setLayoutParams(summaryViewParams);
                    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                    arrowView = new ImageView(this.getContext());
                    LinearLayout.LayoutParams arrowViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    arrowViewParams.gravity = Gravity.CENTER_VERTICAL;
                    arrowViewParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                    arrowView.setLayoutParams(arrowViewParams);

                    textLayout.addView(nameView);
                    textLayout.addView(summaryView);
                    headerLayout.addView(textLayout);
                    headerLayout.addView(arrowView);

                    // The top spacer is 10dp high, and the divider below the header is 1 pixel.
                    this.addView(createSpacer());
                    this.addView(headerLayout);
                    this.addView(createDivider());
                }

                /**
                 * Only the header row is clickable; the spacer and the divider are not.
                 */
                private void bindListeners() {
                    headerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Toggles this section through the shared adapter map; the header
                            // repaints only after the adapter rebinds it, not by changing its own
                            // state here.
                            adapter.switchFoldState(TitleView.this.group.getId(), !TitleView.this.expanded);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                }

                /**
                 * Gives the header row a white background and sets the primary text colours.
                 */
                private void applyTheme() {
                    headerLayout.setBackgroundColor(0xFFFFFFFF);
                    nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    summaryView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                }

                /**
                 * Arrow shown while the section is expanded.
                 */
                private void showArrowUp() {
                    Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                    // Tints the drawable with SRC_IN so that only its shape keeps the given
                    // colour.
                    drawable.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                    arrowView.setImageDrawable(drawable);
                }

                /**
                 * Stores the flag and the group for the click handler, then updates the arrow, the
                 * summary and the name.
                 */
                public void update(boolean expand, GroupRecordConditionBean bean) {
                    this.expanded = expand;
                    this.group = bean;
                    if (expand) {
                        showArrowUp();
                    } else {
                        showArrowDown();
                    }
                    // Builds the summary from the two counts, leaving out any count that is zero
                    // and joining the rest with "，". Example: 3 recorded and 2 unrecorded give
                    // "已录入3人，未录入2人"; 0 and 5 give "未录入5人"; both zero give empty text.
                    StringBuilder sb = new StringBuilder();
                    // When both counts are present, the recorded count always comes first.
                    if (bean.getRecordNum() != 0) {
                        if (sb.length() > 0) {
                            sb.append("，");
                        }
                        sb.append("已录入" + bean.getRecordNum() + "人");
                    }
                    if (bean.getNoRecordNum() != 0) {
                        if (sb.length() > 0) {
                            sb.append("，");
                        }
                        sb.append("未录入" + bean.getNoRecordNum() + "人");
                    }
                    // Set every time, so a group with no counts clears any text left from a
                    // recycled header.
                    summaryView.setText(sb);
                    nameView.setText(bean.getName());
                }

                /**
                 * Arrow shown while the section is collapsed, with the same tint as the up arrow.
                 */
                private void showArrowDown() {
                    Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
                    drawable.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                    arrowView.setImageDrawable(drawable);
                }

                /**
                 * A full-width view 1 pixel high; it is given no colour here.
                 */
                private View createDivider() {
                    View divider = new View(this.getContext());
                    divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    return divider;
                }

                /**
                 * A full-width blank view 10dp high that separates a section from the one above
                 * it.
                 */
                private View createSpacer() {
                    View spacer = new View(this.getContext());
                    spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10)));
                    return spacer;
                }
            }

        }


    }


}
