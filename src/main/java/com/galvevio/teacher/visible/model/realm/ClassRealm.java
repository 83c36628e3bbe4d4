/*
 * Realm record of a school class: name, numeric id, grade label and a linked list of StudentRealm
 * rows. With no primary key, Realm does not merge two classes that share a classId.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ClassRealm extends RealmObject {
    private String className;
    private int classId;
    /**
     * Once managed this holds links, not copies, so the same student row can also be linked from a
     * PaperRealm.
     */
    private RealmList<StudentRealm> students;
    private String grade;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ClassRealm() {
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setStudents(RealmList<StudentRealm> students) {
        this.students = students;
    }

    public RealmList<StudentRealm> getStudents() {
        return students;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
