/*
 * Shows a two-item menu for one class, with rename and delete entries separated by a divider. The
 * caller sets className and classInfo; the item listeners read those fields at click time and pass
 * them to the shared KeyListener. Dismiss requests are reported as code 35, and only
 * dismissSilently actually closes the window.
 */
package com.galvevio.master.module.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

public class ClassOptionsPopup extends PopupWindow {
    /**
     * Both item listeners read this when clicked; if setClassName was never called, null is sent.
     */
    String className;
    /**
     * Only the rename item sends this, under key 19.
     */
    SubjectInfo classInfo;

    private TextView renameView;
    private TextView deleteView;

    KeyListener callback;

    public ClassOptionsPopup(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;

        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent window background leaves only the menu drawable visible while still
        // giving the window a background for outside-touch and back-key handling.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setDividerDrawable(new DividerDrawable());
        // Dividers appear only between children, so the two items produce one divider and none at
        // the edges.
        view.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        view.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.bg_arrow_menu));

        renameView = createMenuItem(context, "修改班名", R.drawable.ic_edit);
        deleteView = createMenuItem(context, "删除班级", R.drawable.ic_delete);
        renameView.setOnClickListener(new EditClassListener(this));
        deleteView.setOnClickListener(new DeleteClassListener(this));

        view.addView(renameView);
        view.addView(deleteView);

        return view;
    }

    private TextView createMenuItem(Context context, String text, @DrawableRes int iconId) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ResourceHelper.getInstance().dpToPx(39.5f));
        params.leftMargin = params.rightMargin = ResourceHelper.getInstance().dpToPx(14.5f);

        TextView tv = new TextView(context);
        tv.setLayoutParams(params);
        // Single line with an end ellipsis, so a long label cannot grow the row past its fixed
        // height.
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        tv.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The icon sits to the left of the text at its intrinsic size.
        tv.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.getInstance().getDrawable2(iconId), null, null, null);
        tv.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(10.5f));
        return tv;
    }

    /**
     * 关闭交由回调处理，直接关闭请用 dismissSilently()
     */
    @Override
    public void dismiss() {
        // Reports code 35 instead of closing; calling dismiss() from the handler would only report
        // again, so closing needs dismissSilently.
        notifyDismissed();
    }

    protected void notifyDismissed() {
        callback.handleBack(35, null, null);
    }

    /**
     * Closes the window without notifying the callback.
     */
    public void dismissSilently() {
        super.dismiss();
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassInfo(SubjectInfo classInfo) {
        this.classInfo = classInfo;
    }
}
