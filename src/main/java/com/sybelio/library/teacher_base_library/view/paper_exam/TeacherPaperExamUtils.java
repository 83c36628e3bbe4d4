package com.sybelio.library.teacher_base_library.view.paper_exam;

import java.util.Calendar;
import java.util.Date;

/**
 * Helpers of the paper-exam home page.
 */
public final class TeacherPaperExamUtils {

    private static final String[] WEEK_DAYS = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TeacherPaperExamUtils() {
    }

    /**
     * The date shown above the to-do list, e.g. "12月16日 星期三".
     */
    public static String getFinalDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                + WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
