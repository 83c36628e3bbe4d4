/*
 * Builds a single-button tip dialog body with a bold one-line title over a left-aligned message,
 * and fills it from a command container. createContentView creates both TextViews and keeps them
 * in fields. setTitle and setContent write to those fields, so createContentView must run before
 * either is called. receiveCommand handles only command 569: it sets the title, message and button
 * label for whichever keys are present, then shows the dialog. Neither view is ever hidden.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

/**
 * 带标题的通用只有回调接口的content dialog(标题粗体)
 */

public class ContentWithTitleTipDialog extends BaseTipDialog implements ICommandReceiver {

    /**
     * Null until createContentView runs; it stays visible even when no title has been set.
     */
    private TextView titleView;

    private TextView contentView;

    public ContentWithTitleTipDialog(Context context) throws Throwable {
        super(context);
    }

    public ContentWithTitleTipDialog(Context context, IObserver observer) throws Throwable {
        super(context, observer);
    }

    @Override
    protected View createContentView() {
        // FrameLayout params are used here for the root stack, which holds the title above the
        // message.
        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(getContext());
        // The title is centred with 20dp above it and no side margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ResourcesManager.instance().dipToPx(20f);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        titleView.setLayoutParams(lp);
        // A single line ending in an ellipsis keeps a long title from growing the dialog; for
        // example, a title wider than the dialog ends with "…".
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));

        contentView = new TextView(getContext());
        // The message is indented 25dp on each side with 13dp above and below, and its lines are
        // left-aligned.
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(25f);
        lp.topMargin = lp.bottomMargin = ResourcesManager.instance().dipToPx(13f);
        contentView.setLayoutParams(lp);
        contentView.setGravity(Gravity.LEFT);
        contentView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        rootView.addView(titleView);
        rootView.addView(contentView);
        return rootView;
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        if (i == 569) {
            // 171: title, 150: content, 216: button text
            if (iContainer.contains(171)) {
                setTitle((String) iContainer.get(171));
            }
            if (iContainer.contains(150)) {
                setContent((String) iContainer.get(150));
            }
            if (iContainer.contains(216)) {
                // setButtonText comes from BaseTipDialog; the cast fails if the stored value is
                // not a String.
                setButtonText((String) iContainer.get(216));
            }
            // Called after all text has been set, so the dialog appears already filled.
            show();
            return true;
        }
        return false;
    }

    /**
     * Only the text changes, because the view is already visible.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
