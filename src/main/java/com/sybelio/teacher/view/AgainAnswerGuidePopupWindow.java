/*
 * Popup that shows the again-answer guide layout horizontally centred just above an anchor view.
 * The constructor measures the content once and stores its size, and showUp uses that size to
 * place the popup. A second showUp call while the popup is shown dismisses it.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sybelio.teacher.R;

public class AgainAnswerGuidePopupWindow extends PopupWindow {

    private int popupHeight;
    private int popupWidth;

    public AgainAnswerGuidePopupWindow(Context context) {
        super(context);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Setting a background drawable lets the outside-touch setting dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        setOutsideTouchable(true);
        setFocusable(true);
        update();

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_again_answer_guide, null, false);
        setContentView(contentView);

        // measure(0, 0) uses UNSPECIFIED in both directions, which gives the layout's natural size
        // before it is attached.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void showUp(View v) {
        if (this.isShowing()) {
            this.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Gravity 0 makes x and y screen coordinates from the top-left. For example, an anchor
            // at x=100 with width 200 and a popup width of 120 gives x = 100 + 100 - 60 = 140, and
            // y puts the popup's bottom on the anchor's top edge.
            this.showAtLocation(v, 0, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
        }
    }
}
