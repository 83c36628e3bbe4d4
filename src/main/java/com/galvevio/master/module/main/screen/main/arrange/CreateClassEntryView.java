/*
 * A single 69dp tappable entry with a title on the left and an arrow icon on the right, wrapped in
 * a FrameLayout. Taps on the inner container go to CreateClassClickListener, which calls reset on
 * the Controllable set with setListener. The layout, text, colors and icon are all set in code
 * during construction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import static com.galvevio.base.util.DisplayUtils.dp2px;
import static com.galvevio.base.util.DisplayUtils.sp2px;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.skin.ResourceManager;
import com.galvevio.teacher.R;

public class CreateClassEntryView extends FrameLayout {
    /**
     * Read directly by CreateClassClickListener at click time, so it can be set or replaced after
     * construction.
     */
    Controllable listener;

    private Context context;
    private LinearLayout container;
    private TextView titleView;
    private ImageView iconView;

    public CreateClassEntryView(Context context) {
        super(context);
        this.context = context;

        buildLayout();
        applyColors();

        bindClick();
    }

    private void buildLayout() {
        container = new LinearLayout(context);
        {
            // Inner row is 69dp tall; the outer FrameLayout wraps it.
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dp2px(context,69)
            );
            // The 10dp bottom margin belongs to the container, so that gap below the row is not
            // part of the clickable area.
            params.bottomMargin = dp2px(context,10);
            container.setLayoutParams(params);
        }

        titleView = new TextView(context);
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Weight 1 fills the width left by the icon, keeping the arrow on the right edge.
            params.weight = 1f;
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(dp2px(context,15), 0, 0, 0);
            titleView.setLayoutParams(params);
            titleView.setIncludeFontPadding(false);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,sp2px(context,16));
        }

        iconView = new ImageView(context);
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            params.weight = 0f;
            params.gravity = Gravity.CENTER_VERTICAL;
            // The arrow gets a 21dp right margin, wider than the 15dp used by class rows.
            params.setMargins(0, 0, dp2px(context,21), 0);
            iconView.setLayoutParams(params);
        }

        container.addView(titleView);
        container.addView(iconView);

        this.addView(container);
    }

    private void applyColors() {
        container.setBackgroundColor(ResourceManager.getInstance().getColor2(R.color.colorWhite));
        titleView.setTextColor(ResourceManager.getInstance().getColor2(R.color.textColorPrimaryDark));
        titleView.setText("创建班级");
        iconView.setImageDrawable(ResourceManager.getInstance().getDrawable2(R.drawable.ic_right_arrow_large));
    }

    private void bindClick() {
        // Bound to the container, not this FrameLayout, so only the visible row reacts to taps.
        container.setOnClickListener(new CreateClassClickListener(this));
    }

    public void setListener(Controllable listener) {
        this.listener = listener;
    }
}
