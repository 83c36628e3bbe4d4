/*
 * List row for homework arrangement, filled by Gson from the title and arrangeHomeworks names.
 */
package com.sybelio.teacher.arrange_homework.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult;

import java.io.Serializable;
import java.util.List;

public class ArrangeHomeworkItem implements Serializable,MultiItemEntity {
    @SerializedName("title")
    public String title;

    @SerializedName("arrangeHomeworks")
    public List<ArrangeHomeworkResult.DataBean.ArrangeHomework> arrangeHomeworks;

    @Override
    public int getItemType() {
        // Type 1 when the row holds at least one homework and 0 for a null or empty list, so a
        // multi-type adapter can pick a different layout for rows without homework.
        return arrangeHomeworks!= null && !arrangeHomeworks.isEmpty() ? 1 : 0;
    }
}
