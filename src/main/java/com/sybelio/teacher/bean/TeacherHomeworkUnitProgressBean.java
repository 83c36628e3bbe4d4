package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * A class's progress in the current unit: how many students are below the bar (lessCount), have
 * reached it (reachCount) or have not practised (unUsedCount), and the share that reached it.
 */
public class TeacherHomeworkUnitProgressBean implements Serializable {

    public String clazzId;

    public String clazzName;

    public int lessCount;

    public int reachCount;

    public int unUsedCount;

    /** Students who practised: those below the bar and those who reached it. */
    public int usedCount;

    /** Percent of the students who practised that reached the bar. */
    public int reachRate;

    public boolean isAssign;

    public TeacherHomeworkUnitProgressBean(String clazzId, String clazzName, int lessCount, int reachCount,
                                           int unUsedCount, int reachRate, boolean isAssign) {
        this.clazzId = clazzId;
        this.clazzName = clazzName;
        this.lessCount = lessCount;
        this.reachCount = reachCount;
        this.unUsedCount = unUsedCount;
        this.usedCount = lessCount + reachCount;
        this.reachRate = reachRate;
        this.isAssign = isAssign;
    }
}
