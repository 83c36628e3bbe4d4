/*
 * Shows a full-width dropdown popup with two class-type tiles and reports which one the user
 * picks. The constructor inflates the layout, wraps it in a focusable PopupWindow and wires both
 * tiles to onClick. showAsDropDown opens the popup under an anchor, fades in an optional
 * AlphaAnimationView and highlights the tile for the current mode. A tile click stores mode 1 or
 * 3, passes it with its label to the OnSubmitListener, then dismisses the popup, which fires any
 * listener given to setOnDismissListener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.navigator.AlphaAnimationView;
import com.sybelio.teacher.R;

public class ConditionPopWindow implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private View adminLayout;
    private View goclazzLayout;
    private TextView adminTitle;
    private TextView adminDesc;
    private TextView goclazzTitle;
    private TextView goclazzDesc;
    private OnSubmitListener submitListener;
    private PopupWindow.OnDismissListener dismissListener;

    private int mode;

    private AlphaAnimationView alphaAnimView;

    /**
     * A null context makes the constructor return at once, leaving popupWindow and every view
     * null; showAsDropDown and setOnDismissListener check popupWindow, so such an instance does
     * nothing when shown.
     */
    public ConditionPopWindow(Context context, int mode) {
        if (context == null) {
            return;
        }

        this.mode = mode;
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.teacher_class_type_layout, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // An empty BitmapDrawable gives the popup a transparent background, which PopupWindow uses
        // to handle touches outside it and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.context.getResources(), (Bitmap) null));
        initViews();
    }

    private void initViews() {
        adminLayout = contentView.findViewById(R.id.admin_layout);
        adminLayout.setOnClickListener(this);
        goclazzLayout = contentView.findViewById(R.id.goclazz_layout);
        goclazzLayout.setOnClickListener(this);

        adminTitle = (TextView) contentView.findViewById(R.id.admin_title);
        adminDesc = (TextView) contentView.findViewById(R.id.admin_desc);
        goclazzTitle = (TextView) contentView.findViewById(R.id.goclazz_title);
        goclazzDesc = (TextView) contentView.findViewById(R.id.goclazz_desc);
    }

    /**
     * Only mode 1 highlights the admin tile in blue; any other mode, including 3 or an unexpected
     * value from the constructor, highlights the goclazz tile instead.
     */
    private void updateTabStyle() {
        if (mode == 1) {
            adminLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_white_stroke_blue));
            adminTitle.setTextColor(0xff007aff);
            adminDesc.setTextColor(0xff007aff);

            goclazzLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_white_stroke_white));
            goclazzTitle.setTextColor(0xff171717);
            goclazzDesc.setTextColor(0xff58595e);
        } else {
            adminLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_white_stroke_white));
            adminTitle.setTextColor(0xff171717);
            adminDesc.setTextColor(0xff58595e);

            goclazzLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_white_stroke_blue));
            goclazzTitle.setTextColor(0xff007aff);
            goclazzDesc.setTextColor(0xff007aff);
        }
    }

    /**
     * Only the dimming view is faded out here; the popup itself closes through submitSelection or
     * a normal PopupWindow dismissal.
     */
    public void hide() {
        if (alphaAnimView != null) {
            alphaAnimView.hide();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each tile id maps to a mode code, admin to 1 and goclazz to 3; clicks from any other
        // view select nothing but are still tracked.
        switch (v.getId()) {
            case R.id.admin_layout:
                submitSelection(1);
                break;
            case R.id.goclazz_layout:
                submitSelection(3);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setAlphaAnimView(AlphaAnimationView alphaViewView) {
        this.alphaAnimView = alphaViewView;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * The tile style is refreshed on every show, so the highlight follows the mode from the last
     * submission or, before any submission, the constructor argument.
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (null != popupWindow) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
            // Raises the anchor within its parent's drawing order.
            anchor.bringToFront();
            if (alphaAnimView != null) {
                alphaAnimView.show();
            }
            updateTabStyle();
        }
    }

    /**
     * The mode is stored before the callback so the next showAsDropDown highlights this choice;
     * onSubmit runs before dismiss, so the dismiss listener sees the new selection already
     * reported.
     */
    private void submitSelection(int mode) {
        this.mode = mode;
        String type = getTypeName(mode);
        if (submitListener != null) {
            submitListener.onSubmit(mode, type);
        }
        popupWindow.dismiss();
    }

    /**
     * Maps mode 1 and 3 to their Chinese labels; any other code gives an empty string.
     */
    private String getTypeName(int mode) {
        switch (mode) {
            case 1:
                return "行政班";
            case 3:
                return "教学班";
            default:
                return "";
        }
    }

    /**
     * type is the mode code, 1 or 3, and name is the label from getTypeName.
     */
    public interface OnSubmitListener {
        public void onSubmit(int type, String name);
    }
}
