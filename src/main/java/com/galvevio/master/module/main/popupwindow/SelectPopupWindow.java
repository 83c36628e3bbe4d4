/*
 * Shows a full-screen popup that dims the screen and pins a bottom sheet of tappable text rows
 * above a separate cancel row. The constructor builds the view tree in initComponent, then styles
 * it and wires the dismiss handlers, and those later steps rely on the fields the first one fills.
 * Callers pass label models to setSelectLabels, which rebuilds the rows inside a scroll view.
 * Tapping a row reports its value and text to the registered listener and closes the popup. An
 * optional header row is created lazily and reused across rebuilds.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import java.util.List;

public class SelectPopupWindow extends PopupWindow {

    private TextView cancelView;

    private FrameLayout rootLayout;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private LinearLayout labelContainer;


    /**
     * Kept so that label and header views can still be built after construction, when
     * setSelectLabels or setTopText runs.
     */
    private Context context;

    private TextView topTextView;


    /**
     * May stay null, in which case a tapped row only dismisses the popup.
     */
    OnItemSelectListener onItemSelectListener;
    public SelectPopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(0x00000000));//设置PopupWindow弹出窗体的背景
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // initComponent must run first, because applyStyles and bindClickListeners dereference the
        // views it creates.
        initComponent(context);
        applyStyles();
        bindClickListeners();
    }

    private TextView createLabelView(){
        TextView labelView = new TextView(context);
        // Each row spans the full width at a fixed 52dp, the same height the cancel row uses.
        labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResourcesManager.instance().dipToPx(52)));
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        labelView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        labelView.setBackgroundColor(0xFFFFFFFF);
        return labelView;
    }

    private TextView createTopTextView(){
        TextView topTextView = new TextView(context);
        topTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResourcesManager.instance().dipToPx(49)));
        topTextView.setGravity(Gravity.CENTER);
        topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        topTextView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        topTextView.setBackgroundColor(Color.parseColor("#F6F8FA"));
        return topTextView;
    }

    /**
     * Creates the header once and returns the same instance afterwards, so text set through
     * setTopText before or after setSelectLabels lands on the view that is shown.
     */
    private TextView getTopTextView(){
        if (topTextView == null){
            topTextView = createTopTextView();
        }
        return topTextView;
    }




    private void bindClickListeners() {
        // The root fills the whole window behind the sheet, so a click handled by it dismisses the
        // popup like a tap on the dimmed backdrop.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void applyStyles() {
        // An alpha of 0x4D (77 of 255) gives roughly 30% black over whatever lies behind the
        // popup.
        rootLayout.setBackgroundColor(Color.parseColor("#4D000000"));
        contentLayout.setBackgroundColor(Color.parseColor("#F4F4F4"));
        cancelView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        cancelView.setBackgroundColor(0xFFFFFFFF);
        cancelView.setText("取消");
    }

    /**
     * GONE rather than INVISIBLE removes both the row's 52dp height and its 10dp top margin from
     * the sheet.
     */
    public void dismissCancelItem(){
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }
    }
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }
    public void setSelectLabels(List<LabelModel> labelList){
        setSelectLabels(labelList,false);
    }

    public void setTopText(String text){
        getTopTextView().setText(text);
    }
    public void setSelectLabels(List<LabelModel> labelList,boolean showTopTextView){
        // Clearing first also detaches the cached header view, since adding it again while it
        // still had a parent would throw IllegalStateException.
        labelContainer.removeAllViews();
        if (showTopTextView){
            labelContainer.addView(getTopTextView());
        }
        // Dividers go only between rows. For three labels, indices 0 and 1 each get one after them
        // and index 2 does not, giving two dividers. An empty list adds no rows and no dividers.
        for (int i = 0; i < labelList.size(); i ++){
            // Declared final so each click listener captures its own row's model, and dismiss runs
            // after the callback whether or not a listener is set.
            final LabelModel labelModel = labelList.get(i);
            TextView labelView  = createLabelView();
            labelView.setText(labelModel.text);
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null){
                        onItemSelectListener.onSelected(labelModel.value, labelModel.text);
                    }
                    dismiss();
                }
            });
            labelContainer.addView(labelView);
            if (i != labelList.size() - 1){
                labelContainer.addView(ViewUtil.getHDivideLine(context, 0));
            }
        }

    }

    private void initComponent(Context context) {
        rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        contentLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParamscl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity pins the wrap-content sheet to the foot of the full-screen root.
        layoutParamscl.gravity = Gravity.BOTTOM;
        contentLayout.setLayoutParams(layoutParamscl);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // Only the label container goes inside the scroll view; the cancel row is added as its
        // sibling after it.
        scrollView = new ScrollView(context);
        LinearLayout.LayoutParams layoutParamssv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(layoutParamssv);





        labelContainer = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParamslc = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelContainer.setLayoutParams(layoutParamslc);
        labelContainer.setOrientation(LinearLayout.VERTICAL);



        cancelView = new TextView(this.context);
        LinearLayout.LayoutParams layoutParamsct = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ResourcesManager.instance().dipToPx(52));
        layoutParamsct.topMargin = ResourcesManager.instance().dipToPx(10);
        cancelView.setLayoutParams(layoutParamsct);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));







        // Labels go inside the scroll view, then the scroll view and the cancel row go in the
        // sheet, and the sheet goes in the root, which becomes the content view.
        scrollView.addView(labelContainer);
        contentLayout.addView(scrollView);
        contentLayout.addView(cancelView);
        rootLayout.addView(contentLayout);

        this.setContentView(rootLayout);

    }



    public interface OnItemSelectListener {
        void onSelected(int value,String text);
    }


    /**
     * Pairs the integer passed back through onSelected with the text shown on the row, and the row
     * click listener reads both fields directly.
     */
    public static class LabelModel{
        int value;
        String text;
        public LabelModel(int value,String text){
            this.value = value;
            this.text = text;
        }
    }
}
