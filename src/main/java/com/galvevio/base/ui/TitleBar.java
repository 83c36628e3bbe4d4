/*
 * Draws a title bar in two layers: a horizontal row of back button, weighted content area and
 * action bar, with a fixed-width title text centered above it. Back-button triggers and action-bar
 * clicks go to an optional ItemActionListener callback as onItemAction and onItemLongClick. The
 * constructor builds the views before applying colors. Subclasses can change the back button,
 * background color and title color through the protected factory and getter methods.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.listener.ActionListener;
import com.galvevio.base.ui.listener.ItemActionListener;
import com.galvevio.base.ui.listener.ItemClickListener;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class TitleBar extends FrameLayout implements ItemClickListener, ActionListener {
    private LinearLayout rootLayout;
    private BackButton backButton;
    private ActionBar actionBar;
    private FrameLayout contentArea;
    private FrameLayout titleContainer;
    private TextView titleText;
    /**
     * May be null, in which case back and action clicks are ignored.
     */
    private ItemActionListener callback;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, ItemActionListener callback) {
        super(context);
        this.callback = callback;
        this.initViews();
        this.applyColors();
    }

    private void initViews() {
        Context context = this.getContext();
        this.rootLayout = new LinearLayout(context);
        this.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        // createBackButton runs from the constructor, so a subclass override runs before its own
        // fields are initialized.
        this.backButton = this.createBackButton();
        this.backButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.contentArea = new FrameLayout(context);
        // Weight 1 lets the content area fill the row between the back button and the action bar,
        // which keep their wrapped widths.
        this.contentArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        // Action-bar clicks come back to this title bar's onItemClick.
        this.actionBar = new ActionBar(context, this);
        this.actionBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.titleContainer = new FrameLayout(context);
        // The title container is 200 dp wide and centered horizontally in this FrameLayout, so it
        // stays centered whatever the widths of the back button and actions.
        LayoutParams titleLayoutParams = new LayoutParams(ResourceHelper.getInstance().dpToPx(200f), LayoutParams.MATCH_PARENT);
        titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        this.titleContainer.setLayoutParams(titleLayoutParams);
        this.titleText = new TextView(context);
        // Long titles stay on one line and are shortened in the middle.
        this.titleText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        this.titleText.setGravity(Gravity.CENTER);
        this.titleText.setSingleLine(true);
        FrameLayout.LayoutParams titleTextLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        titleTextLayoutParams.gravity = Gravity.CENTER;
        this.titleText.setLayoutParams(titleTextLayoutParams);
        // spToPx already converts the size, so it is set in raw pixels to avoid scaling twice.
        this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(18.0F));
        this.rootLayout.addView(this.backButton);
        this.rootLayout.addView(this.contentArea);
        this.rootLayout.addView(this.actionBar);
        this.titleContainer.addView(this.titleText);
        // The row is added before the title container, so the title is drawn above the row.
        this.addView(this.rootLayout);
        this.addView(this.titleContainer);
    }

    /**
     * Sets the click handler of the weighted area between the back button and the actions.
     */
    public void setContentClickListener(OnClickListener listener) {
        this.contentArea.setOnClickListener(listener);
    }

    protected BackButton createBackButton() {
        return new BackButton(this.getContext(), this);
    }

    private void applyColors() {
        this.setBackgroundColor(this.getBackgroundColor());
        this.titleText.setTextColor(this.getTitleColor());
    }

    protected int getBackgroundColor() {
        return ResourceHelper.getInstance().getColor2(R.color.colorPrimary);
    }

    protected int getTitleColor() {
        // A fixed color int of -1; override to use another title color.
        return -1;
    }

    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    public void hideBackButton() {
        this.backButton.setVisibility(GONE);
    }

    /**
     * Replaces the action bar's buttons with the given list.
     */
    public void setActions(List<ActionButton> actions) {
        this.actionBar.setButtons(actions);
    }

    /**
     * Wraps the single button in a one-element list, which replaces all current buttons.
     */
    public void setAction(ActionButton action) {
        List<ActionButton> actions = new ArrayList<>(1);
        actions.add(action);
        this.setActions(actions);
    }

    /**
     * Action-bar clicks are forwarded to the callback's onItemLongClick with the same position and
     * view; BasePage's own version of that method is empty.
     */
    @Override
    public void onItemClick(int position, View view) {
        if(this.callback != null) {
            this.callback.onItemLongClick(position, view);
        }

    }

    /**
     * With a BasePage as callback, a back-button trigger ends up as code 45 sent to that page's
     * parent.
     */
    @Override
    public void onTrigger() {
        if(this.callback != null) {
            this.callback.onItemAction();
        }

    }
}
