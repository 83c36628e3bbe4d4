/*
 * An action bar that replaces the base bar's center content with one white, centered title
 * TextView with a question-mark icon on its right. initComponent is wrapped in SafeAspectJ around
 * advice through InitComponentClosure. The advice runs the inherited initComponent first, then
 * empties centerContainer and adds the new view. setTitle and the click setter both write to that
 * view, so they work only after initComponent has run.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookCorrectPhoneScanMainActionBar extends MainActionBar {
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    static {
        initStaticParts();
    }

    public TestBookCorrectPhoneScanMainActionBar(Context context) {
        this(context, null);
    }

    public TestBookCorrectPhoneScanMainActionBar(Context context, MainActionBarListener mainActionBarListener) {
        super(context, mainActionBarListener);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TestBookCorrectPhoneScanMainActionBar.java",
                TestBookCorrectPhoneScanMainActionBar.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initViews",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanMainActionBar", "", "",
                "", "void"), 52);
    }

    static final void initComponentAdvice(TestBookCorrectPhoneScanMainActionBar actionBar, JoinPoint point) {
        // The inherited setup runs first. removeAllViews then drops everything it placed in
        // titleLayout, leaving only the custom title view.
        actionBar.superInitComponent();
        actionBar.titleLayout.removeAllViews();
        actionBar.titleLayout.addView(actionBar.createCenterTextView());
    }

    @Override
    protected void initViews() {
        try {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new InitComponentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only createCenterTextView assigns this field. Before that, setTitle and the click setter
     * would throw NullPointerException.
     */
    private TextView centerTextView;

    private View createCenterTextView() {
        centerTextView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        centerTextView.setLayoutParams(layoutParams);

        centerTextView.setSingleLine(true);
        // A long title is cut in the middle, so its start and end stay visible on one line.
        centerTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        centerTextView.setGravity(Gravity.CENTER);
        // ResourcesManager converts 18 sp to pixels, and the size is applied in pixel units so it
        // is not scaled a second time.
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));
        centerTextView.setTextColor(Color.WHITE);

        Drawable icon = ResourcesManager.instance().getDrawable(R.drawable.ic_circle_question_mark_white);
        // Intrinsic bounds keep the icon at its own size to the right of the text, with 6 dp of
        // padding converted to pixels.
        centerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        centerTextView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));

        return centerTextView;
    }

    public void setCenterTextViewOnClickListener(OnClickListener l) {
        centerTextView.setOnClickListener(l);
    }

    @Override
    public void setTitle(String title) {
        // Replaces the base title handling and writes only to the custom center view.
        centerTextView.setText(title);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superInitComponent() {
        // Lets the static advice run the inherited initComponent, which it cannot reach through
        // super.
        super.initViews();
    }
}
