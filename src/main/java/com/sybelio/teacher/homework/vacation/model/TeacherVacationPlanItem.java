/*
 * Flattens weekly vacation plans into one row per day. Each row is tagged as the first, a middle
 * or the last day of its week, and its result fields are filled when that day has a homework
 * result. The caller's fromType is copied onto every row, and every row gets ktwelveType
 * "JUNIOR_SCHOOL".
 */
package com.sybelio.teacher.homework.vacation.model;

import com.sybelio.teacher.homework.vacation.bean.JuniorStudentVacationHomeworkDetailResultItem;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationDayPlanItem;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationWeekPlanItem;
import com.sybelio.teacher.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherVacationPlanItem<T> implements Serializable {

    /**
     * Source markers that getItems copies into fromType unchanged; it does not check the value
     * passed.
     */
    public static final int FROM_CLAZZ = 2;
    public static final int FROM_STUDENT = 1;

    /**
     * Position codes that match the literal 1, 2 and 3 that getItems assigns to type.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_END = 3;

    public boolean isFinished = false;
    public String dayRank;
    public String weekRank;
    public String dayWeek;
    public String desc;
    public String planName;
    public String finishTime;
    public int avaScore;
    public int timeCost;
    public int type;
    public String title;
    public String scope;
    public String homeworkId;
    public int fromType;
    public String ktwelveType;

    private static final TeacherVacationPlanItem instance = new TeacherVacationPlanItem();

    public static TeacherVacationPlanItem getInstance() {
        return instance;
    }

    /**
     * Returns an empty list for null, empty or non-week-plan input. Weeks whose day_plans are null
     * or empty add no rows. Each element must be a JuniorTeacherVacationWeekPlanItem, or the cast
     * throws.
     */
    public ArrayList<TeacherVacationPlanItem> getItems(ArrayList<T> list, int fromType) {
        ArrayList<TeacherVacationPlanItem> tarList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return tarList;
        }

        if (list.get(0) instanceof JuniorTeacherVacationWeekPlanItem) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                JuniorTeacherVacationWeekPlanItem item = (JuniorTeacherVacationWeekPlanItem) list.get(i);
                if (item.day_plans == null || item.day_plans.size() <= 0) {
                    continue;
                }
                int count = item.day_plans.size();
                for (int j = 0; j < count; j++) {
                    TeacherVacationPlanItem tarItem = new TeacherVacationPlanItem();
                    JuniorTeacherVacationDayPlanItem dayPlan = item.day_plans.get(j);
                    tarItem.dayRank = dayPlan.day_rank;
                    // The day's 1-based position within its week, as text.
                    tarItem.dayWeek = String.valueOf(j + 1);
                    tarItem.desc = dayPlan.desc;
                    tarItem.planName = dayPlan.name;

                    // The first day is checked before the last, so a one-day week gives type 1,
                    // and a three-day week gives types 1, 2 and 3. Only the first day's row
                    // carries the week's scope and title.
                    if (j == 0) {
                        tarItem.type = 1;
                        tarItem.scope = item.scope;
                        tarItem.title = item.title;
                    } else if (j == count - 1) {
                        tarItem.type = 3;
                    } else {
                        tarItem.type = 2;
                    }

                    JuniorStudentVacationHomeworkDetailResultItem homeworkResult = dayPlan.homework_result;
                    // Without a result the row keeps isFinished false, zero score and duration,
                    // and null finishTime and homeworkId.
                    if (homeworkResult != null) {
                        tarItem.isFinished = true;
                        tarItem.avaScore = homeworkResult.score;
                        tarItem.finishTime = DateUtil.longTimetoString(homeworkResult.finished_at, DateUtil.c);
                        tarItem.timeCost = homeworkResult.duration;
                        tarItem.homeworkId = homeworkResult.homework_id;
                    }
                    tarItem.fromType = fromType;
                    tarItem.ktwelveType = "JUNIOR_SCHOOL";
                    tarList.add(tarItem);
                }
            }
        }

        return tarList;
    }
}
