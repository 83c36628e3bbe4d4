/*
 * A class row as used in the arrange list. It stacks a ClassRowView above a 1-pixel divider. It
 * stores the bound SubjectInfo and a ClassSelectListener, which the row reads back through its
 * owner reference when it draws text and handles taps. getGuideRect gives this view's on-screen
 * bounds for the guide overlay.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.resource.skin.ResourceManager;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

public class ClassListView extends LinearLayout {
    /**
     * Read by ClassRowView and ClassRowClickListener through their owner field, so it must be set
     * before the row updates or is tapped.
     */
    SubjectInfo classInfo;
    ClassSelectListener listener;

    private ClassRowView classList;
    private View divider;

    public ClassListView(Context context) {
        super(context);
        initViews();
        applyStyle();
    }

    private void initViews() {
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // The row receives this view as its owner so it can read classInfo and listener directly.
        classList = new ClassRowView(this,getContext());
        divider = new View(getContext());
        // Height is a literal 1, in pixels rather than dp.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                1
        );
        divider.setLayoutParams(params);

        this.addView(classList);
        this.addView(divider);
    }

    private void applyStyle() {
        divider.setBackgroundColor(ResourceManager.getInstance().getColor2(R.color.edge_line_color));
    }

    public void setListener(ClassSelectListener listener) {
        this.listener = listener;
    }

    public void bindClassInfo(SubjectInfo info,boolean isSelected) {
        this.classInfo = info;

        // A null info is still stored, but the row keeps whatever text and icon it showed before,
        // since updateSelected would dereference it.
        if (info == null) {
            return;
        }
        classList.updateSelected(isSelected);
    }

    public Rect getGuideRect() {
        Rect rect = new Rect();
        this.getGlobalVisibleRect(rect);

        // When ScanStats.isImmersive() is false, both edges are shifted up by the status bar
        // height; for example, top 300 with a 72px bar becomes 228.
        if (!ScanStats.isImmersive()) {
            int statusBar = DisplayUtils.getStatusBarHeight(getContext());
            rect.top -= statusBar;
            rect.bottom -= statusBar;
        }
        return rect;
    }
}
