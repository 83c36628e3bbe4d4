/*
 * Abstract class card that adds a one-pixel divider under the header row and stores the
 * SubjectInfo it is bound to before letting subclasses fill their content.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

public abstract class DividedClassItemView extends ClassItemView {

    private SubjectInfo classItem;
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * context here and the divider can be built.
     */
    private View divider = new View(getContext());

    /**
     * 构造函数
     *
     * @param context Context
     */
    public DividedClassItemView(Context context) {
        super(context);
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(
                R.color.main_screen_class_item_divide_line_color));
        LayoutParams divideParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                1);
        // Margins are raw pixels, not dp: 48 on each side.
        divideParams.setMargins(48, 0, 48, 0);
        divider.setLayoutParams(divideParams);
        addView(divider);
    }

    /**
     * 绑定班级项数据
     */
    public void bindClassItem(SubjectInfo classItem) {
        this.classItem = classItem;

        bindContent(classItem);
    }

    public SubjectInfo getSubjectInfo() {
        // Null until bindClassItem has been called.
        return classItem;
    }

    /**
     * 填充View布局内容
     *
     * @param item
     */
    protected abstract void bindContent(SubjectInfo item);

}
