/*
 * Builds the scanning screen in code as one vertical column: a coloured header with three counters
 * and a scan button, a RecyclerView of scan results, and a bottom bar with a finish button. The
 * view does not handle user actions itself; it passes each one as an integer message code to the
 * IObserver given at construction. The owner drives it back through startScan, update, finishScan
 * and reset. The `scanning` flag set by startScan and finishScan is read by every result row when
 * it binds, which is why finishScan rebinds the list. update writes totals into the header
 * counters and copies the results into the adapter, which groups consecutive rows that share a
 * class id under one header line.
 */
package com.galvevio.master.module.scan.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Children are added as top header, result list, then bottom bar, so the list sits between the two
 * and takes whatever height the header and the visible bottom bar leave over.
 */
public class ScannerScanningScreenContentView extends LinearLayout {

    private TopView topView;
    private RecyclerView resultList;
    private ResultAdapter resultAdapter;
    private BottomView bottomView;

    /**
     * Written only by startScan (true) and finishScan (false), and read by
     * ScanResultItemView.update to pick the colour of each row's check link; reset does not change
     * it.
     */
    boolean scanning = false;
    /**
     * Receives every user action from this view and its inner views as a message code; it is
     * dereferenced without a null check on each click, so it must not be null.
     */
    IObserver observer;

    public ScannerScanningScreenContentView(@NonNull Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // initComponent must run before bindListeners because the listeners are attached to
        // topView's children, which do not exist until initComponent has built them.
        initComponent();
        bindListeners();
    }

    private void initComponent() {
        setOrientation(VERTICAL);

        topView = new TopView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topView.setLayoutParams(lp);

        resultList = new RecyclerView(getContext());
        LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A WRAP_CONTENT height with weight 1 lets the list grow into all the space that remains
        // between the header and the bottom bar, instead of only as tall as its rows.
        listLp.weight = 1;
        resultList.setLayoutParams(listLp);
        resultList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        resultAdapter = new ResultAdapter();
        resultList.setAdapter(resultAdapter);

        bottomView = new BottomView(getContext());
        // The finish bar stays hidden until finishScan shows it; startScan and reset hide it
        // again.
        bottomView.setVisibility(GONE);

        addView(topView);
        addView(resultList);
        addView(bottomView);
    }

    private void bindListeners() {
        // The scan button picks which callback to fire from its own state, so while it shows the
        // scanning state its clicks reach neither method and send no message.
        topView.getScanButton().setClickListener(new TopView.ScanButton.ClickListener() {
            @Override
            public void onContinueClick() {
                observer.handleMessage(238, null, null);
            }

            @Override
            public void onStartClick() {
                observer.handleMessage(236, null, null);
            }

        });
        // The whole failed counter is clickable and sends its message whatever its colour state
        // is; setState only changes text colour, not whether the click works.
        topView.getScanStateLayout().getScanFailedStateView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                observer.handleMessage(283, null, null);
            }
        });
    }

    /**
     * scanning is set to false before notifyDataSetChanged, so rows rebound by that call read
     * false and show the check link in colorPrimary instead of the dimmed colour.
     */
    public void finishScan() {
        scanning = false;
        topView.getScanButton().setScanButtonState(TopView.ScanButton.STATE_CONTINUE);
        bottomView.setVisibility(VISIBLE);
        resultAdapter.notifyDataSetChanged();
        // Brings the failed counter back to full white after startScan dimmed it.
        topView.getScanStateLayout().getScanFailedStateView().setState(TopView.ScanStateLayout.ScanStateView.STATE_ACTIVE);
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Sets the counters to "0", hides the failed counter and the finish bar, returns the button to
     * its start state and empties the adapter, which falls back to the single empty row; the
     * scanning flag is not touched.
     */
    public void reset() {
        bottomView.setVisibility(GONE);
        topView.reset();
        resultAdapter.clear();
    }

    /**
     * Shows a single-choice dialog with two options, id 0 and id 1; id 0 starts checked, so
     * confirming without a change selects it. Only the second option has a second line of smaller,
     * lighter text.
     */
    public void showCorrectWaySelectDialog() {
        CommonSingleSelectDialog dialog = new CommonSingleSelectDialog(getContext());
        dialog.setTitle("请选择填空题批改方式");
        dialog.setBottomButtonText("确定");

        // Sizes are converted from sp to pixels once here and shared by both items, so both
        // options use the same text styling.
        int firstTextSize = ResourcesManager.instance().spToPx(16);
        int firstTextColor = ResourcesManager.instance().getColor(R.color.textColorPrimaryDark);
        int secondTextSize = ResourcesManager.instance().spToPx(12);
        int secondTextColor = ResourcesManager.instance().getColor(R.color.textColorPrimary);

        List<CommonSingleSelectDialog.SingleSelectGroupView.ItemBean> selectDatas = new ArrayList<>();

        CommonSingleSelectDialog.SingleSelectGroupView.ItemBean finish = new CommonSingleSelectDialog.SingleSelectGroupView.ItemBean();
        finish.setId(0);
        finish.setChecked(true);
        finish.setFirstText("已完成手动批改");
        finish.setFirstTextColor(firstTextColor);
        finish.setFirstTextSize(firstTextSize);
        selectDatas.add(finish);

        CommonSingleSelectDialog.SingleSelectGroupView.ItemBean free = new CommonSingleSelectDialog.SingleSelectGroupView.ItemBean();
        free.setId(1);
        free.setChecked(false);
        free.setFirstText("免批改");
        free.setFirstTextColor(firstTextColor);
        free.setFirstTextSize(firstTextSize);
        free.setSecondText("示例平台自动批改，24小时内出报告");
        free.setSecondTextColor(secondTextColor);
        free.setSecondTextSize(secondTextSize);
        selectDatas.add(free);

        dialog.setSelectDatas(selectDatas);
        dialog.setOnSelectedListener(new ScannerScanningScreenContentView$3(this));

        dialog.show();
    }

    /**
     * Unlike finishScan, this does not rebind the list; rows already on screen keep their current
     * check colour until they are bound again.
     */
    public void startScan() {
        scanning = true;
        bottomView.setVisibility(GONE);
        topView.getScanButton().setScanButtonState(TopView.ScanButton.STATE_SCANNING);
        // The failed counter drops to half-transparent white while a scan is running.
        topView.getScanStateLayout().getScanFailedStateView().setState(TopView.ScanStateLayout.ScanStateView.STATE_INACTIVE);
    }

    /**
     * The first counter is the sum of all three inputs and the second leaves out failures; for
     * example 5 results, exceptionNum 2 and failedNum 1 show "8" and "7", and the failed counter
     * shows "1".
     */
    public void update(List<ScanResultBean> updates, Map<Long, Integer> classCounts, int exceptionNum, int failedNum) {
        topView.getScanStateLayout().getScanFinishStateView().getNum().setText(String.valueOf(updates.size() + exceptionNum + failedNum));
        topView.getScanStateLayout().getScanSuccessStateView().getNum().setText(String.valueOf(updates.size() + exceptionNum));
        // Setting the container to GONE removes its weight from the header row, so the two
        // remaining counters split the width between them instead of leaving an empty third slot.
        if (failedNum == 0) {
            topView.getScanStateLayout().getScanFailedStateViewContainer().setVisibility(GONE);
        } else {
            topView.getScanStateLayout().getScanFailedStateViewContainer().setVisibility(VISIBLE);
            topView.getScanStateLayout().getScanFailedStateView().getNum().setText(String.valueOf(failedNum));
        }
        // The exception count passed here decides whether the list starts with a title row; the
        // results list and class counts drive the grouped rows.
        resultAdapter.update(exceptionNum, updates, classCounts);
    }

    /**
     * Row layout depends on exceptionNum and results: with no exceptions and no results there is
     * one empty row; with exceptions, row 0 is a title and row n shows results[n - 1]; with no
     * exceptions, row n shows results[n].
     */
    class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        class ScanResultTitleViewHolder extends RecyclerView.ViewHolder {

            private ScanErrorView titleView;

            public ScanResultTitleViewHolder(ScanErrorView titleView) {
                super(titleView);
                this.titleView = titleView;
            }
        }

        class ScanResultItemViewHolder extends RecyclerView.ViewHolder {

            private ScanResultItemView itemView;

            public ScanResultItemViewHolder(ScanResultItemView itemView) {
                super(itemView);
                this.itemView = itemView;
            }
        }

        class EmptyViewHolder extends RecyclerView.ViewHolder {
            EmptyView emptyView;

            public EmptyViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each
         * holder class is matched by instanceof in onBindViewHolder.
         */
        private static final int VIEW_TYPE_TITLE = 1;
        private static final int VIEW_TYPE_ITEM = 2;
        private static final int VIEW_TYPE_EMPTY = 3;

        private int getTotalExceptionNum() {
            return exceptionNum;
        }

        /**
         * Counts per class id, read for the header row of each class group; update adds to this
         * map with putAll, and entries are removed only by clear.
         */
        private Map<Long, Integer> classCounts = new HashMap<>();
        private List<ScanResultBean> results = new ArrayList<>();

        private int exceptionNum;

        /**
         * Clears all three data fields before notifying, so the next layout pass counts a single
         * empty row.
         */
        private void clear() {
            exceptionNum = 0;
            results.clear();
            classCounts.clear();
            notifyDataSetChanged();
        }

        /**
         * Worked cases: exceptions 0 and no results give 1 (the empty row); exceptions 0 and 3
         * results give 3; exceptions 2 and 3 results give 4, one title plus three items;
         * exceptions 2 and no results give 1, the title alone.
         */
        @Override
        public int getItemCount() {
            // one item for the empty view when there is nothing to show
            int count = 1;
            if (getTotalExceptionNum() == 0) {//没有筐外卷
                if (results.isEmpty()) {//没有筐内卷

                } else {
                    count = results.size();
                }
            } else {
                count = 1 + results.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // The empty check has to come first, because with no exceptions and no results the
            // single row at position 0 must not be treated as a result item.
            if ((getTotalExceptionNum() == 0) && (results.isEmpty())) {
                return VIEW_TYPE_EMPTY;
            } else if (position == 0 && getTotalExceptionNum() != 0) {
                return VIEW_TYPE_TITLE;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        /**
         * Each item row gets a class header when it is the first result or when its class id
         * differs from the result just before it, so results must arrive sorted by class for each
         * class to show one header. Example with exceptions and class ids [A, A, B]: positions 1
         * and 3 get headers, position 2 does not.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ScanResultTitleViewHolder) {
                ((ScanResultTitleViewHolder) holder).titleView.update(exceptionNum);
            } else if (holder instanceof ScanResultItemViewHolder) {
                if (getTotalExceptionNum() != 0) {//存在筐外卷
                    // Position 1 is the first result after the title row, so it always opens a
                    // group and has no earlier result to compare with.
                    if (position == 1) {
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position - 1), true, classCounts.get(results.get(position - 1).getClassId()));
                    } else if (results.get(position - 1).getClassId() != results.get(position - 2).getClassId()) {
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position - 1), true, classCounts.get(results.get(position - 1).getClassId()));
                    } else {
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position - 1), false, 0);
                    }
                }else{//不存在筐外卷的情况
                    // With no title row, position 0 is the first result and always opens a group;
                    // later positions compare results[position] with results[position - 1].
                    if (position == 0){
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position), true, classCounts.get(results.get(position).getClassId()));
                    }else if (results.get(position).getClassId() != results.get(position - 1).getClassId()) {
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position), true, classCounts.get(results.get(position).getClassId()));
                    } else {
                        ((ScanResultItemViewHolder) holder).itemView.update(results.get(position), false, 0);
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType only returns the three ids handled below, so a holder is built for
            // every view type the list asks for.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case VIEW_TYPE_TITLE: {
                    ScanErrorView errorView = new ScanErrorView(getContext());
                    // The title banner needs its own RecyclerView params, while ScanResultItemView
                    // sets its layout params inside its own initComponent.
                    errorView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = new ScanResultTitleViewHolder(errorView);
                    break;
                }
                case VIEW_TYPE_ITEM: {
                    ScanResultItemView itemView = new ScanResultItemView(getContext());
                    holder = new ScanResultItemViewHolder(itemView);
                    break;
                }
                case VIEW_TYPE_EMPTY: {
                    EmptyView emptyView = new EmptyView(getContext());
                    // MATCH_PARENT height makes the empty row fill the list, so the hint and icon
                    // centre in the whole free area.
                    emptyView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    holder = new EmptyViewHolder(emptyView);
                    break;
                }
            }
            return holder;
        }

        /**
         * Shares exceptionNum with getItemCount, getItemViewType and the title binding; the full
         * notify redraws every row because row positions can shift when the title appears or
         * disappears.
         */
        public void update(int exceptionNum, List<ScanResultBean> results, Map<Long, Integer> classCounts) {
            this.exceptionNum = exceptionNum;
            // A null map keeps the counts already stored; a non-null map is merged in, replacing
            // values for keys that repeat.
            if (classCounts != null) {
                this.classCounts.putAll(classCounts);
            }
            // A null list keeps the current results; a non-null list replaces them completely,
            // copied into the adapter's own list.
            if (results != null) {
                this.results.clear();
                this.results.addAll(results);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Placeholder shown as the only row while there are no results and no exceptions: a centred
     * hint line above an icon on a white background.
     */
    class EmptyView extends FrameLayout {
        private LinearLayout container;
        private TextView hintView;
        private ImageView emptyIcon;

        public EmptyView(Context context) {
            super(context);
            initComponent();
            applyStyle();
        }

        private void applyStyle() {
            setBackgroundColor(Color.WHITE);
            hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

            hintView.setText("请将答题卡放入扫描仪入纸口");
            emptyIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_paper_empty));
        }

        private void initComponent() {
            container = new LinearLayout(getContext());
            // WRAP_CONTENT with CENTER gravity puts the hint and icon group in the middle of the
            // FrameLayout, both horizontally and vertically.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            container.setLayoutParams(lp);
            container.setOrientation(VERTICAL);

            hintView = new TextView(getContext());
            LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lllp.gravity = Gravity.CENTER_HORIZONTAL;
            hintView.setLayoutParams(lllp);
            // The hint stays on one line and ends in an ellipsis when it is too wide.
            hintView.setSingleLine();
            hintView.setEllipsize(TextUtils.TruncateAt.END);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

            emptyIcon = new ImageView(getContext());
            lllp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lllp.gravity = Gravity.CENTER_HORIZONTAL;
            // Puts a 34dp gap between the hint text and the icon below it.
            lllp.topMargin = ResourcesManager.instance().dipToPx(34);
            emptyIcon.setLayoutParams(lllp);

            container.addView(hintView);
            container.addView(emptyIcon);
            addView(container);
        }
    }


    //扫描结果UI
    class ScanResultItemView extends LinearLayout {

        /**
         * Holds one result row: an optional class header, then the name, score and check row, then
         * a 1px divider. The instance is reused as RecyclerView recycles holders, so update must
         * set every field it shows.
         */
        private ScanResultCommonItemView commonItemView;

        private View divider;

        private TextView titleView;

        /**
         * count fills the header, for example class name plus " (3张)" when count is 3; when
         * drawTitle is false the header is hidden and count is not used.
         */
        public void update(ScanResultBean resultBean, boolean drawTitle, int count) {
            this.bean = resultBean;
            if (drawTitle) {
                titleView.setText(resultBean.getClassName() + " (" + count + "张)");
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
            // An empty or null name falls back to the phone value, so a row always shows one of
            // the two.
            if (TextUtils.isEmpty(bean.getName())) {
                commonItemView.getName().setText(bean.getPhone());
            } else {
                commonItemView.getName().setText(bean.getName());
            }
            // Rows marked as not corrected show a fixed text in place of the score; the others
            // show the score followed by a unit suffix.
            if (bean.isNoCorrect()) {
                commonItemView.getScore().setText("待批改");
            } else {
                commonItemView.getScore().setText(bean.getScore() + "分");
            }
            // Reads the outer view's scanning flag at bind time, so the check link is dimmed to
            // textColorPrimary during a scan and shown in colorPrimary otherwise.
            if (scanning) {
                commonItemView.getCheck().setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            } else {
                commonItemView.getCheck().setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }
        }

        /**
         * Set on every update and read by the check click listener, so a click always reports the
         * row's currently bound result, even after recycling.
         */
        ScanResultBean bean;

        public ScanResultItemView(Context context) {
            super(context);
            initComponent();
            applyStyle();
            bindListeners();
        }

        /**
         * Only the check link is clickable; the rest of the row has no listener.
         */
        private void bindListeners() {
            commonItemView.getCheck().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound result goes under key 131 and is sent with message 239; the cargo
                    // is released right after handleMessage returns, so the receiver gets it only
                    // during that call.
                    Cargo cargo = Cargo.obtain();
                    cargo.put(131, bean);
                    observer.handleMessage(239, cargo, null);
                    cargo.release();
                }
            });
        }

        private void applyStyle() {
            titleView.setText("扫描成功");
            divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        }

        private void initComponent() {
            setOrientation(VERTICAL);
            // Row height follows its content: header padding when shown, the 48dp inner row and
            // the divider.
            setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            titleView = new TextView(getContext());
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(llp);
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            // Starts hidden; only update with drawTitle true makes it visible.
            titleView.setVisibility(GONE);
            titleView.setPadding(
                    ResourcesManager.instance().dipToPx(15),
                    ResourcesManager.instance().dipToPx(12),
                    ResourcesManager.instance().dipToPx(15),
                    ResourcesManager.instance().dipToPx(12)
            );

            commonItemView = new ScanResultCommonItemView(getContext());

            divider = new View(getContext());
            // The divider is 1 pixel tall, not 1dp, so its thickness does not scale with screen
            // density.
            llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            divider.setLayoutParams(llp);

            addView(titleView);
            addView(commonItemView);
            addView(divider);
        }


        /**
         * Fixed-height row of three text columns: name on the left, score in the middle and the
         * check link on the right.
         */
        class ScanResultCommonItemView extends LinearLayout {
            private TextView nameView;
            private TextView scoreView;
            private TextView checkView;//核对答题卡

            public ScanResultCommonItemView(Context context) {
                super(context);
                initComponent();
                applyStyle();
            }

            private void applyStyle() {
                setBackgroundColor(Color.WHITE);
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                checkView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                checkView.setText("核对答题卡");
            }

            private void initComponent() {
                // The row is fixed at 48dp tall, and each column is vertically centred in it.
                setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48)));

                nameView = new TextView(getContext());
                // Name and check both have zero width and weight 1, so they split the leftover
                // width equally around the score, which wraps its text and keeps the score column
                // centred.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                llp.weight = 1;
                llp.gravity = Gravity.CENTER_VERTICAL;
                nameView.setLayoutParams(llp);
                nameView.setGravity(Gravity.LEFT);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                nameView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);

                scoreView = new TextView(getContext());
                llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                llp.weight = 0;
                llp.gravity = Gravity.CENTER_VERTICAL;
                scoreView.setLayoutParams(llp);
                scoreView.setGravity(Gravity.CENTER);
                scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                checkView = new TextView(getContext());
                llp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                llp.weight = 1;
                llp.gravity = Gravity.CENTER_VERTICAL;
                checkView.setLayoutParams(llp);
                checkView.setGravity(Gravity.RIGHT);
                checkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                checkView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15), 0);

                addView(nameView);
                addView(scoreView);
                addView(checkView);
            }

            public TextView getCheck() {
                return checkView;
            }

            public TextView getName() {
                return nameView;
            }

            public TextView getScore() {
                return scoreView;
            }
        }
    }


    // 未匹配到学生的答题卡提示
    class ScanErrorView extends FrameLayout {
        private LinearLayout container;
        private TextView textView;
        private ImageView arrowIcon;

        /**
         * Banner shown as row 0 whenever exceptionNum is non-zero: a light-blue strip with the
         * count text and a right arrow, set in from the list's edges by 15dp margins.
         */
        public ScanErrorView(Context context) {
            super(context);
            initComponent();
            applyStyle();
            bindListeners();
        }

        /**
         * The listener sits on the inner container rather than on the view itself, so taps on the
         * outer margin area do not send message 235.
         */
        private void bindListeners() {
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    observer.handleMessage(235, null, null);
                }
            });
        }

        private void applyStyle() {
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));
            container.setBackgroundColor(Color.parseColor("#E0EFFF"));
            textView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

            arrowIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right_dark));
        }

        private void initComponent() {
            container = new LinearLayout(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15);
            lp.topMargin = lp.bottomMargin = ResourcesManager.instance().dipToPx(11);
            container.setLayoutParams(lp);

            textView = new TextView(getContext());
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            llp.gravity = Gravity.CENTER_VERTICAL;
            llp.weight = 1;
            // Fractional dp margins go through dipToPx, so 14.5dp top and bottom margins set the
            // banner's height around its single line of text.
            llp.topMargin = llp.bottomMargin = ResourcesManager.instance().dipToPx(14.5f);
            llp.leftMargin = llp.rightMargin = ResourcesManager.instance().dipToPx(15);
            textView.setLayoutParams(llp);
            textView.setIncludeFontPadding(false);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

            arrowIcon = new ImageView(getContext());
            llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            llp.gravity = Gravity.CENTER_VERTICAL;
            llp.rightMargin = ResourcesManager.instance().dipToPx(15);
            arrowIcon.setLayoutParams(llp);

            container.addView(textView);
            container.addView(arrowIcon);
            addView(container);
        }

        public TextView getText() {
            return textView;
        }

        /**
         * Only the count changes between binds; the rest of the banner's text and style is set
         * once.
         */
        public void update(int exceptionNum) {
            textView.setText(exceptionNum + "张答题卡未匹配到对应学生");
        }
    }

    /**
     * Static nested view, so it cannot reach the outer observer; the outer class gets at its
     * button and counters through getScanButton and getScanStateLayout and wires the listeners
     * itself.
     */
    static class TopView extends LinearLayout {
        private FrameLayout stateContainer;
        private ScanStateLayout stateLayout;
        private FrameLayout buttonContainer;
        private ScanButton scanButton;

        public TopView(Context context) {
            super(context);
            initComponent();
            applyDefaults();
        }

        /**
         * Starts with the button in its start state and the first two counters at "0"; the failed
         * counter stays hidden until update shows it.
         */
        private void applyDefaults() {
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            scanButton.setScanButtonState(ScanButton.STATE_START);
            stateLayout.getScanFinishStateView().getNum().setText("0");
            stateLayout.getScanSuccessStateView().getNum().setText("0");
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            stateContainer = new FrameLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = ResourcesManager.instance().dipToPx(14);
            stateContainer.setLayoutParams(lp);

            {
                stateLayout = new ScanStateLayout(getContext());
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                flp.gravity = Gravity.CENTER;
                stateLayout.setLayoutParams(flp);
            }


            buttonContainer = new FrameLayout(getContext());
            lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            buttonContainer.setLayoutParams(lp);

            {
                scanButton = new ScanButton(getContext());
                // The button is fixed at 165 by 40dp and centred, with 20dp of space above and
                // below inside its row.
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(165),
                        ResourcesManager.instance().dipToPx(40));
                flp.gravity = Gravity.CENTER;
                flp.topMargin = flp.bottomMargin = ResourcesManager.instance().dipToPx(20);
                scanButton.setLayoutParams(flp);
            }

            stateContainer.addView(stateLayout);

            buttonContainer.addView(scanButton);

            addView(stateContainer);
            addView(buttonContainer);
        }

        public ScanButton getScanButton() {
            return scanButton;
        }


        public ScanStateLayout getScanStateLayout() {
            return stateLayout;
        }

        /**
         * Unlike applyDefaults, this also zeroes the failed counter and hides its container, so
         * counts from an earlier scan do not show again.
         */
        public void reset() {
            stateLayout.getScanFinishStateView().getNum().setText("0");
            stateLayout.getScanSuccessStateView().getNum().setText("0");
            stateLayout.getScanFailedStateView().getNum().setText("0");
            stateLayout.getScanFailedStateViewContainer().setVisibility(GONE);
            scanButton.setScanButtonState(ScanButton.STATE_START);
        }

        /**
         * Button with three states; state decides the label, the fill colour, whether the loading
         * icon spins, and which click callback fires.
         */
        static class ScanButton extends FrameLayout {

            private TextView label;
            ImageView loadingIcon;
            private LinearLayout contentLayout;

            public static final int STATE_START = 1;
            public static final int STATE_SCANNING = 2;
            public static final int STATE_CONTINUE = 3;

            @IntDef({STATE_START, STATE_SCANNING, STATE_CONTINUE})
            @interface ScanButtonState {
            }

            /**
             * The current state; onSizeChanged reads it to redraw the background with the matching
             * fill.
             */
            int state = STATE_START;


            ClickListener clickListener;

            interface ClickListener {
                void onContinueClick();

                void onStartClick();
            }

            public ScanButton(Context context) {
                super(context);
                initComponent();
                applyLoadingStyle();
                bindListeners();
            }

            private void applyLoadingStyle() {
                label.setTextColor(Color.WHITE);
                loadingIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_loading));
            }

            private void bindListeners() {
                setOnClickListener(new OnClickListener() {
                    // While the state is scanning, clicks are consumed and ignored, so a running
                    // scan cannot be started again from the button.
                    @Override
                    public void onClick(View view) {
                        // No callback is set before the outer class calls setClickListener, so
                        // clicks before then do nothing.
                        if (clickListener == null) return;
                        switch (state) {
                            case STATE_START: {
                                clickListener.onStartClick();
                                break;
                            }
                            case STATE_SCANNING: {
                                break;
                            }
                            case STATE_CONTINUE: {
                                clickListener.onContinueClick();
                                break;
                            }
                        }
                    }
                });
            }

            private void initComponent() {
                contentLayout = new LinearLayout(getContext());
                FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                llp.gravity = Gravity.CENTER;
                contentLayout.setLayoutParams(llp);

                {
                    loadingIcon = new ImageView(getContext());
                    LinearLayout.LayoutParams l1Llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    l1Llp.gravity = Gravity.CENTER_VERTICAL;
                    loadingIcon.setLayoutParams(l1Llp);
                    loadingIcon.setVisibility(GONE);

                    label = new TextView(getContext());
                    l1Llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    l1Llp.gravity = Gravity.CENTER_VERTICAL;
                    l1Llp.leftMargin = ResourcesManager.instance().dipToPx(5);
                    label.setLayoutParams(l1Llp);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                }

                contentLayout.addView(loadingIcon);
                contentLayout.addView(label);
                addView(contentLayout);
            }

            public TextView getText() {
                return label;
            }

            /**
             * Before the first layout getHeight() is 0, so setScanButtonState draws square
             * corners. This redraws with radius h / 2, so a 40dp button gets 20dp corners and a
             * pill shape, with the fill of the current state.
             */
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                applyBackground(h / 2, state == STATE_SCANNING ? Color.parseColor("#2F88E5") : Color.parseColor("#19FFFFFF"));
            }

            /**
             * Builds a new GradientDrawable on each call; the radius is in pixels, and the 2-pixel
             * white stroke outlines the button in every state.
             */
            private void applyBackground(int conner, int fillColor) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(fillColor);
                drawable.setCornerRadius(conner);
                drawable.setStroke(2, Color.WHITE);
                setBackgroundDrawable(drawable);
            }


            public void setClickListener(ClickListener clickListener) {
                this.clickListener = clickListener;
            }

            private ObjectAnimator rotateAnimator;

            /**
             * The animator is created on first use and then reused: a linear turn from 0 to 359
             * degrees, one second per turn, repeated without end so the speed stays constant.
             */
            private void startRotation() {
                if (rotateAnimator == null) {
                    rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0, 359);
                    rotateAnimator.setInterpolator(new LinearInterpolator());
                    rotateAnimator.setDuration(1000);
                    rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    rotateAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // cancel() also ends the animation, so this listener fires on
                            // stopRotation; it restarts only while the state is still scanning,
                            // which is why setScanButtonState changes state before it stops the
                            // rotation.
                            if (state == STATE_SCANNING) {
                                rotateAnimator.start();
                            }
                        }
                    });
                }
                rotateAnimator.start();
            }

            /**
             * Before the first startRotation there is no animator, so there is nothing to cancel.
             */
            private void stopRotation() {
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                }
            }

            public void setScanButtonState(@ScanButtonState final int scanButtonState) {
                // The state must be stored before stopRotation runs; otherwise the end listener
                // would still see the scanning state and start the spin again.
                this.state = scanButtonState;
                switch (scanButtonState) {
                    case STATE_START: {
                        stopRotation();
                        label.setText("开始扫描");
                        // getHeight() is 0 before the first layout, giving square corners until
                        // onSizeChanged redraws the background; after layout a 40dp button gets a
                        // 20dp radius.
                        applyBackground(getHeight() / 2, Color.parseColor("#19FFFFFF"));
                        break;
                    }
                    case STATE_SCANNING: {
                        label.setText("正在扫描");
                        applyBackground(getHeight() / 2, Color.parseColor("#2F88E5"));
                        startRotation();
                        break;
                    }
                    case STATE_CONTINUE: {
                        stopRotation();
                        label.setText("继续扫描");
                        applyBackground(getHeight() / 2, Color.parseColor("#19FFFFFF"));
                        break;
                    }
                }
            }
        }

        /**
         * Row of three counters, each in its own weight-1 container so visible counters share the
         * width equally.
         */
        static class ScanStateLayout extends LinearLayout {
            private FrameLayout finishContainer;
            private ScanStateView finishView;
            private FrameLayout successContainer;
            private ScanStateView successView;
            private FrameLayout failedContainer;
            private ScanStateView failedView;

            public ScanStateLayout(Context context) {
                super(context);
                initComponent();
                applyTips();
            }

            private void applyTips() {
                finishView.getTip().setText("已扫描");
                successView.getTip().setText("扫描成功");
                failedView.getTip().setText("扫描失败");

                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are
                // set to the drawable's minimum size first; without this it could draw with empty
                // bounds.
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_warn);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                failedView.getTip().setCompoundDrawables(null, null, drawable, null);
                failedView.getTip().setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
            }

            private void initComponent() {
                finishContainer = new FrameLayout(getContext());
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                llp.weight = 1;
                finishContainer.setLayoutParams(llp);

                {
                    finishView = new ScanStateView(getContext());
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    flp.gravity = Gravity.CENTER;
                    finishView.setLayoutParams(flp);
                }


                successContainer = new FrameLayout(getContext());
                llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                llp.weight = 1;
                successContainer.setLayoutParams(llp);

                {
                    successView = new ScanStateView(getContext());
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    flp.gravity = Gravity.CENTER;
                    successView.setLayoutParams(flp);
                }

                failedContainer = new FrameLayout(getContext());
                llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                llp.weight = 1;
                failedContainer.setLayoutParams(llp);
                // The failed counter starts hidden; only update with a non-zero failure count or
                // startScan's owner flow shows it through the container.
                failedContainer.setVisibility(GONE);


                {
                    failedView = new ScanStateView(getContext());
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    flp.gravity = Gravity.CENTER;
                    failedView.setLayoutParams(flp);
                }

                finishContainer.addView(finishView);
                successContainer.addView(successView);
                failedContainer.addView(failedView);
                addView(finishContainer);
                addView(successContainer);
                addView(failedContainer);
            }


            public ScanStateView getScanFailedStateView() {
                return failedView;
            }

            public FrameLayout getScanFailedStateViewContainer() {
                return failedContainer;
            }

            public ScanStateView getScanFinishStateView() {
                return finishView;
            }

            public ScanStateView getScanSuccessStateView() {
                return successView;
            }

            /**
             * Stacked number and caption; its state only switches both texts between full white
             * and half-transparent white.
             */
            static class ScanStateView extends LinearLayout {
                private TextView tipView;
                private TextView numView;

                public static final int STATE_ACTIVE = 1;
                public static final int STATE_INACTIVE = 2;

                @IntDef({STATE_ACTIVE, STATE_INACTIVE})
                public @interface State {
                }

                public ScanStateView(Context context) {
                    super(context);
                    initComponent();
                    applyDefault();
                }

                private void applyDefault() {
                    setState(STATE_ACTIVE);
                }

                /**
                 * Values other than the two constants leave the colours unchanged.
                 */
                public void setState(@State int state) {
                    if (state == STATE_ACTIVE) {
                        tipView.setTextColor(Color.WHITE);
                        numView.setTextColor(Color.WHITE);
                    } else if (state == STATE_INACTIVE) {
                        tipView.setTextColor(Color.parseColor("#80ffffff"));
                        numView.setTextColor(Color.parseColor("#80ffffff"));
                    }
                }

                private void initComponent() {
                    setOrientation(LinearLayout.VERTICAL);

                    // The number is added first, so it sits above the caption, with 7dp between
                    // them and font padding removed for a tighter stack.
                    numView = new TextView(getContext());
                    LinearLayout.LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    llp.gravity = Gravity.CENTER_HORIZONTAL;
                    numView.setLayoutParams(llp);
                    numView.setIncludeFontPadding(false);
                    numView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(24));

                    tipView = new TextView(getContext());
                    llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    llp.gravity = Gravity.CENTER_HORIZONTAL;
                    llp.topMargin = ResourcesManager.instance().dipToPx(7);
                    tipView.setLayoutParams(llp);
                    tipView.setIncludeFontPadding(false);
                    tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                    addView(numView);
                    addView(tipView);
                }

                public TextView getNum() {
                    return numView;
                }

                public TextView getTip() {
                    return tipView;
                }
            }
        }
    }


    /**
     * White bar holding the finish button; it is shown only after finishScan and sends message 234
     * when the button is tapped.
     */
    class BottomView extends FrameLayout {
        private CommonButton actionButton;

        public BottomView(Context context) {
            super(context);
            initComponent();
            applyStyle();
            bindListeners();
        }

        private void bindListeners() {
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    observer.handleMessage(234, null, null);
                }
            });
        }

        private void applyStyle() {
            setBackgroundColor(Color.WHITE);
            actionButton.setText("扫描完成");
        }

        private void initComponent() {
            actionButton = new CommonButton(getContext());
            // Full width minus 15dp on each side, 44dp tall, with 10dp of space above and below
            // inside the bar.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            lp.gravity = Gravity.CENTER;
            lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15);
            lp.topMargin = lp.bottomMargin = ResourcesManager.instance().dipToPx(10);
            actionButton.setLayoutParams(lp);

            addView(actionButton);
        }
    }
}
