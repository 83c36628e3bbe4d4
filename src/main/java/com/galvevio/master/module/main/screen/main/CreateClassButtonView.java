/*
 * Footer row at the end of the class list holding a single "创建班级" button; a tap sends event 74
 * upward through the owner's eventListener, with no data and its result ignored.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;

class CreateClassButtonView extends FrameLayout implements View.OnClickListener {
    final ClassListView owner;

    public CreateClassButtonView(ClassListView owner, Context context) {
        super(context);
        this.owner = owner;
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View buttonView = this.createButton();
        this.addView(buttonView);
    }

    private View createButton() {
        // 44 dp high and full width minus 47.5 dp on each side, with 11 dp above and 96.5 dp
        // below, which leaves empty space under the last row.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44f));
        layoutParams.leftMargin = layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(47.5F);
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(11f);
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(96.5F);
        PrimaryButton btn = new PrimaryButton(this.getContext());
        btn.setLayoutParams(layoutParams);
        btn.setText("创建班级");
        btn.setOnClickListener(this);
        return btn;
    }

    @Override
    public void onClick(View view) {
        this.owner.eventListener.handleBack(74, null, null);
    }
}
