/*
 * Turns a server grade list into the nested items that a multi-term selector shows: one header
 * item whose children are the grades, and each grade's children are its semesters.
 */
package com.galvevio.master.utils;

import androidx.annotation.Nullable;

import com.galvevio.common.component.popupwindow.MultitermSelector;
import com.galvevio.master.service.net.bean.semesters.GradesBean;

import java.util.ArrayList;
import java.util.List;

public class DataTransformUtil
{
    /**
     * Returns null for null input. Otherwise the returned list holds only the header, and the
     * grades are reached through it. The input beans are changed in place: their titles are set,
     * and any semester flagged as default is marked pre-selected and selected together with its
     * grade. Example: two grades with two semesters each and one default give a one-item list
     * whose header has two grades, with one grade and one semester selected. An empty input gives
     * the header with no children.
     */
    @Nullable
    public static List<MultitermSelector.SelectItemBean> getMultitermSelectorDataFromGradesList(@Nullable List<GradesBean> gradesBeanList)
    {
        List<MultitermSelector.SelectItemBean> dataList = null;

        if (gradesBeanList != null)
        {
            dataList = new ArrayList<>();

            MultitermSelector.SelectItemBean gradeSemesterHeaderBean = new GradeSemesterHeaderBean();
            gradeSemesterHeaderBean.setUiTitle("学年-学期");
            dataList.add(gradeSemesterHeaderBean);

            List<MultitermSelector.SelectItemBean> gradeSelectItemBeanList = new ArrayList<>();

            for (GradesBean gradesBean : gradesBeanList)
            {
                gradesBean.setUiTitle("学年");

                List<GradesBean.SemestersBean> semestersBeanList = gradesBean.getSemesters();

                for (GradesBean.SemestersBean semestersBean : semestersBeanList)
                {
                    semestersBean.setUiTitle("学期");

                    if (semestersBean.isDefault())
                    {
                        semestersBean.setUiPreSelected(true);
                        semestersBean.setUiSelected(true);
                        gradesBean.setUiPreSelected(true);
                        gradesBean.setUiSelected(true);

                    }
                }

                // The semesters list itself becomes the grade's sub-item list
                gradesBean.setUiSelectItemBeanList((List) semestersBeanList);
                gradeSelectItemBeanList.add(gradesBean);
            }

            gradeSemesterHeaderBean.setUiSelectItemBeanList(gradeSelectItemBeanList);
        }

        return dataList;
    }

}
