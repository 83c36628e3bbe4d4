/*
 * Realm record of a paper, keyed by paperId, linking the ClassRealm and StudentRealm rows that
 * belong to it.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PaperRealm extends RealmObject {
    /**
     * As the primary key, copyToRealmOrUpdate replaces a stored paper with the same id, while
     * copyToRealm with a repeated id fails.
     */
    @PrimaryKey
    private String paperId;
    private String paperName;
    /**
     * ClassRealm and StudentRealm have no primary key, so copying a paper with unmanaged lists
     * adds new class and student rows each time.
     */
    private RealmList<ClassRealm> classes;
    private RealmList<StudentRealm> students;

    public PaperRealm() {
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public RealmList<ClassRealm> getClasses() {
        return classes;
    }

    public void setClasses(RealmList<ClassRealm> classes) {
        this.classes = classes;
    }

    /**
     * The students who handed the paper in (LogoutHelper sets them when it stores the paper list).
     */
    public RealmList<StudentRealm> getStudents() {
        return students;
    }

    public void setStudents(RealmList<StudentRealm> students) {
        this.students = students;
    }
}
