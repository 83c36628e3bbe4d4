package com.galvevio.teacher.model.data;

/**
 * One student of a class in a paper's scan details: the name, and whether the student's sheet has
 * been scanned.
 */
public class ClassEntity {
    private final String studentName;
    private final boolean scanned;

    public ClassEntity(String studentName, boolean scanned) {
        this.studentName = studentName;
        this.scanned = scanned;
    }

    public String getStudentName() {
        return studentName;
    }

    public boolean isScanned() {
        return scanned;
    }
}
