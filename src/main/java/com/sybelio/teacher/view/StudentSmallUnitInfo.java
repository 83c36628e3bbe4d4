/*
 * A plain holder for a student's name, count, index, rank and score; rank and score are set only
 * by direct assignment.
 */
package com.sybelio.teacher.view;

public class StudentSmallUnitInfo {
    public String name;
    public int count;
    public int index;
    public int rank;
    public int score;

    public StudentSmallUnitInfo() {

    }

    public StudentSmallUnitInfo(String name, int count, int index) {
        super();
        this.index = index;
        this.count = count;
        this.name = name;
    }
}
