/*
 * Builds a scrollable screen that stacks three option cards, each explaining one way to add
 * students to a class, with a guide overlay drawn over them. The constructor builds the views,
 * fills the fixed card texts, and then wires the overlay so that dismissing it reports back
 * through the KeyListener passed in. Later, showClassCode fills the first card with the class name
 * and code, and showHint reveals the overlay. The overlay handler and the manual-add click
 * listener both read the callback field when their events fire.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.screen.GuideTipView;
import com.galvevio.teacher.R;

public class ClassManageView extends FrameLayout {
    private StudentCodeOptionView studentCodeOption;
    private ScanOptionView scanOption;
    private ManualAddOptionView manualOption;

    private ScrollView scrollView;

    /**
     * Package-visible so GuideActionHandler and ManualAddClickListener can forward events through
     * it.
     */
    KeyListener callback;
    private com.galvevio.master.module.main.screen.GuideTipView hintOverlay;

    public ClassManageView(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;
        // initViews must run first, because fillOptionTexts writes into the option cards and
        // bindOverlayListener attaches to the overlay that it creates.
        initViews();
        initPlaceholder();
        fillOptionTexts();

        bindOverlayListener();
    }

    private void initViews() {
        scrollView = new ScrollView(getContext());

        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // Each card gets its own LayoutParams object with the same 10dp top gap, so changing one
        // card's margins never moves the others.
        studentCodeOption = new StudentCodeOptionView(this, getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 10.0f);
        studentCodeOption.setLayoutParams(linearParams);
        studentCodeOption.setArrowVisible(true);

        scanOption = new ScanOptionView(this, getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 10.0f);
        scanOption.setLayoutParams(linearParams);
        scanOption.setArrowVisible(true);

        manualOption = new ManualAddOptionView(this, getContext());
        linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = DisplayUtils.dp2px(getContext(), 10.0f);
        manualOption.setLayoutParams(linearParams);
        // Only the manual-add card hides its arrow icon; the other two cards show it.
        manualOption.setArrowVisible(false);

        hintOverlay = new GuideTipView(getContext());
        // Reuses the width and height from the overlay's existing layout params and pins the
        // overlay to the top of this frame.
        FrameLayout.LayoutParams frameParams = new LayoutParams(hintOverlay.getLayoutParams().width, hintOverlay.getLayoutParams().height);
        frameParams.gravity = Gravity.TOP;
        hintOverlay.setLayoutParams(frameParams);
        // Stays hidden until showHint is called.
        hintOverlay.setVisibility(GONE);

        rootLayout.addView(studentCodeOption);
        rootLayout.addView(scanOption);
        rootLayout.addView(manualOption);
        scrollView.addView(rootLayout);

        addView(scrollView);
        // Added after the scroll view, so the FrameLayout draws the overlay above the cards.
        addView(hintOverlay);
    }

    private void initPlaceholder() {

    }

    private void fillOptionTexts() {
        studentCodeOption.setTitle("方法一：学生通过班级码自动添加");
        scanOption.setTitle("方法二：老师扫描改卷时添加学生");
        manualOption.setTitle("方法三：老师手动添加学生");
        manualOption.setHint("老师打开添加学生页面，输入学生手机号添加学生。");
        manualOption.setActionText("点击前往添加学生页面");
    }

    private void bindOverlayListener() {
        // Dismissing the overlay goes through GuideActionHandler, which calls handleBack on this
        // view's callback.
        hintOverlay.setListener(new GuideActionHandler(this));
    }

    public void showClassCode(String className, String code) {
        // Null or empty arguments become empty strings, so the appends and the span range below
        // never see null. For an empty code, the span covers 0 to 0.
        if (TextUtils.isEmpty(className)) {
            className = "";
        }
        if (TextUtils.isEmpty(code)) {
            code = "";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The opening words come from HTML so that part of them is coloured by the font tag. The
        // class name and code are then appended as plain text. For example, className "Class 3"
        // and code "A1B2" give a sentence ending in "Class 3的班级码 A1B2 即可加入本班。".
        builder.append(Html.fromHtml("学生访问<font color=\"#3A9AFF\"> m.app.example </font>或下载APP，注册后填写"));
        builder.append(className);
        builder.append("的班级码 ");
        builder.append(code);
        builder.append(" 即可加入本班。");

        studentCodeOption.setHint(builder);
        studentCodeOption.setSubtitle(className);

        // A second builder holds only the code, coloured with the primary colour over its full
        // length; code "A1B2" is spanned from 0 to 4. This becomes the value shown in the card's
        // code view.
        builder = new SpannableStringBuilder();
        builder.append(code);
        builder.setSpan(new ForegroundColorSpan(ResourceHelper.getInstance().getColor2(R.color.colorPrimary)), 0,
                code.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        studentCodeOption.setActionText(builder);
    }

    public void showHint() {
        // Reveals the guide overlay over the cards. After construction, nothing in this class sets
        // it back to GONE.
        hintOverlay.setVisibility(VISIBLE);
    }
}
