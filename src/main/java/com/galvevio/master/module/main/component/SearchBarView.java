/*
 * Horizontal search bar: a left icon, then a weighted container with a borderless EditText and a
 * clear button laid over its right edge. The constructor builds the views, applies theme colors
 * and the clear icon, then attaches SearchTextWatcher and ClearTextClickListener, each given this
 * view. That is why editText, clearButton and clearEnabled are package-private. Callers can change
 * the icon, turn editing or the clear flag on or off, and append views on the right.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

public class SearchBarView extends LinearLayout {
    private ImageView leftIcon;
    private FrameLayout inputContainer;
    EditText editText;
    ImageView clearButton;
    boolean clearEnabled = true;

    public SearchBarView(Context context) {
        super(context);
        initViews();
        applyTheme();
        bindListeners();
    }

    private void initViews() {
        // 1.创建左侧图标ImageView（左右边距设为15dp）
        leftIcon = new ImageView(getContext());
        LayoutParams l = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 0 keeps the icon at its natural size, while the input container, with weight 1,
        // takes the remaining width.
        l.weight = 0;
        l.gravity = Gravity.CENTER_VERTICAL;
        l.leftMargin = DisplayUtils.dp2px(getContext(), 15);
        l.rightMargin = DisplayUtils.dp2px(getContext(), 15);
        leftIcon.setLayoutParams(l);

        // 2.创建FrameLayout作为输入框容器
        inputContainer = new FrameLayout(getContext());
        // With weight 1 the container's WRAP_CONTENT width grows to fill the space left after the
        // icon and its margins.
        LayoutParams i = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        i.weight = 1;
        i.gravity = Gravity.CENTER_VERTICAL;
        i.rightMargin = DisplayUtils.dp2px(getContext(), 15);
        inputContainer.setLayoutParams(i);

        // 3.创建输入框控件
        editText = new EditText(getContext());
        LayoutParams e = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        e.gravity = Gravity.CENTER_VERTICAL;
        editText.setLayoutParams(e);
        int padding = DisplayUtils.dp2px(getContext(), 20);
        // The 20dp vertical padding sets the bar's height, and zero horizontal padding keeps the
        // text flush with the container's edge.
        editText.setPadding(0, padding, 0, padding);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 16));
        // Removes EditText's default background so the field shows no frame of its own.
        editText.setBackgroundDrawable(null);

        // 4.创建清除文字按钮，用于清空输入框中的文字
        clearButton = new ImageView(getContext());
        FrameLayout.LayoutParams c = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        c.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        clearButton.setLayoutParams(c);
        // Starts hidden, so no clear button shows while the field is empty.
        clearButton.setVisibility(View.GONE);

        // The clear button is added after the edit text, so the FrameLayout draws it on top at the
        // right edge.
        inputContainer.addView(editText);
        inputContainer.addView(clearButton);
        addView(leftIcon);
        addView(inputContainer);
    }

    private void applyTheme() {
        this.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        editText.setHintTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        editText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        clearButton.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_delete_all));
    }

    private void bindListeners() {
        // Both listeners are given this view so they can reach editText and clearButton.
        editText.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new ClearTextClickListener(this));
    }

    public void setLeftIcon(Drawable drawable) {
        leftIcon.setImageDrawable(drawable);
    }

    public void setClearEnable(boolean enable) {
        this.clearEnabled = enable;
    }

    public void setEditEnable(boolean enable) {
        // Both flags are set so the field can be focused by neither key navigation nor touch,
        // while its text stays visible.
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    public EditText getEditText(){
        return editText;
    }

    public void addRightView(View view){
        // Precondition: the view must already carry LinearLayout.LayoutParams. This method changes
        // those params in place, and addView then uses them.
        LayoutParams l = (LayoutParams) view.getLayoutParams();
        l.rightMargin = DisplayUtils.dp2px(getContext(), 15);
        l.gravity = Gravity.CENTER_VERTICAL;
        addView(view);
    }
}
