/*
 * Turns the student list stored in a Bundle under key_student_INFO into a list of user names.
 */
package com.sybelio.teacher.homework.mock.situation.model;

import android.os.Bundle;

import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;

import java.util.ArrayList;
import java.util.List;

public class MockResultDetailModel {

    private List<String> nameList = new ArrayList<>();

    public List<String> getNameList() {
        return nameList;
    }

    public void setBundle(Bundle bundle) {
        Bundle arguments = bundle;
        ArrayList<MockAttendanceBean.MockStudent> students = arguments.getParcelableArrayList("key_student_INFO");
        // Names are appended to nameList in the same order as the students in the Bundle.
        for (MockAttendanceBean.MockStudent student : students) {
            nameList.add(student.userName);
        }
    }
}
