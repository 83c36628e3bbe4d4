/*
 * Turns one raw tab entry into a typed tab model. The tab name is cast to String, and each raw
 * user object is re-serialized with Gson and parsed into JuniorStudentInfoSimple. The selection
 * list starts empty and every flag starts false, except hasStudents.
 */
package com.sybelio.teacher.homework.normal.check.comment.data;

import com.google.gson.Gson;
import com.sybelio.teacher.bean.JuniorStudentInfoSimple;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectStudentFinishInfo {
    public final String tabName;// 这个tab对应的标识
    public final ArrayList<JuniorStudentInfoSimple> students;
    public final List<JuniorStudentInfoSimple> selectedStudents;// 选中的学生
    public boolean selectAll = false;// 是否全选
    public boolean hasStudents = false;// 这个tab对应有没有学生
    public boolean expanded = false;// 可收起tab的展开状态

    /**
     * Both arguments arrive as plain Objects from a Gson-parsed map. A tabName that is not a
     * String throws a ClassCastException out of the constructor, because that cast sits outside
     * the try. A users value that is null or not an ArrayList is caught inside the try, and the
     * tab ends up with no students.
     */
    public TeacherSelectStudentFinishInfo(Object tabName, Object users) {
        this.tabName = (String) tabName;
        ArrayList<JuniorStudentInfoSimple> students = new ArrayList<>();
        try {
            ArrayList rawMapList = (ArrayList) users;
            for (int i = 0, size = rawMapList.size(); i < size; i++) {
                Gson gson = GsonUtils.getGsson();
                Object rawData = rawMapList.get(i);
                JuniorStudentInfoSimple studentInfoSimple =
                        gson.fromJson(gson.toJson(rawData), JuniorStudentInfoSimple.class);
                students.add(studentInfoSimple);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.students = students;
        this.selectedStudents = new ArrayList<>();
        // For example, three parsed users set hasStudents to true; a caught failure on the first
        // user sets it to false.
        hasStudents = students.size() > 0;
    }
}
