/*
 * Option card that explains adding students while scanning marked answer sheets. Under the
 * inherited title it shows two icon-and-label steps separated by a dashed line. The constructor
 * builds the rows, then styles the divider and sets the icons, and then fills the step texts. All
 * of this content is fixed; only the title comes from ClassManageView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ScanOptionView extends OptionItemView {
    private IconLabelView printerOption;
    private View divider;
    private IconLabelView answerSheetOption;

    /**
     * Passed to each IconLabelView as its owner.
     */
    final ClassManageView parentView;

    public ScanOptionView(ClassManageView classManageView, Context context) {
        super(classManageView, context);
        this.parentView = classManageView;

        initViews();
        applyStyles();
        fillTexts();
    }

    private void initViews() {
        printerOption = new IconLabelView(parentView, getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        linearParams.rightMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 16.0f);
        linearParams.bottomMargin = DisplayUtils.dp2px(getContext(), 24.0f);
        printerOption.setLayoutParams(linearParams);

        divider = new View(getContext());
        // The height is 50 raw pixels, not converted from dp; the LINE drawable draws its stroke
        // across the vertical middle of this height.
        linearParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        linearParams.rightMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        divider.setLayoutParams(linearParams);

        // Draws the divider through a software layer, where the dashed stroke of its background is
        // rendered. The version check limits the call to API levels that have setLayerType.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            divider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        answerSheetOption = new IconLabelView(parentView, getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        linearParams.rightMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 24.0f);
        linearParams.bottomMargin = DisplayUtils.dp2px(getContext(), 32.0f);
        answerSheetOption.setLayoutParams(linearParams);

        addView(printerOption);
        addView(divider);
        addView(answerSheetOption);
    }

    private void applyStyles() {
        // Dashed line used as the divider background
        GradientDrawable drawable = new GradientDrawable();
        // A LINE shape with a 1px grey stroke of 16px dashes and 16px gaps, given an intrinsic
        // width equal to the screen width.
        drawable.setShape(GradientDrawable.LINE);
        drawable.setStroke(1, Color.parseColor("#BDBDBD"), 16.0f, 16.0f);
        drawable.setSize(DisplayUtils.getScreenWidth(getContext()), 1);
        divider.setBackgroundDrawable(drawable);

        printerOption.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_printer));
        answerSheetOption.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scan_answer_sheet));
    }

    private void fillTexts() {
        // Html.fromHtml turns the font tag into a colour span, so the CharSequence overload of
        // setLabel is used to keep it. The second step has no markup and goes through the String
        // overload.
        CharSequence printerString = Html.fromHtml("1.老师在电脑上打开<font color = \"#3A9AFF\"> t.app.example </font>打印试卷，并布置线下测评。");
        printerOption.setLabel(printerString);

        String answerSheetString = "2.学生在答题卡填涂，老师手机扫描改卷时，即可自动添加学生。";
        answerSheetOption.setLabel(answerSheetString);
    }
}
