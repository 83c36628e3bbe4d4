/*
 * Keeps one shared textbook chapter selection and keeps its unit and lesson indices, its
 * previous/next flags and its prebuilt previous and next lesson entries in step. setInfoBean
 * stores a bean and runs arrangementData, which turns the selected unit and lesson ids into
 * indices, sets the flags and calls arrangementBeanData to build lastBean and nextBean.
 * setCurrentData moves to a stored neighbour, and refreshCurrentInfo jumps to given indices. Both
 * then recompute the flags with setAroundIsExistence before rebuilding the neighbours, because
 * arrangementBeanData reads those flags. Units whose lesson_list is null or empty are skipped
 * through findLessonUnit.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.Utils;

public class BookChaptersInfoSingle {
    /**
     * Created lazily by getSingle. emptySingle sets it back to null, so the next getSingle builds
     * a fresh instance with no bean.
     */
    private static BookChaptersInfoSingle mSingle = null;
    /**
     * Null until setInfoBean is called. The navigation methods other than setAroundIsExistence do
     * nothing while it is null.
     */
    private TextbookChaptersInfoBean infoBean;

    private BookChaptersInfoSingle() {

    }

    /**
     * Synchronized on the class, so threads calling it together get the same instance.
     */
    public synchronized static BookChaptersInfoSingle getSingle() {
        if (mSingle == null) {
            mSingle = new BookChaptersInfoSingle();
        }
        return mSingle;
    }

    /**
     * Walks unit_list from unitIndex by step (-1 backward, 1 forward) and returns the first index
     * whose lesson_list is non-empty, or -1 once the walk leaves the list. A start of -1 returns
     * -1 at once. Example: with units of 2, 0 and 3 lessons, a start of 1 with step 1 skips unit 1
     * and returns 2.
     */
    private int findLessonUnit(int unitIndex, int step) {
        for (; unitIndex >= 0 && unitIndex < infoBean.unit_list.size(); unitIndex += step) {
            if (infoBean.unit_list.get(unitIndex).lesson_list != null && infoBean.unit_list.get(unitIndex).lesson_list.size() > 0) {
                return unitIndex;
            }
        }
        return -1;
    }

    /**
     * Precondition: the selected indices must point at a real lesson and both flags must match
     * them. The neighbour unit index found here is used directly as a list index.
     */
    public void arrangementBeanData() {
        if (infoBean != null) {

            if (infoBean.isHaveLast) {
                int lastUnitIndex;
                int lastLessonIndex;
                // The first lesson of a unit steps back to the last lesson of the preceding unit
                // with lessons. For example, unit 2 lesson 0 goes to unit 1 lesson size-1.
                if (infoBean.selectLessonIndex == 0) {
                    lastUnitIndex = findLessonUnit(infoBean.selectUnitIndex - 1, -1);
                    lastLessonIndex = infoBean.unit_list.get(lastUnitIndex).lesson_list.size() - 1;
                } else {
                    lastUnitIndex = infoBean.selectUnitIndex;
                    lastLessonIndex = infoBean.selectLessonIndex - 1;
                }
                // Copies the neighbour's names and ids, so setCurrentData can take over the
                // selection without indexing the lists again.
                SelectBookChapterMiddleBean lastBean = new SelectBookChapterMiddleBean();
                lastBean.unitName = infoBean.unit_list.get(lastUnitIndex).name;
                lastBean.unitId = infoBean.unit_list.get(lastUnitIndex).id;
                lastBean.lessonName = infoBean.unit_list.get(lastUnitIndex).lesson_list.get(lastLessonIndex).name;
                lastBean.lessonId = infoBean.unit_list.get(lastUnitIndex).lesson_list.get(lastLessonIndex).id;
                infoBean.lastBean = lastBean;
            } else {
                // Clears any stale entry, so setCurrentData(1) returns without moving.
                infoBean.lastBean = null;
            }

            if (infoBean.isHaveNext) {
                int nextUnitIndex;
                int nextLessonIndex;
                // The last lesson of a unit steps forward to lesson 0 of the following unit with
                // lessons. For example, in a unit of 3 lessons, lesson 2 goes to the next unit's lesson 0.
                if (infoBean.selectLessonIndex == infoBean.unit_list.get(infoBean.selectUnitIndex).lesson_list.size() - 1) {
                    nextUnitIndex = findLessonUnit(infoBean.selectUnitIndex + 1, 1);
                    nextLessonIndex = 0;
                } else {
                    nextUnitIndex = infoBean.selectUnitIndex;
                    nextLessonIndex = infoBean.selectLessonIndex + 1;
                }
                SelectBookChapterMiddleBean nextBean = new SelectBookChapterMiddleBean();
                nextBean.unitName = infoBean.unit_list.get(nextUnitIndex).name;
                nextBean.unitId = infoBean.unit_list.get(nextUnitIndex).id;
                nextBean.lessonName = infoBean.unit_list.get(nextUnitIndex).lesson_list.get(nextLessonIndex).name;
                nextBean.lessonId = infoBean.unit_list.get(nextUnitIndex).lesson_list.get(nextLessonIndex).id;
                infoBean.nextBean = nextBean;

            } else {
                infoBean.nextBean = null;
            }
        }
    }

    /**
     * Resets both indices to -1 and both flags to true. It then looks for the unit whose id equals
     * selectUnitId and, inside it, the lesson whose id equals selectLessonId. On a match it sets
     * the indices and flags and rebuilds the neighbours. With no match, or with no units, the
     * indices stay -1, the flags stay true, and lastBean and nextBean keep their earlier values.
     */
    public void arrangementData() {
        if (null != infoBean) {
            infoBean.selectUnitIndex = -1;
            infoBean.selectLessonIndex = -1;
            infoBean.isHaveLast = true;
            infoBean.isHaveNext = true;
            if (infoBean.unit_list != null && infoBean.unit_list.size() > 0) {
                String unitId = infoBean.selectUnitId;
                String lessonId = infoBean.selectLessonId;
                // Only unit 0 is tried as the default. If it has no lessons, the ids are left as
                // they were.
                if (Utils.isStringEmpty(unitId) || Utils.isStringEmpty(lessonId)) {
                    if (infoBean.unit_list.get(0).lesson_list != null && infoBean.unit_list.get(0).lesson_list.size() > 0) {
                        infoBean.selectUnitIndex = 0;
                        infoBean.selectLessonIndex = 0;
                        unitId = infoBean.unit_list.get(0).id;
                        lessonId = infoBean.unit_list.get(0).lesson_list.get(0).id;
                        infoBean.selectUnitId = unitId;
                        infoBean.selectUnitName = infoBean.unit_list.get(0).name;
                        infoBean.selectLessonId = lessonId;
                        infoBean.selectLessonName = infoBean.unit_list.get(0).lesson_list.get(0).name;

                    }
                }
                for (int cellIndex = 0; cellIndex < infoBean.unit_list.size(); cellIndex++) {
                    if (infoBean.unit_list.get(cellIndex).lesson_list == null
                            || infoBean.unit_list.get(cellIndex).lesson_list.size() <= 0) {
                        continue;
                    }
                    if (Utils.isStringEquals(unitId, infoBean.unit_list.get(cellIndex).id)) {
                        for (int lessonIndex = 0; lessonIndex < infoBean.unit_list.get(cellIndex).lesson_list.size(); lessonIndex++) {
                            if (Utils.isStringEquals(lessonId, infoBean.unit_list.get(cellIndex).lesson_list.get(lessonIndex).id)) {
                                infoBean.selectUnitIndex = cellIndex;
                                infoBean.selectLessonIndex = lessonIndex;
                                // Lesson 0 of the first unit that has lessons has no previous
                                // lesson. Example: with units of 0 and 4 lessons, unit 1 lesson 0
                                // gives findLessonUnit(0, -1) == -1.
                                if (lessonIndex == 0 && findLessonUnit(cellIndex - 1, -1) == -1) {
                                    infoBean.isHaveLast = false;
                                }
                                // Only the last lesson of the last unit with lessons has no next lesson.
                                if (lessonIndex == infoBean.unit_list.get(cellIndex).lesson_list.size() - 1 && findLessonUnit(cellIndex + 1, 1) == -1) {
                                    infoBean.isHaveNext = false;
                                }
                                // Runs only after the indices and flags above are set, since
                                // arrangementBeanData derives both neighbours from them.
                                arrangementBeanData();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A caller still holding the old instance sees a null bean afterwards.
     */
    public void emptySingle() {
        infoBean = null;
        mSingle = null;

    }

    /**
     * Returns the same bean that the navigation methods change, not a copy.
     */
    public TextbookChaptersInfoBean getInfoBean() {
        return infoBean;
    }

    /**
     * Takes the lesson index first and the unit index second. It returns early only when
     * ListUtilKT.getSize reports zero units. Otherwise both indices must name an existing lesson,
     * because names and ids are read from them directly.
     */
    public void refreshCurrentInfo(int refreshLessonIndex, int refreshUnitIndex) {
        if (null != infoBean) {
            if (ListUtilKT.getSize(infoBean.unit_list) == 0) {
                return;
            }
            infoBean.selectUnitName = infoBean.unit_list.get(refreshUnitIndex).name;
            infoBean.selectUnitId = infoBean.unit_list.get(refreshUnitIndex).id;
            infoBean.selectLessonId = infoBean.unit_list.get(refreshUnitIndex).lesson_list.get(refreshLessonIndex).id;
            infoBean.selectLessonName = infoBean.unit_list.get(refreshUnitIndex).lesson_list.get(refreshLessonIndex).name;
            infoBean.selectUnitIndex = refreshUnitIndex;
            infoBean.selectLessonIndex = refreshLessonIndex;
            setAroundIsExistence(refreshLessonIndex, refreshUnitIndex);
            arrangementBeanData();
        }
    }

    /**
     * 设置是否有前后的章节
     */
    public void setAroundIsExistence(int setLessonIndex, int setUnitIndex) {
        // Previous exists unless this is lesson 0 and no earlier unit has lessons. Next exists
        // unless this is the last lesson and no later unit has lessons. Example: with units of 3
        // and 2 lessons, (lesson 2, unit 0) has a next lesson through unit 1, while (lesson 1,
        // unit 1) does not.
        infoBean.isHaveLast = !(setLessonIndex == 0 && findLessonUnit(setUnitIndex - 1, -1) == -1);
        infoBean.isHaveNext = !(setLessonIndex == infoBean.unit_list.get(setUnitIndex).lesson_list.size() - 1 && findLessonUnit(setUnitIndex + 1, 1) == -1);
    }

    /**
     * 设置当前的数据
     *
     * @param direction 1：上一节
     *                  其他：下一节
     */
    public void setCurrentData(int direction) {
        // Copies names and ids from the stored neighbour entry. It then recomputes the indices
        // with the same stepping rules arrangementBeanData used, so the indices match the copied
        // ids. Example: with units of 3 and 2 lessons, moving forward from unit 0 lesson 2 gives
        // findLessonUnit(1, 1) = 1 and lesson 0.
        if (infoBean != null) {
            SelectBookChapterMiddleBean middleBean;
            if (direction == 1) {
                middleBean = infoBean.lastBean;
            } else {
                middleBean = infoBean.nextBean;
            }
            if (middleBean == null) {
                return;
            }
            infoBean.selectUnitName = middleBean.unitName;
            infoBean.selectUnitId = middleBean.unitId;
            infoBean.selectLessonName = middleBean.lessonName;
            infoBean.selectLessonId = middleBean.lessonId;

            int setUnitIndex;
            int setLessonIndex;
            // Reads the old indices, so this must run before they are overwritten below.
            if (direction == 1) {
                if (infoBean.selectLessonIndex != 0) {
                    setLessonIndex = infoBean.selectLessonIndex - 1;
                    setUnitIndex = infoBean.selectUnitIndex;
                } else {
                    setUnitIndex = findLessonUnit(infoBean.selectUnitIndex - 1, -1);
                    setLessonIndex = infoBean.unit_list.get(setUnitIndex).lesson_list.size() - 1;
                }
            } else {
                if (infoBean.selectLessonIndex != infoBean.unit_list.get(infoBean.selectUnitIndex).lesson_list.size() - 1) {
                    setLessonIndex = infoBean.selectLessonIndex + 1;
                    setUnitIndex = infoBean.selectUnitIndex;
                } else {
                    setUnitIndex = findLessonUnit(infoBean.selectUnitIndex + 1, 1);
                    setLessonIndex = 0;
                }
            }
            // Order matters here: indices first, then the flags, then the neighbours built from
            // both.
            infoBean.selectUnitIndex = setUnitIndex;
            infoBean.selectLessonIndex = setLessonIndex;
            setAroundIsExistence(setLessonIndex, setUnitIndex);
            arrangementBeanData();
        }
    }


    /**
     * Resolves the selection from the new bean's selected ids at once. Passing null only clears
     * the bean.
     */
    public void setInfoBean(TextbookChaptersInfoBean infoBean) {
        this.infoBean = infoBean;
        arrangementData();
    }
}
