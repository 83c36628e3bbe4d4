/*
 * A fixed-height, 69dp, horizontal row showing a class name and code on the left and a selection
 * icon on the right. The layout is built in code, colors and the unselected icon come from
 * ResourceManager, and the whole row is made clickable. updateSelected reads the text from the
 * owner's classInfo and swaps the icon, so it depends on the owning ClassListView having bound a
 * non-null SubjectInfo first.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import static com.galvevio.base.util.DisplayUtils.dp2px;
import static com.galvevio.base.util.DisplayUtils.sp2px;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.skin.ResourceManager;
import com.galvevio.teacher.R;

class ClassRowView extends LinearLayout {
    /**
     * Source of the bound SubjectInfo and of the selection listener used by the click handler.
     */
    final ClassListView owner;

    private LinearLayout infoBox;
    private TextView nameView;
    private TextView codeView;
    private ImageView iconView;

    public ClassRowView(final ClassListView owner, final Context context) {
        super(context);
        this.owner = owner;

        buildLayout();
        applyColors();
        bindClick();
    }

    private void buildLayout() {
        this.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                dp2px(getContext(),69)
        ));

        infoBox = new LinearLayout(getContext());
        {
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Weight 1 lets the text column take all width the icon leaves, pushing the icon to
            // the right edge.
            params.weight = 1f;
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(dp2px(getContext(), 15), 0, 0, 0);
            infoBox.setLayoutParams(params);
        }
        infoBox.setOrientation(VERTICAL);
            nameView = new TextView(getContext());
            {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                );
                nameView.setLayoutParams(params);
            }
            nameView.setIncludeFontPadding(false);
            // sp2px already converts to pixels, so the size is given in PX units to avoid scaling
            // twice.
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(getContext(), 16));

            codeView = new TextView(getContext());
            {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                );
                codeView.setLayoutParams(params);
                codeView.setIncludeFontPadding(false);
            }
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(getContext(), 12));

        iconView = new ImageView(getContext());
        {
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Weight 0 keeps the icon at its own width, with 15dp kept clear on the right.
            params.weight = 0f;
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(0, 0, dp2px(getContext(), 15), 0);
            iconView.setLayoutParams(params);
        }

        infoBox.addView(nameView);
        infoBox.addView(codeView);
        this.addView(infoBox);
        this.addView(iconView);
    }

    private void applyColors() {
        this.setBackgroundColor(ResourceManager.getInstance().getColor2(R.color.colorWhite));
        nameView.setTextColor(ResourceManager.getInstance().getColor2(R.color.textColorPrimaryDark));
        codeView.setTextColor(Color.parseColor("#999999"));
        // Starts in the unselected state until updateSelected runs.
        iconView.setImageDrawable(ResourceManager.getInstance().getDrawable2(R.drawable.ic_class_no_selected));
    }

    private void bindClick() {
        this.setOnClickListener(new ClassRowClickListener(this));
    }

    public void updateSelected(boolean isSelected) {
        // Dereferences owner.classInfo without a check; ClassListView.bindClassInfo only calls
        // this after its null return.
        nameView.setText(owner.classInfo.getFullName());
        codeView.setText("班级码：" + owner.classInfo.getShensuanCode());
        // The icon is set on both branches, so a recycled row never keeps a stale selected icon.
        if (isSelected) {
            iconView.setImageDrawable(ResourceManager.getInstance().getDrawable2(R.drawable.ic_class_selected));
        } else {
            iconView.setImageDrawable(ResourceManager.getInstance().getDrawable2(R.drawable.ic_class_no_selected));
        }
    }
}
