/*
 * Builds a clickable back control: a horizontal row holding an icon and a text label. It gets a
 * state-dependent background and a click handler that calls the listener's onTrigger. The
 * constructor creates the views, then styles them, then binds the click, because styling sets the
 * image on the icon that initViews creates. Subclasses can swap the icon by overriding
 * getIconDrawable.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.listener.ActionListener;
import com.galvevio.teacher.R;

public class BackButton extends FrameLayout {
    /**
     * Package-visible so BackButtonListener can read it when a click arrives.
     */
    ActionListener listener;
    private LinearLayout container;
    private ImageView icon;
    private TextView label;

    public BackButton(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.initViews();
        this.applyStyle();
        this.bindClick();
    }

    private void initViews() {
        Context context = this.getContext();
        this.container = new LinearLayout(this.getContext());
        this.container.setOrientation(LinearLayout.HORIZONTAL);
        this.container.setGravity(Gravity.CENTER_VERTICAL);
        this.icon = new ImageView(context);
        // Size and margins are given in dp and converted to pixels, so the icon is 18 dp square
        // with 22.5 dp of space on every side.
        int iconWidth = ResourceHelper.getInstance().dpToPx(18f);
        int iconMargin = ResourceHelper.getInstance().dpToPx(22.5f);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        iconParams.setMargins(iconMargin, iconMargin, iconMargin, iconMargin);
        this.icon.setLayoutParams(iconParams);
        this.label = new TextView(context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.rightMargin = 10;
        this.label.setLayoutParams(labelParams);
        this.label.setTextColor(-1);
        this.label.setTextSize(20.0F);
        this.container.addView(this.icon);
        this.container.addView(this.label);
        this.addView(this.container);
    }

    private void applyStyle() {
        this.icon.setImageDrawable(this.getIconDrawable());
        // Only one state set is registered, so the background is drawn only while the view's state
        // matches it and is empty otherwise.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{16842919}, new ColorDrawable(0x50000000));
        this.setBackgroundDrawable(drawable);
    }

    /**
     * Called from applyStyle inside the constructor, so an override runs before the subclass's own
     * field initializers.
     */
    protected Drawable getIconDrawable() {
        return ResourceHelper.getInstance().getDrawable2(R.drawable.back);
    }

    private void bindClick() {
        this.setOnClickListener(new BackButtonListener(this));
    }
}
