/*
 * Lists students' progress on a word plan. The constructor's layoutType picks the layout: 1 uses
 * the class layout, and any other value inflates the word layout. Every bound row shows a like
 * icon, and taps on it go to the adapter's child-click listener.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.StudentsStatusEntityBean;

public class PlanDetailsAdapter extends BaseQuickAdapter<StudentsStatusEntityBean, BaseViewHolder> {
    /**
     * Decides both the inflated layout and the binding branch. A value other than 1 or 2 inflates
     * the word layout, but convert binds nothing into it.
     */
    private final int layoutType;

    public PlanDetailsAdapter(int layoutType) {
        super(layoutType == 1 ? R.layout.item_plan_details_clazz : R.layout.item_plan_details_word);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentsStatusEntityBean item) {
        if (item != null) {
            if (layoutType == 1) {
                // Class layout: shows the words learned today and in total. The status label is
                // visible only while the student has not finished today. The like icon is always
                // visible, and its drawable follows liked.
                helper.setText(R.id.tv_student_name, item.studentName)
                        .setText(R.id.today_word_num, "" + item.countTodayLearned)
                        .setText(R.id.material_word_num, "" + item.countLearnedWords)
                        .setGone(R.id.iv_click_good, true)
                        .setGone(R.id.tv_student_status, !item.todayFinished)
                        .setImageResource(R.id.iv_click_good, item.liked ? R.drawable.plan_details_good_select_icon : R.drawable.plan_details_good_default_icon)
                        .addOnClickListener(R.id.iv_click_good);
            } else if (layoutType == 2) {
                // Word layout: shows only the count of known words, with the same like icon. It
                // has no daily count and no status label.
                helper.setText(R.id.tv_student_name, item.studentName)
                        .setText(R.id.material_word_num, "" + item.countKnownWords)
                        .setGone(R.id.iv_click_good, true)
                        .setImageResource(R.id.iv_click_good,
                                item.liked ? R.drawable.plan_details_good_select_icon : R.drawable.plan_details_good_default_icon)
                        .addOnClickListener(R.id.iv_click_good);
            }


        }

    }
}
