/*
 * Builds a confirm dialog body with an optional title over a centred grey message, and fills it
 * from a command container. createContentView creates the two TextViews and keeps them in fields.
 * receiveCommand, setTitle and setContent later write to those fields, so createContentView must
 * have run before any of them is called. receiveCommand handles only command 592: it stores both
 * containers, shows or hides each text view according to the keys present, optionally relabels the
 * two buttons, then shows the dialog.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.Context;
import android.graphics.Color;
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
 * 内容居中显示的带标题confirm dialog
 */
public class CenterContentTitleConfirmDialog extends CommonConfirmDialog implements ICommandReceiver {

    /**
     * Assigned only in createContentView, so it is null until that method has run.
     */
    private TextView titleView;

    private TextView contentView;

    private LinearLayout contentLayout;

    public CenterContentTitleConfirmDialog(Context context) {
        super(context);
    }

    public CenterContentTitleConfirmDialog(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected View createContentView() {
        // A vertical stack with the title first and the message below it; the stack is full width
        // so the message can be centred across the whole dialog.
        contentLayout = new LinearLayout(getContext());
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getContext());
        // The title wraps its text and is centred as a child, with 15dp side margins and 16dp
        // above it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15f);
        lp.topMargin = ResourcesManager.instance().dipToPx(16f);
        titleView.setLayoutParams(lp);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        // The title starts hidden, so a dialog without a title leaves no gap for it.
        titleView.setVisibility(View.GONE);
        contentView = new TextView(getContext());
        // The message fills the width, so setGravity(CENTER) below centres each line inside it;
        // the margins give 6dp under the title and 24dp beneath the text.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15f);
        lp.topMargin = ResourcesManager.instance().dipToPx(6f);
        lp.bottomMargin = ResourcesManager.instance().dipToPx(24f);
        contentView.setLayoutParams(lp);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14f));
        contentView.setTextColor(Color.parseColor("#878787"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setVisibility(View.GONE);
        contentLayout.addView(titleView);
        contentLayout.addView(contentView);
        return contentLayout;
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        if (i == 592) {
            // Both containers go into base-class fields, replacing any from an earlier command.
            this.container = iContainer;
            this.extraContainer = iContainer1;
            // 171: title, 150: content, 172: right button text, 173: left button text
            if (iContainer.contains(171)) {
                titleView.setVisibility(View.VISIBLE);
                // The cast throws ClassCastException if the value stored under the key is not a
                // String.
                setTitle((String) iContainer.get(171));
            } else {
                // The else branches hide a view that an earlier command left visible, for when the
                // same dialog object is reused.
                titleView.setVisibility(View.GONE);
            }
            if (iContainer.contains(150)) {
                contentView.setVisibility(View.VISIBLE);
                setContent((String) iContainer.get(150));
            } else {
                contentView.setVisibility(View.GONE);
            }
            // A button label changes only when its key is present; otherwise it keeps its previous
            // text.
            if (iContainer.contains(172)) {
                setRightButtonText((String) iContainer.get(172));
            }
            if (iContainer.contains(173)) {
                setLeftButtonText((String) iContainer.get(173));
            }
            // Shown only after every view has been filled, so it never appears with stale text.
            show();
            return true;
        }
        return false;
    }

    /**
     * This also makes the view visible, so a caller can set text directly without going through
     * receiveCommand.
     */
    public void setContent(String content) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
    }

    /**
     * Replaces the CENTER gravity set in createContentView; for example, Gravity.START left-aligns
     * a long message.
     */
    public void setContentTextGravity(int gravity) throws Throwable {
        contentView.setGravity(gravity);
    }

    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

}
