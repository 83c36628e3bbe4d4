/*
 * Shows a full-size empty-state frame with a centred vertical block: a drawable above one line of
 * caller-supplied text. The frame and its inner ContentView each build their children in a static
 * initComponent. Each reaches that body through a closure passed to SafeAspectJ.aroundJoinPoint,
 * with the descriptor made in the class's static block. ContentView's constructor has built its
 * image and text views before the frame sets the drawable. The frame's setText passes straight to
 * ContentView's TextView.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperGradingEmptyView extends FrameLayout {
    private static JoinPoint.StaticPart initComponentPart = null;
    /**
     * Assigned only by initComponent; setText depends on it.
     */
    private ContentView contentView;

    /**
     * Declares Throwable, so callers must handle whatever the join-point call or the layout code
     * throws.
     */
    public PaperGradingEmptyView(Context context) throws Throwable {
        super(context);
        runInitComponent();
    }

    private void runInitComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(PaperGradingEmptyView.initComponentPart, this, this);
        SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[]{this, joinPoint};
        // The layout is built only when this join point proceeds into the closure's run.
        aspectOf.aroundJoinPoint(new PaperGradingEmptyViewInitComponentClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    public void setText(String str) {
        // Works only after construction has assigned contentView.
        this.contentView.setText(str);
    }

    static {
        // Runs at class initialisation, before any constructor reads initComponentPart.
        Factory factory = new Factory("PaperGradingEmptyView.java", PaperGradingEmptyView.class);
        initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.PaperGradingEmptyView", "", "", "", "void"), 32);
    }

    static final void initComponent(PaperGradingEmptyView paperGradingEmptyView, JoinPoint joinPoint) throws Throwable {
        // Sets its own params before any parent adds it, so addView without explicit params keeps
        // MATCH_PARENT in both directions.
        paperGradingEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ContentView is inner, so it is created through this frame; its constructor has already
        // built the image and text views.
        paperGradingEmptyView.contentView = paperGradingEmptyView.new ContentView(paperGradingEmptyView.getContext());
        // LayoutParams here resolves to FrameLayout.LayoutParams, which is the type that carries
        // gravity.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The content block sits mid-frame vertically while its width still fills
        // the parent.
        layoutParams.gravity = Gravity.CENTER;
        paperGradingEmptyView.contentView.setLayoutParams(layoutParams);
        // Valid now because imageView was assigned during ContentView's construction.
        paperGradingEmptyView.contentView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_data_deficient));
        paperGradingEmptyView.addView(paperGradingEmptyView.contentView);
    }

    /**
     * Vertical block with the image above a single text line, each centred horizontally.
     */
    class ContentView extends LinearLayout {
        /**
         * Descriptor for ContentView's own initComponent, separate from the outer class's field of
         * the same name.
         */
        private static JoinPoint.StaticPart initComponentPart = null;
        private ImageView imageView;
        private TextView textView;

        public ContentView(Context context) throws Throwable {
            super(context);
            // imageView and textView are assigned only in this call, so setImageDrawable and
            // setText need it to have run.
            runInitComponent();
        }

        private void runInitComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(PaperGradingEmptyView.ContentView.initComponentPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new PaperGradingEmptyViewContentViewInitComponentClosure(objArr).linkClosureAndJoinPoint(69648));
        }

        static {
            Factory factory = new Factory("PaperGradingEmptyView.java", ContentView.class);
            // Bound to ContentView's initComponent by its binary name with the $ separator.
            PaperGradingEmptyView.ContentView.initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.PaperGradingEmptyView$ContentView", "", "", "", "void"), 58);
        }

        public void setImageDrawable(Drawable drawable) {
            this.imageView.setImageDrawable(drawable);
        }

        static final void initComponent(ContentView contentView, JoinPoint joinPoint) {
            contentView.setOrientation(LinearLayout.VERTICAL);
            contentView.imageView = new ImageView(contentView.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Centred across the vertical layout.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            contentView.imageView.setLayoutParams(layoutParams);
            contentView.textView = new TextView(contentView.getContext());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
            // 24dip converted to pixels separates the text from the image above it.
            layoutParams2.topMargin = ResourcesManager.instance().dipToPx(24.0f);
            contentView.textView.setLayoutParams(layoutParams2);
            // Keeps the text to one line; longer text is cut at the end with an ellipsis rather
            // than wrapping.
            contentView.textView.setSingleLine();
            contentView.textView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.textView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            // spToPx already yields pixels, so the unit is PX to stop TextView scaling the value
            // again.
            contentView.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
            // Add order sets the vertical order: image first, text below.
            contentView.addView(contentView.imageView);
            contentView.addView(contentView.textView);
        }

        public void setText(String str) {
            this.textView.setText(str);
        }
    }
}
