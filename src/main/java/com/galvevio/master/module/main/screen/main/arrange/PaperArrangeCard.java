/*
 * Builds a vertical card for one paper entirely in code: a header with a title and an optional
 * scan action, a status panel, a list of per-group rows and a bottom button. bindPaper chooses
 * which of these are shown from the paper's marked flag, scan flag, arrangement type and group
 * list, and it can be called again on the same card. Row views are pooled in taskItems and reused
 * across binds. Four small listener classes read the package-private paper and listener fields at
 * click time, so both fields can be set after construction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperGroup;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class PaperArrangeCard extends LinearLayout {

    /**
     * Holds the last value passed to bindPaper, including null; the click listeners hand it to the
     * event listener.
     */
    Paper paper;
    /**
     * May stay null; every click listener checks it before making a call.
     */
    ArrangeEventListener listener;
    private LinearLayout headerLayout;
    private LinearLayout titleLayout;
    private ImageView titleIcon;
    private TextView titleText;
    private ImageView arrowIcon;
    private LinearLayout scanLayout;
    private ImageView scanIcon;
    private TextView scanText;

    private FrameLayout statusLayout;
    private LinearLayout statusContent;
    private ImageView statusIcon;
    private LinearLayout statusTextLayout;
    private TextView statusPrimaryText;
    private TextView statusSecondaryText;

    private LinearLayout taskContainer;
    /**
     * Pool of row views that only ever grows; entries beyond the current group count stay detached
     * but are kept for later binds.
     */
    private List<ClassSummaryView> taskItems = new ArrayList<>();
    private PrimaryButton moreButton;
    Context context;

    /**
     * The views must exist before styles and listeners are applied to them, so the three setup
     * steps run in this order.
     */
    public PaperArrangeCard(Context context) {
        super(context);
        this.context = context;
        initViews();
        applyStyles();
        bindListeners();
    }

    private void initViews() {
        // Children stack from top to bottom in addView order: header, status panel, rows, button.
        setOrientation(VERTICAL);
        //标题布局的布局
        headerLayout = new LinearLayout(context);
        LayoutParams headerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(context, 49));
        headerLayout.setLayoutParams(headerParams);

        //左侧全部标题视窗
        titleLayout = new LinearLayout(context);
        LayoutParams titleParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        // With weight 1 the title block takes the header width left over after the scan block,
        // which has weight 0, so the scan block sits at the right end.
        titleParams.weight = 1;
        titleParams.setMargins(DisplayUtils.dp2px(context, 15),
                0, 0, 0);
        titleLayout.setLayoutParams(titleParams);

        //标题左侧竖条图标
        titleIcon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        titleIcon.setLayoutParams(iconParams);



        //试卷标题
        titleText = new TextView(context);
        LayoutParams titleTextParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleTextParams.gravity = Gravity.CENTER_VERTICAL;
        titleTextParams.setMargins(DisplayUtils.dp2px(context, 6),0,0,0);
        titleText.setLayoutParams(titleTextParams);
        titleText.setIncludeFontPadding(false);
        // The size is converted to pixels here and passed with the PX unit, so it is not scaled a
        // second time.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));
        // Long titles stay on one line and end with an ellipsis.
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);

        //标题右侧箭头图标
        arrowIcon = new ImageView(context);
        LayoutParams arrowParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        arrowParams.gravity = Gravity.CENTER_VERTICAL;
        arrowParams.setMargins(DisplayUtils.dp2px(context, 6),
                0, 0, 0);
        arrowIcon.setLayoutParams(arrowParams);

        //右侧扫描答题卡
        scanLayout = new LinearLayout(context);
        LayoutParams scanParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        scanParams.gravity = Gravity.CENTER_VERTICAL;
        scanParams.weight = 0;
        scanParams.setMargins(0,0,
                DisplayUtils.dp2px(context, 15),0);
        scanLayout.setLayoutParams(scanParams);

        // The padding enlarges the scan block's touch area by 6dp on each side.
        int padding = DisplayUtils.dp2px(context, 6);
        scanLayout.setPadding(padding, padding, padding, padding);

        //扫描图标
        scanIcon = new ImageView(context);
        LayoutParams scanIconParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        scanIconParams.gravity = Gravity.CENTER_VERTICAL;
        scanIcon.setLayoutParams(scanIconParams);

        //扫描 内容
        scanText = new TextView(context);
        LayoutParams scanTextParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        scanTextParams.gravity = Gravity.CENTER_VERTICAL;
        scanTextParams.setMargins(DisplayUtils.dp2px(context, 6),0,0,0);
        scanText.setLayoutParams(scanTextParams);
        scanText.setIncludeFontPadding(false);
        scanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        //第二层 试卷相关状态
        statusLayout = new FrameLayout(context);
        LayoutParams statusLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(context, 120));
        // The status panel has a fixed 120dp height; the FrameLayout gravity below centres its
        // content inside it.
        statusLayout.setLayoutParams(statusLayoutParams);

        //局中
        statusContent = new LinearLayout(context);
        FrameLayout.LayoutParams statusContentParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        statusContentParams.gravity = Gravity.CENTER;
        statusContent.setLayoutParams(statusContentParams);

        //状态图标
        statusIcon = new ImageView(context);
        LayoutParams statusIconParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusIconParams.gravity = Gravity.CENTER_VERTICAL;
        statusIcon.setLayoutParams(statusIconParams);

        //说明布局
        statusTextLayout = new LinearLayout(context);
        LayoutParams statusTextParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusTextParams.gravity = Gravity.CENTER_VERTICAL;
        // Leaves a 54dp gap between the status icon and its two text lines.
        statusTextParams.setMargins(DisplayUtils.dp2px(context, 54), 0, 0 ,0);
        statusTextLayout.setLayoutParams(statusTextParams);
        statusTextLayout.setOrientation(VERTICAL);

        //第一行文字
        statusPrimaryText = new TextView(context);
        LayoutParams statusPrimaryParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusPrimaryText.setLayoutParams(statusPrimaryParams);
        statusPrimaryText.setIncludeFontPadding(false);
        statusPrimaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));
        statusPrimaryText.setSingleLine();
        statusPrimaryText.setEllipsize(TextUtils.TruncateAt.END);

        //第二行文字
        statusSecondaryText = new TextView(context);
        LayoutParams statusSecondaryParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        statusSecondaryText.setLayoutParams(statusSecondaryParams);
        statusSecondaryText.setIncludeFontPadding(false);
        statusSecondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));
        statusSecondaryText.setSingleLine();
        statusSecondaryText.setEllipsize(TextUtils.TruncateAt.END);

        //第三层 容器
        taskContainer = new LinearLayout(context);
        LayoutParams taskContainerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        taskContainer.setLayoutParams(taskContainerParams);
        taskContainer.setOrientation(VERTICAL);

        //第四层  按钮
        moreButton = new PrimaryButton(context);
        LayoutParams moreParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(context, 44));

        // Margins of 62dp at the sides and 36dp above and below inset the full-width button; it
        // starts hidden, and bindPaper shows it only for marked papers.
        int margin = DisplayUtils.dp2px(context, 62);
        int vmargin = DisplayUtils.dp2px(context, 36);
        moreParams.setMargins(margin, vmargin, margin, vmargin);
        moreButton.setLayoutParams(moreParams);
        moreButton.setVisibility(GONE);

        // 构建层级结构
        titleLayout.addView(titleIcon);
        // Header holds the title block then the scan block, and the status content holds the icon
        // then the text column; the order here is the on-screen order.
        titleLayout.addView(titleText);
        titleLayout.addView(arrowIcon);
        scanLayout.addView(scanIcon);
        scanLayout.addView(scanText);
        headerLayout.addView(titleLayout);
        headerLayout.addView(scanLayout);
        statusTextLayout.addView(statusPrimaryText);
        statusTextLayout.addView(statusSecondaryText);
        statusContent.addView(statusIcon);
        statusContent.addView(statusTextLayout);
        statusLayout.addView(statusContent);


        // 添加所有组件到主容器
        addView(headerLayout);
        addView(statusLayout);
        addView(taskContainer);
        addView(moreButton);
    }

    private void applyStyles() {
        titleIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_blue_divide_line));
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        arrowIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_paper_name_right));
        // The status panel starts hidden but already carries the same content and tag 2 as
        // showScanState, so a click before any bind takes the tag-2 path.
        statusLayout.setVisibility(GONE);

        statusLayout.setBackgroundColor(ResourceHelper.getInstance().getColor2( R.color.colorWhite));
        statusIcon.setImageDrawable(ResourceHelper. getInstance().getDrawable2(R.drawable.ic_arrange_scan_answer_sheet));
        statusPrimaryText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        statusPrimaryText.setText("已布置线下测试");
        statusSecondaryText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        statusSecondaryText.setText("扫答题卡");
        statusLayout.setTag(2);

        // Hidden until bindPaper sees a scannable paper.
        scanLayout.setVisibility(GONE);
        scanIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_answer_sheet_scan));
        scanText.setTextColor(ResourceHelper.getInstance().getColor2( R.color.colorPrimary));
        scanText.setText("扫答题卡");

        moreButton.setText("查看更多精选试题");
    }



    /**
     * Each listener keeps a reference to this card, not to the paper or listener, so later
     * setListener and bindPaper calls are seen when a click happens.
     */
    private void bindListeners() {
        headerLayout.setOnClickListener(new HeaderClickListener(this));
        scanLayout.setOnClickListener(new ScanClickListener(this));
        statusLayout.setOnClickListener(new StatusClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));
    }



    public void setListener(ArrangeEventListener listener) {
        this.listener = listener;
    }

    /**
     * A null paper is stored and nothing else changes, so the views keep showing the previous
     * paper while the listeners pass null.
     */
    public void bindPaper(Paper paper) {
        this.paper = paper;
        if (paper == null) {
            return;
        }
        // 显示/隐藏更多按钮
        if (paper.isMarked()) {
            // Marked papers show the bottom button; the else branch hides it again when the card
            // is rebound to an unmarked paper.
            moreButton.setVisibility(VISIBLE);
        } else {
            moreButton.setVisibility(GONE);
        }

        // 设置标题
        titleText.setText(paper.getTitle());

        // 清空现有任务
        clearTasks();

        // 设置扫描按钮可见性
        if (paper.getCanScan() == 1) {
            // Only a scan flag of exactly 1 shows the header scan block.
            scanLayout.setVisibility(VISIBLE);
        } else {
            scanLayout.setVisibility(GONE);
        }

        // 根据布置类型显示状态栏或任务列表
        switch (paper.getArrangeType()) {
            // Type 0 always shows the arrange panel. Types 1, 2 and 3 show their rows when the
            // group list is not empty; otherwise type 1 falls back to the arrange panel and types
            // 2 and 3 to the scan panel. Any other type matches no case, so no rows are added and
            // the status panel keeps its previous visibility. Example: type 2 with three groups
            // hides the panel and adds three rows.
            case 0:
                showArrangeState();
                break;
            case 1:
                if (paper.getPaperGroups().isEmpty()) {
                    showArrangeState();
                } else {
                    statusLayout.setVisibility(GONE);
                    bindTasks(paper.getPaperGroups());
                }
                break;
            case 2:
                if (paper.getPaperGroups().isEmpty()) {
                    showScanState();
                } else {
                    statusLayout.setVisibility(GONE);
                    bindTasks(paper.getPaperGroups());
                }
                break;
            case 3:
                if (paper.getPaperGroups().isEmpty()) {
                    showScanState();
                } else {
                    statusLayout.setVisibility(GONE);
                    bindTasks(paper.getPaperGroups());
                }
                break;
        }
    }

    /**
     * Sets tag 1, which StatusClickListener maps to reportClassClosed.
     */
    private void showArrangeState() {
        statusLayout.setVisibility(VISIBLE);

        statusIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_paper));
        statusPrimaryText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        statusPrimaryText.setText("布置测试");
        statusSecondaryText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        statusSecondaryText.setText("了解学生掌握程度");
        statusLayout.setTag(1);
    }

    /**
     * Sets tag 2, which StatusClickListener maps to reportClassRemoved; the content matches the
     * starting state set in applyStyles.
     */
    private void showScanState() {
        statusLayout.setVisibility(VISIBLE);

        statusIcon.setImageDrawable( ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_scan_answer_sheet));
        statusPrimaryText.setTextColor(ResourceHelper.getInstance().getColor2( R.color.textColorPrimary));
        statusPrimaryText.setText("已布置线下测试");
        statusSecondaryText.setTextColor( ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        statusSecondaryText.setText("扫答题卡");
        statusLayout.setTag(2);
    }


    /**
     * Detaches every pooled row from the container but keeps it in taskItems so bindTasks can
     * reuse it. This must run before bindTasks, because a view that still has a parent cannot be
     * added again.
     */
    private void clearTasks() {
        int size = taskItems.size();
        for (int i = 0; i < size; i++) {
            taskContainer.removeView(taskItems.get(i));
        }
    }

    /**
     * Rows are taken from the pool by index, and new ones are created only for indexes past the
     * pool size. Example: with 2 pooled rows and 4 groups, rows 0 and 1 are reused, two rows are
     * created and the pool grows to 4; a later bind with 1 group attaches only row 0.
     */
    private void bindTasks(List<PaperGroup> statistics) {
        int size = statistics.size();
        int existingCount = taskItems.size();

        for (int i = 0; i < size; i++) {
            ClassSummaryView taskItem;
            if (i < existingCount) {
                taskItem = taskItems.get(i);
            } else {
                taskItem = new ClassSummaryView(this, context);
                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                // The top margin of 2 is in raw pixels, not converted from dp, and separates
                // consecutive rows.
                params.setMargins(0, 2, 0, 0);
                taskItem.setLayoutParams(params);
                taskItems.add(taskItem);
            }

            // Each row is attached in group order before its data is bound.
            taskContainer.addView(taskItem);
            taskItem.bindStatistics(statistics.get(i));
        }
    }


}
