/*
 * Converts a list of vacation content beans into plain image-and-title rows, picking the source
 * fields by the runtime type of the list's first element. A shared instance serves only as the
 * receiver for getItems, and each call builds new row objects.
 */
package com.sybelio.teacher.homework.vacation.model;

import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationDayPlanPracticeItem;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationWeekContentItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherImageTitleInfoItem<T> implements Serializable {

    public String mImageUrl;
    public String mTitle;

    private static TeacherImageTitleInfoItem instance = new TeacherImageTitleInfoItem();

    public static TeacherImageTitleInfoItem getInstance() {
        return instance;
    }

    /**
     * Returns an empty list for null or empty input, and also when the first element is neither
     * supported bean type. Every element must share the first element's type, because each one is
     * cast to that type and any other type throws ClassCastException.
     */
    public ArrayList<TeacherImageTitleInfoItem> getItems(ArrayList<T> list) {
        ArrayList<TeacherImageTitleInfoItem> tarList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return tarList;
        }

        if (list.get(0) instanceof JuniorTeacherVacationWeekContentItem) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                JuniorTeacherVacationWeekContentItem item = (JuniorTeacherVacationWeekContentItem) list
                        .get(i);
                TeacherImageTitleInfoItem tmpItem = new TeacherImageTitleInfoItem();
                // Week content beans supply the image through icon, while day-plan practice beans
                // use img_url in the branch below.
                tmpItem.mImageUrl = item.icon;
                tmpItem.mTitle = item.name;
                tarList.add(tmpItem);
            }
        } else if (list.get(0) instanceof JuniorTeacherVacationDayPlanPracticeItem) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                JuniorTeacherVacationDayPlanPracticeItem item = (JuniorTeacherVacationDayPlanPracticeItem) list
                        .get(i);
                TeacherImageTitleInfoItem tmpItem = new TeacherImageTitleInfoItem();
                tmpItem.mImageUrl = item.img_url;
                tmpItem.mTitle = item.name;
                tarList.add(tmpItem);
            }
        }
        return tarList;
    }

}
