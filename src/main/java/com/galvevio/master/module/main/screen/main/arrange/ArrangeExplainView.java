/*
 * Builds a static, full-screen white help panel on arranging an offline test. It shows a title
 * above a vertically centred container that holds two ExplainStepView rows, each with an
 * instruction line and an icon. The constructor runs initViews to create and lay out the children,
 * then bindData to set colours, text and icons, which needs those views to exist first. The
 * presenter is only stored.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

public class ArrangeExplainView extends RelativeLayout {
    private KeyListener presenter;
    private Context context;
    private LinearLayout contentContainer;
    private ExplainStepView firstStepView;
    private ExplainStepView secondStepView;
    private TextView titleView;

    public ArrangeExplainView(Context context, KeyListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;

        initViews();
        bindData();
        initListeners();
    }

    private void initViews() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentContainer = new LinearLayout(context);
        // The container needs this id because the title is placed ABOVE it by that id. Without the
        // id, the title would lose its anchor.
        contentContainer.setId(R.id.offline_test_explain_center_container_id);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentContainer.setLayoutParams(layoutParams);
        contentContainer.setOrientation(LinearLayout.VERTICAL);

        firstStepView = new ExplainStepView(this, context);
        LinearLayout.LayoutParams firstStepLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        firstStepLp.gravity = Gravity.CENTER_HORIZONTAL;
        firstStepLp.leftMargin = DisplayUtils.dp2px(context, 55);
        firstStepLp.rightMargin = DisplayUtils.dp2px(context, 55);
        firstStepView.setLayoutParams(firstStepLp);

        secondStepView = new ExplainStepView(this, context);
        LinearLayout.LayoutParams secondStepLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        secondStepLp.gravity = Gravity.CENTER_HORIZONTAL;
        secondStepLp.leftMargin = DisplayUtils.dp2px(context, 55);
        secondStepLp.rightMargin = DisplayUtils.dp2px(context, 55);
        // Both steps get 55dp side margins; the second also gets 47dp on top to separate it from
        // the first.
        secondStepLp.topMargin = DisplayUtils.dp2px(context, 47);
        secondStepView.setLayoutParams(secondStepLp);

        titleView = new TextView(context);
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleLayoutParams.addRule(RelativeLayout.ABOVE, R.id.offline_test_explain_center_container_id);
        // Keeps 55dp between the title and the centred container below it.
        titleLayoutParams.bottomMargin = DisplayUtils.dp2px(context, 55);
        titleView.setLayoutParams(titleLayoutParams);
        titleView.setIncludeFontPadding(false);
        // The sp size is converted to pixels first, so setTextSize gets COMPLEX_UNIT_PX and does
        // not scale it twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));

        contentContainer.addView(firstStepView);
        contentContainer.addView(secondStepView);

        // The container is added before the title, but the RelativeLayout rules, not this order,
        // decide where they sit.
        addView(contentContainer);
        addView(titleView);
    }

    private void bindData() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        titleView.setText("如何布置线下测评？");

        String firstStepTip = "1.在电脑上打开 web.example ，打印试卷";
        SpannableString ss = new SpannableString(firstStepTip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceHelper.getInstance().getColor2(R
                .color.colorPrimary));
        // Colours characters 8 to 20 of the first tip in the primary colour: the address and the
        // space on each side of it. The indices are fixed, so editing the text means recounting
        // them, and an end past the string's length makes setSpan throw.
        ss.setSpan(colorSpan, 8, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstStepView.setStyledText(ss);
        firstStepView.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_printer));

        // The second step has no highlight, so it takes plain text.
        secondStepView.setText("2.学生在答题卡填涂后，老师手机扫描试卷");
        secondStepView.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scan_answer_sheet));
    }

    /**
     * Nothing is attached here; the panel sets no click handling.
     */
    private void initListeners() {

    }
}
