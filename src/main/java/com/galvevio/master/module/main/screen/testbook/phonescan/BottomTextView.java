/*
 * A full-width bar with a fixed height of 64dp that holds one centered, single-line text with an
 * arrow drawable on its right. Callers set the text and the click listener. The constructor builds
 * the layout through SafeAspectJ's around advice: initComponent makes a join point from a static
 * part prepared at class load. BottomTextViewInitComponentClosure then calls buildLayout with the
 * view and that join point. textView exists only after this build, so setText and
 * setTextViewOnClickListener need construction to have finished.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BottomTextView extends FrameLayout {
    /**
     * Bar height in dp; buildLayout converts it to pixels.
     */
    public static final float HEIGHT = 64;
    private static JoinPoint.StaticPart initComponentPart = null;
    private TextView textView;

    static {
        initJoinPoints();
    }

    public BottomTextView(Context context) throws Throwable {
        super(context);
        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory;
        // Registers initComponent as a method-execution join point with no parameters and a void
        // return.
        initComponentPart = (factory = new Factory("BottomTextView.java", BottomTextView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.testbook.phonescan.BottomTextView", "", "", "", "void"), 30);
    }

    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The view comes first and its join point second, matching the casts in
        // BottomTextViewInitComponentClosure.run.
        Object[] state = {this, point};
        // the body runs inside SafeAspectJ's around advice
        aspect.aroundJoinPoint(new BottomTextViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setText(String text){
        textView.setText(text);
    }

    /**
     * The listener goes on the inner text view, so only taps on the text and its arrow trigger it,
     * not taps on the rest of the bar.
     */
    public void setTextViewOnClickListener(OnClickListener listener){
        textView.setOnClickListener(listener);
    }

    static final void buildLayout(BottomTextView bottomTextView, JoinPoint point){
        bottomTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(HEIGHT)));
        bottomTextView.textView = new TextView(bottomTextView.getContext());
        // The text wraps its content and is centered in the bar by the frame gravity.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        bottomTextView.textView.setLayoutParams(params);
        bottomTextView.textView.setIncludeFontPadding(false);
        bottomTextView.textView.setSingleLine();
        // A middle ellipsis keeps the start and the end of long text on the single line.
        bottomTextView.textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // spToPx already gives pixels, hence COMPLEX_UNIT_PX.
        bottomTextView.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        bottomTextView.textView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        bottomTextView.textView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
        // The arrow sits on the right, 6dp from the text, at its intrinsic size.
        bottomTextView.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow_blue), null);
        bottomTextView.addView(bottomTextView.textView);
    }
}
