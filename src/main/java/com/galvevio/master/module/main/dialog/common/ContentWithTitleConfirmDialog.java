/*
 * Builds a confirm dialog body with a bold title over a message in the same dark colour and size,
 * and fills it from a command container. createContentView creates both TextViews and keeps them
 * in fields. setTitle, setContent and receiveCommand rely on those fields, so createContentView
 * must run before they are called. receiveCommand handles only command 523: it shows or hides each
 * view according to the keys present, relabels buttons whose keys exist, then shows the dialog.
 * Unlike the centred-content variant, it does not keep the containers it receives.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

/**
 * @describe: 带标题的只有回调接口的content dialog, 内容居中显示
 */

public class ContentWithTitleConfirmDialog extends CommonConfirmDialog implements ICommandReceiver {

    /**
     * Null until createContentView assigns it.
     */
    private TextView titleView;

    private TextView contentView;

    private LinearLayout contentLayout;

    public ContentWithTitleConfirmDialog(Context context) {
        super(context);
    }

    public ContentWithTitleConfirmDialog(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected View createContentView() {
        // The vertical stack places the title above the message.
        contentLayout = new LinearLayout(getContext());
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getContext());
        // The title wraps its text and is centred horizontally, with 15dp side margins and 16dp
        // above it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15f);
        lp.topMargin = ResourcesManager.instance().dipToPx(16f);
        titleView.setLayoutParams(lp);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Both views start hidden, so only the parts a command supplies take up space.
        titleView.setVisibility(View.GONE);
        contentView = new TextView(getContext());
        // The message also wraps its text, so the view itself is centred by lp.gravity, and
        // CENTER_HORIZONTAL on its text centres each line within that width; 16dp sits above and
        // below it.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15f);
        lp.topMargin = lp.bottomMargin = ResourcesManager.instance().dipToPx(16f);
        contentView.setLayoutParams(lp);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        contentView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.setVisibility(View.GONE);
        contentLayout.addView(titleView);
        contentLayout.addView(contentView);
        return contentLayout;
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        if (i == 523) {
            // 171: title, 150: content, 172: right button text, 173: left button text
            if (iContainer.contains(171)) {
                titleView.setVisibility(View.VISIBLE);
                // The cast fails with ClassCastException when the stored value is not a String.
                setTitle((String) iContainer.get(171));
            }else {
                // Hiding in the else branches clears a title or message left from an earlier
                // command on a reused dialog.
                titleView.setVisibility(View.GONE);
            }
            if (iContainer.contains(150)) {
                contentView.setVisibility(View.VISIBLE);
                setContent((String) iContainer.get(150));
            }else {
                contentView.setVisibility(View.GONE);
            }
            // Missing button keys leave the current labels unchanged.
            if (iContainer.contains(172)) {
                setRightButtonText((String) iContainer.get(172));
            }
            if (iContainer.contains(173)) {
                setLeftButtonText((String) iContainer.get(173));
            }
            show();
            return true;
        }
        return false;
    }


    /**
     * This makes the view visible as well, so it can be called on its own before show().
     */
    public void setContent(String content) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }
}
