/*
 * Fixes a display order for subject names: 英语 first, then 数学, then 语文. sort reorders a SubjectItem
 * list in place by looking up each item's subject_name against these constants. A name that
 * matches no constant gets rank 0 and so ties with 英语. Collections.sort is stable, so tied items
 * keep their input order; for example [语文, 物理, 数学] becomes [物理, 数学, 语文]. subject_name must be
 * non-null, because equals is called on it.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.constant;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum TeacherSmartClassDetailEnum {
    // 数学 英语 语文
    ENGLISH("英语", 0),
    MATH("数学", 1),
    CHINESE("语文", 2);

    public final String value;
    /**
     * Rank used by sort; it can differ from the enum's own ordinal().
     */
    public final int ordinalValue;

    TeacherSmartClassDetailEnum(String value, int ordinalValue) {
        this.value = value;
        this.ordinalValue = ordinalValue;
    }

    public static void sort(final List<SubjectItem> subjects) {
        Collections.sort(subjects, new Comparator<SubjectItem>() {
            @Override
            public int compare(SubjectItem first, SubjectItem second) {
                TeacherSmartClassDetailEnum[] values = TeacherSmartClassDetailEnum.values();
                int firstOrdinal = 0;
                int secondOrdinal = 0;
                for (TeacherSmartClassDetailEnum te : values) {
                    if (first.subject_name.equals(te.value)) {
                        firstOrdinal = te.ordinalValue;
                    }
                    if (second.subject_name.equals(te.value)) {
                        secondOrdinal = te.ordinalValue;
                    }
                }
                // Ranks are 0 to 2, so the subtraction cannot overflow.
                return firstOrdinal - secondOrdinal;
            }
        });
    }
}
