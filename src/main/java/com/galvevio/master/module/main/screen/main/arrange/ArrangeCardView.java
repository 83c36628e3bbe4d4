/*
 * Builds, in code, a vertical card for one Paper. The card has a 49dp top row with a title line
 * and a hidden answer-sheet row. Below that it shows either a 120dp white panel or a
 * ClassSummaryView2 with per-level results, which is created only when first needed. The
 * constructor must create the views before theming and binding listeners, because those steps read
 * the fields. setItem picks which lower section shows from the paper's arrange type and from
 * whether it has a paper group. The listener classes and ClassSummaryView2 read the
 * package-visible item, callback and context fields when a click happens, so they see the latest
 * setItem and setCallback values.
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
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.teacher.R;

public class ArrangeCardView extends LinearLayout {
    private final static String TAG = ArrangeCardView.class.getSimpleName();
    /**
     * Package-visible so the click listeners can read the current paper when a click happens. It
     * is null until setItem runs, and setItem(null) sets it back to null.
     */
    Paper item;
    /**
     * Receives click reports; while it is null, every click handler in this package does nothing.
     */
    ArrangeEventListener callback;
    /**
     * Shared with ClassSummaryView2 and ScoreView, which build their children from it; the
     * ClassSummaryView2 constructor also assigns it.
     */
    Context context;

    private LinearLayout topRow;
    private LinearLayout titleRow;
    private ImageView divideIcon;
    private TextView titleText;
    private ImageView arrowIcon;
    private LinearLayout answerRow;
    private ImageView answerIcon;
    private TextView answerText;
    private FrameLayout paperPanel;
    private LinearLayout paperContent;
    private ImageView paperIcon;
    private LinearLayout paperTextBox;
    private TextView paperTitle;
    private TextView paperSubtitle;

    /**
     * Created on the first setItem whose arrange type is 1 and whose paper has a group. After that
     * it is reused, and later calls only change its visibility and data.
     */
    private ClassSummaryView2 classView;

    public ArrangeCardView(Context context) {
        super(context);
        this.context = context;

        // Order matters: applyTheme and bindListeners dereference the child views that initViews
        // creates, so calling them first would fail.
        initViews();
        applyTheme();
        bindListeners();
    }

    private void initViews() {
        this.setOrientation(LinearLayout.VERTICAL);


        topRow = new LinearLayout(context);
        // Fixed 49dp height; titleRow and answerRow are both centred vertically inside it.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 49));
        topRow.setLayoutParams(layoutParams);


        titleRow = new LinearLayout(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Weight 1 makes the title row take the spare width of the horizontal top row. answerRow
        // keeps weight 0 and stays at its natural size on the right.
        layoutParams.weight = 1.f;
        layoutParams.setMargins(DisplayUtils.dp2px(context, 15.f), 0, 0, 0);
        titleRow.setLayoutParams(layoutParams);

        divideIcon = new ImageView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        divideIcon.setLayoutParams(layoutParams);

        titleText = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(DisplayUtils.dp2px(context, 6.f), 0, 0, 0);
        titleText.setLayoutParams(layoutParams);
        titleText.setIncludeFontPadding(false);
        // The size is converted to pixels first and passed with COMPLEX_UNIT_PX, so sp scaling is
        // applied once, in DisplayUtils, and not again by the TextView.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);

        arrowIcon = new ImageView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(DisplayUtils.dp2px(context, 6.f), 0, 0, 0);
        arrowIcon.setLayoutParams(layoutParams);

        answerRow = new LinearLayout(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.weight = 0;
        layoutParams.setMargins(0, 0, DisplayUtils.dp2px(context, 15.f), 0);
        answerRow.setLayoutParams(layoutParams);
        // The 6dp padding on every side enlarges the area around the answer icon and text inside
        // the row's background and bounds.
        int padding = DisplayUtils.dp2px(context, 6.f);
        answerRow.setPadding(padding, padding, padding, padding);

        answerIcon = new ImageView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        answerIcon.setLayoutParams(layoutParams);

        answerText = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(DisplayUtils.dp2px(context, 6.f), 0, 0, 0);
        answerText.setLayoutParams(layoutParams);
        answerText.setIncludeFontPadding(false);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));

        paperPanel = new FrameLayout(context);
        // 120dp tall; the FrameLayout gravity centres paperContent both ways inside it.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 120.f));
        paperPanel.setLayoutParams(layoutParams);

        paperContent = new LinearLayout(context);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER;
        paperContent.setLayoutParams(frameParams);

        paperIcon = new ImageView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        paperIcon.setLayoutParams(layoutParams);

        paperTextBox = new LinearLayout(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // 54dp gap between the paper icon and its stacked title and subtitle lines.
        layoutParams.setMargins(DisplayUtils.dp2px(context, 54.f), 0, 0, 0);
        paperTextBox.setLayoutParams(layoutParams);
        paperTextBox.setOrientation(LinearLayout.VERTICAL);

        paperTitle = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paperTitle.setLayoutParams(layoutParams);
        paperTitle.setIncludeFontPadding(false);
        paperTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        paperTitle.setSingleLine();
        paperTitle.setEllipsize(TextUtils.TruncateAt.END);

        paperSubtitle = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paperSubtitle.setLayoutParams(layoutParams);
        paperSubtitle.setIncludeFontPadding(false);
        paperSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        paperSubtitle.setSingleLine();
        paperSubtitle.setEllipsize(TextUtils.TruncateAt.END);

        // Children are attached bottom-up. The card itself ends up as topRow then paperPanel, and
        // classView is appended after them when it is first created.
        titleRow.addView(divideIcon);
        titleRow.addView(titleText);
        titleRow.addView(arrowIcon);

        answerRow.addView(answerIcon);
        answerRow.addView(answerText);

        topRow.addView(titleRow);
        topRow.addView(answerRow);

        paperTextBox.addView(paperTitle);
        paperTextBox.addView(paperSubtitle);
        paperContent.addView(paperIcon);
        paperContent.addView(paperTextBox);
        paperPanel.addView(paperContent);

        addView(topRow);
        addView(paperPanel);
    }

    private void applyTheme() {
        // Colors and drawables come from the ResourceHelper singleton. The lower panel and the
        // answer row both start GONE, so a new card shows only its top row until setItem runs.
        divideIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_blue_divide_line));

        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));

        arrowIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_paper_name_right));

        paperPanel.setVisibility(GONE);
        paperPanel.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));

        paperIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_paper));
        paperTitle.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        paperTitle.setText("布置测试");
        paperSubtitle.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        paperSubtitle.setText("了解学生掌握程度");

        answerRow.setVisibility(GONE);
        answerIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_answer_sheet_scan));
        answerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        answerText.setText("扫答题卡");
    }

    private void bindListeners() {
        // The top row and the panel report the card's paper through different callback methods.
        // Neither listener stores the paper; each reads it from the card on click.
        topRow.setOnClickListener(new PaperCardClickListener(this));
        paperPanel.setOnClickListener(new PaperPanelClickListener(this));
    }

    public void setCallback(ArrangeEventListener callback) {
        this.callback = callback;
    }

    /**
     * Stores the paper before the null check. So setItem(null) changes what the listeners report
     * but leaves the views showing the previous paper's title and sections.
     */
    public void setItem(Paper item) {
        this.item = item;
        if (item == null) {
            return;
        }

        titleText.setText(item.getTitle());

        // Only types 0 and 1 are handled; any other value leaves both lower sections as they were.
        // For example, type 0 shows paperPanel and hides classView if it exists, while type 1 with
        // a paper group hides paperPanel and shows classView.
        switch (item.getArrangeType()) {
            case 0:
                paperPanel.setVisibility(VISIBLE);
                if (classView != null) {
                    classView.setVisibility(GONE);
                }
                break;
            case 1:
                // without a paper group the card falls back to the arrange panel
                if (item.getPaperGroup() == null) {
                    paperPanel.setVisibility(VISIBLE);
                    if (classView != null) {
                        classView.setVisibility(GONE);
                    }
                } else {
                    paperPanel.setVisibility(GONE);
                    if (classView == null) {
                        // Built once and appended below paperPanel with a 2dp top gap; each later
                        // type-1 call reuses the same instance.
                        classView = new ClassSummaryView2(this, context);
                        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DisplayUtils.dp2px(context, 2.f), 0, 0);
                        classView.setLayoutParams(layoutParams);
                        addView(classView);
                    }
                    classView.setVisibility(VISIBLE);

                    // Refreshed on every such call, because the same card may be rebound to a
                    // different paper.
                    classView.setData(item.getPaperInfo(), item.getPaperGroup(), item.getPapers());
                }
                break;
        }
    }

}
