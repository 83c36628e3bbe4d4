/*
 * A vertical footer made of a confirm button above a 72dp band, with centered hint text and a help
 * icon to its left. The button tap goes to the listener's stop through HintConfirmClickListener.
 * The hint-text tap goes to start through HintHelpClickListener. getGuideRect reports the hint
 * text's screen bounds, which ArrangeClassList widens into the guide highlight.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import static com.galvevio.base.util.DisplayUtils.dp2px;
import static com.galvevio.base.util.DisplayUtils.sp2px;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.skin.ResourceManager;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

public class OfflineEvalHintView extends LinearLayout {
    /**
     * Read at click time by both click listeners; with no listener set, both taps are ignored.
     */
    Controllable listener;

    private Context context;
    private PrimaryButton actionButton;
    private FrameLayout hintContainer;
    private TextView hintText;

    public OfflineEvalHintView(Context context) {
        super(context);
        this.context = context;

        buildLayout();
        applyText();
        bindListeners();
    }

    private void buildLayout() {
        this.setOrientation(VERTICAL);

        actionButton = new PrimaryButton(context);
        {
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dp2px(context,44)
            );
            // The button is 44dp tall, inset 62dp on both sides, with 30dp above it.
            int margin = dp2px(context,62);
            params.setMargins(margin,dp2px(context,30),margin,0);
            actionButton.setLayoutParams(params);
        }

        hintContainer = new FrameLayout(context);
        {
            // Fixed 72dp band in which the hint text is centered.
            int height = dp2px(context,72);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,height);
            hintContainer.setLayoutParams(params);
        }

        hintText = new TextView(context);
        {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER;
            hintText.setLayoutParams(params);
            hintText.setIncludeFontPadding(false);
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX,sp2px(context,12));
            hintText.setGravity(Gravity.CENTER_VERTICAL);
            // The 6dp padding enlarges the tap target around the text.
            int padding = dp2px(context,6);
            hintText.setPadding(padding,padding,padding,padding);
            hintContainer.addView(hintText);
        }

        this.addView(actionButton);
        this.addView(hintContainer);
    }

    private void applyText() {
        actionButton.setText("确定");

        Drawable hintDraw = ResourceManager.getInstance().getDrawable2(R.drawable.ic_help);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first,
        // here to its minimum size, or the icon has empty bounds.
        hintDraw.setBounds(0,0,hintDraw.getMinimumWidth(),hintDraw.getMinimumHeight());
        hintText.setCompoundDrawables(hintDraw,null,null,null);
        hintText.setCompoundDrawablePadding(dp2px(context,5));
        hintText.setTextColor(ResourceManager.getInstance().getColor2(R.color.colorPrimary));
        hintText.setText("如何布置线下测评");
    }

    private void bindListeners() {
        // The confirm button and the hint text drive opposite listener calls: stop and start.
        actionButton.setOnClickListener(new HintConfirmClickListener(this));
        hintText.setOnClickListener(new HintHelpClickListener(this));
    }

    public void setListener(Controllable listener) {
        this.listener = listener;
    }

    public Rect getGuideRect() {
        Rect rect = new Rect();
        // Measures only the hint text, not this whole view, so the guide centers on the text line.
        hintText.getGlobalVisibleRect(rect);

        // Same status-bar adjustment as ClassListView.getGuideRect: when not immersive, both edges
        // move up by the bar height.
        if (!ScanStats.isImmersive()) {
            int statusBar = DisplayUtils.getStatusBarHeight(getContext());
            rect.top -= statusBar;
            rect.bottom -= statusBar;
        }

        return rect;
    }
}
