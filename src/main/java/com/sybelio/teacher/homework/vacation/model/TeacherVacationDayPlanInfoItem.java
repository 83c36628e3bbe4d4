/*
 * Builds display rows for the parts of a vacation day plan from day-plan element beans. It copies
 * the text fields and converts each element's practices into image-and-title rows through
 * TeacherImageTitleInfoItem. Objective types are declared both as string values and as int codes 1
 * to 8, and a shared instance serves only as the receiver for getItems.
 */
package com.sybelio.teacher.homework.vacation.model;

import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationDayPlanElementItem;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationDayPlanPracticeItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherVacationDayPlanInfoItem<T> implements Serializable {

    public static final String OBJECTIVE_TYPE_EXAM = "EXAM";// 测试
    public static final String OBJECTIVE_TYPE_BASIC_APP = "BASIC_APP";
    public static final String OBJECTIVE_TYPE_ORAL_PRACICE = "ORAL_PRACTICE";//口语
    public static final String OBJECTIVE_TYPE_READING = "READING";//短文阅读
    public static final String OBJECTIVE_TYPE_MENTAL = "MENTAL";//心智游戏
    public static final String OBJECTIVE_TYPE_INTERESTING_PICTURE = "INTERESTING_PICTURE";//趣味图文
    public static final String OBJECTIVE_CONFIG_TYPE_READ_APP = "READ_APP";//短文阅读对应配置类型
    public static final String OBJECTIVE_CONFIG_TYPE_TEXT_APP = "TEXT_APP";


    public static final int OBJECTIVE_TYPE_EXAM_INT = 1;// 测试
    public static final int OBJECTIVE_TYPE_BASIC_APP_INT = 2;
    public static final int OBJECTIVE_TYPE_ORAL_PRACICE_INT = 3;//口语
    public static final int OBJECTIVE_TYPE_READING_INT = 4;//短文阅读
    public static final int OBJECTIVE_TYPE_MENTAL_INT = 5;//心智游戏
    public static final int OBJECTIVE_TYPE_INTERESTING_PICTURE_INT = 6;//趣味图文
    public static final int OBJECTIVE_CONFIG_TYPE_READ_APP_INT = 7;//短文阅读对应配置类型
    public static final int OBJECTIVE_CONFIG_TYPE_TEXT_APP_INT = 8;

    /**
     * One more than the largest int code above, which is 8.
     */
    public static final int TYPE_COUNT = 9;
    /**
     * Holds the element's objective_config_type string as getItems copies it.
     */
    public String type;
    public String title;
    public String picUrl;
    public String unitDesc;
    public String emphasisDesc;
    public String topic;
    public ArrayList<TeacherImageTitleInfoItem> practices;
    public String clazzLevelInfo;

    private static TeacherVacationDayPlanInfoItem instance = new TeacherVacationDayPlanInfoItem();

    public static TeacherVacationDayPlanInfoItem getInstance() {
        return instance;
    }

    /**
     * Only day-plan element beans are converted; null, empty or any other first-element type gives
     * an empty list. Every element must be of that same type, or the cast throws
     * ClassCastException. picUrl and clazzLevelInfo are left unset on the rows built here.
     */
    public ArrayList<TeacherVacationDayPlanInfoItem> getItems(ArrayList<T> list) {
        ArrayList<TeacherVacationDayPlanInfoItem> tarList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return tarList;
        }
        if (list.get(0) instanceof JuniorTeacherVacationDayPlanElementItem) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                TeacherVacationDayPlanInfoItem tmpItem = new TeacherVacationDayPlanInfoItem();
                JuniorTeacherVacationDayPlanElementItem item = (JuniorTeacherVacationDayPlanElementItem) list
                        .get(i);
                tmpItem.type = item.objective_config_type;
                tmpItem.title = item.name;
                tmpItem.unitDesc = item.unit_desc;
                tmpItem.emphasisDesc = item.emphasis_desc;
                tmpItem.topic = item.topic;

                // practices stays null rather than empty when the source has no practices, so code
                // reading the row must null-check it. The nested call maps the practice beans only
                // if they are one of the two types TeacherImageTitleInfoItem recognizes.
                if (item.practices != null && item.practices.size() > 0) {
                    tmpItem.practices = TeacherImageTitleInfoItem.getInstance().getItems(item.practices);
                }
                tarList.add(tmpItem);
            }

        }
        return tarList;
    }

}
