/*
 * Turns a list of practice records into a three-level expandable tree of MultiItemEntity items and
 * hands it to the view. Each practice becomes one Level0Item header. Show_type 1 adds a single
 * Level1Item with one Level2Item per group, and show_type 3 adds one Level1Item per question box
 * with one Level2Item per small question. Any other show_type gives a header with no children. The
 * finished tree replaces the contents of multiItems before view.refreshView is called, so getRes
 * reflects the latest completed loadData.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.Level0Item;
import com.sybelio.teacher.bean.Level1Item;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.Level4Item;
import com.sybelio.teacher.bean.TeacherHomeworkSubContentInfo;
import com.sybelio.teacher.bean.TeacherPracticeInfo;
import com.sybelio.teacher.homework.normal.check.contract.ClassDetailsSeeQuestionTypeContract;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:老师班级详情中的按照题型查看界面P层
 */

public class ClassDetailsSeeQuestionTypePresenter extends SimpleBasePresenter<ClassDetailsSeeQuestionTypeContract.View> implements ClassDetailsSeeQuestionTypeContract.Presenter {
    /**
     * Holds the last built tree. It is cleared and refilled in place, so a reference obtained from
     * getRes keeps seeing later loads.
     */
    private final ArrayList<MultiItemEntity> multiItems = new ArrayList<>();

    public ClassDetailsSeeQuestionTypePresenter(Context context) {
        super(context);
    }

    public ArrayList<MultiItemEntity> getRes() {
        return multiItems;
    }

    /**
     * Builds the whole tree on the calling thread and reads every practice, group and question box
     * by index, so practiceInfos must not be null.
     */
    @Override
    public void loadData(List<TeacherPracticeInfo> practiceInfos, String homework_id) {

        // The tree is built in a separate list and copied at the end, so if an exception
        // interrupts the loop, multiItems keeps the previous result.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        //对List做遍历
        for (int i = 0; i < practiceInfos.size(); i++) {
            //根据类型的不同加载不同的item
            int show_type = practiceInfos.get(i).show_type;
            // A header is created and added for every practice, whatever its show_type.
            Level0Item level0Item = new Level0Item();
            level0Item.showType = show_type;
            level0Item.title = practiceInfos.get(i).title;
            level0Item.practice_type = practiceInfos.get(i).practice_type;
            level0Item.duration = practiceInfos.get(i).duration;
            if (show_type == 1) {
                //1: 普通分组
                Level1Item item = new Level1Item();
                item.showType = show_type;
                // The group count is read once and also passed to each dubbing item as its total
                // size.
                int size = ListUtilKT.getSize(practiceInfos.get(i).groups);
                for (int j = 0; j < size; j++) {
                    Level2Item l2 = new Level2Item();
                    // Dubbing practices use the Level4Item subclass, which also records the group
                    // position, e.g. the third of five groups gets index 2 and size 5.
                    if ("dubbing".equals(practiceInfos.get(i).practice_type)) {
                        l2 = new Level4Item();
                        Level4Item l4 = (Level4Item) l2;
                        l4.index = j;
                        l4.size = size;
                    }
                    l2.title = practiceInfos.get(i).groups.get(j).name;
                    // The finished count belongs to the practice, so every group row of one
                    // practice shows the same value.
                    l2.finishedCount = practiceInfos.get(i).finished_count;
                    // Both score fields of a group row get the same formatted group score.
                    l2.percentileScoce = l2.localizeScoce = DateUtil.decimalFormatFloat(practiceInfos.get(i).groups.get(j).score);
                    l2.showType = show_type;
                    l2.action_params = practiceInfos.get(i).groups.get(j).action_params;
                    l2.action = practiceInfos.get(i).groups.get(j).action;
                    l2.html5_url = practiceInfos.get(i).groups.get(j).html5_url;
                    l2.practiceInfo = practiceInfos.get(i);
                    l2.practice_type = practiceInfos.get(i).practice_type;
                    l2.is_expiry = practiceInfos.get(i).groups.get(j).is_expiry;
                    // accuracyStr is filled only for word_on_paper practices and keeps its default
                    // otherwise.
                    if (Utils.isStringEquals(l2.practice_type, "word_on_paper")) {
                        l2.accuracyStr = DateUtil.decimalFormatFloat(practiceInfos.get(i).groups.get(j).accuracy);
                    }
                    item.addSubItem(l2);
                }
                //在这里添加一个item
                level0Item.addSubItem(item);
            } else if (show_type == 3) {
                //3: 平均分
                level0Item.has_localize_score = practiceInfos.get(i).localizeScore;
                level0Item.is_localize_score_show = practiceInfos.get(i).is_localize_score_show;
                // For show_type 3 the header carries the formatted average, obtained localized
                // score and total localized score of the practice.
                level0Item.percentileScoce = DateUtil.decimalFormatDouble(practiceInfos.get(i).avg_score);
                level0Item.localizeScoce = DateUtil.decimalFormatDouble(practiceInfos.get(i).localize_score_get);
                level0Item.totalScoce = DateUtil.decimalFormatDouble(practiceInfos.get(i).localize_score);
                for (int k = 0; k < ListUtilKT.getSize(practiceInfos.get(i).question_boxes); k++) {
                    Level1Item item = new Level1Item();
                    item.subTitle = practiceInfos.get(i).question_boxes.get(k).title;
                    item.showType = show_type;
                    //在这里添加小题
                    int count = 0;
                    // Question data are walked by size() directly, so each question box needs a
                    // non-null question_datas list.
                    for (int l = 0; l < practiceInfos.get(i).question_boxes.get(k).question_datas.size(); l++) {
                        // Small questions are added only when number_type is 1. Otherwise the
                        // box's Level1Item is still added, but it has no children and count never
                        // grows.
                        if (practiceInfos.get(i).number_type == 1) {
                            for (int m = 0; m < practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.size(); m++) {
                                Level2Item l2 = new Level2Item();
                                // The row title is the seq number of the sub content, formatted
                                // into a string resource.
                                l2.title = String.format(context.getResources().getString(R.string.teacher_homework_small_unit_num_text), practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.get(m).seq);
                                l2.finishedCount = practiceInfos.get(i).finished_count;
                                l2.showType = show_type;
                                // Accuracy is scaled by 100 before formatting, e.g. 0.85 becomes a
                                // percentage near 85.
                                l2.percentileScoce = DateUtil.decimalFormatFloat(practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.get(m).accuracy * 100);
                                l2.isShow = practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.get(m).is_show;
                                l2.localizeScoce = practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.get(m).localizeScore;
                                l2.waitCount = practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.get(m).wait_crt_count;
                                l2.questionBoxPos = k;
                                // smallUnitPos is a running index within one question box:
                                // question data holding 3 and 2 sub contents give positions 0, 1,
                                // 2 and then 3, 4. count restarts at 0 for each box.
                                l2.smallUnitPos = count + m;
                                l2.practiceInfo = practiceInfos.get(i);
                                item.addSubItem(l2);
                            }
                            //这里需要给count加等
                            count += practiceInfos.get(i).question_boxes.get(k).question_datas.get(l).sub_content_datas.size();
                        }
                    }
                    //在这里添加一个item
                    level0Item.addSubItem(item);
                }
            }
            res.add(level0Item);
        }
        // Clearing and then adding all keeps the same multiItems list object rather than replacing
        // it.
        multiItems.clear();
        multiItems.addAll(res);
        view.refreshView(res);
    }
}
