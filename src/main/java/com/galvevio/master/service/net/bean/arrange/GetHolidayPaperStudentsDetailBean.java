/*
 * Gson model for a per-student results list: the response's data array becomes StudentsDetailBean
 * entries, each pairing a Student with total and finished counts and an average score. Fields map
 * by their SerializedName keys, so renaming a Java field does not change which JSON key it reads.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetHolidayPaperStudentsDetailBean extends ResultBean {
  @SerializedName("data") private List<StudentsDetailBean> studentsDetailBeanList;

  public List<StudentsDetailBean> getStudentsDetailBeanList() {
    return studentsDetailBeanList;
  }

  public void setStudentsDetailBeanList(List<StudentsDetailBean> studentsDetailBeanList) {
    this.studentsDetailBeanList = studentsDetailBeanList;
  }

  /**
   * Counts and the score default to 0 when their keys are missing, so 0 alone does not show
   * whether a value was sent.
   */
  public static class StudentsDetailBean {
    @SerializedName("student") private Student student;
    @SerializedName("total_count") private int totalCount;
    @SerializedName("finish_count") private int finishCount;
    @SerializedName("avg_score") private float avgScore;

    public float getAvgScore() {
      return avgScore;
    }

    public int getFinishCount() {
      return finishCount;
    }

    public Student getStudent() {
      return student;
    }

    /**
     * Returns null instead of throwing when the student object was absent from the JSON.
     */
    public String getStudentUserName() {
      if (student != null) {
        return student.getUserName();
      }
      return null;
    }

    public int getTotalCount() {
      return totalCount;
    }

    public void setAvgScore(float avgScore) {
      this.avgScore = avgScore;
    }

    public void setFinishCount(int finishCount) {
      this.finishCount = finishCount;
    }

    public void setStudent(Student student) {
      this.student = student;
    }

    public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }
  }

  /**
   * Only id and username are mapped; any other keys under student are skipped by Gson.
   */
  public static class Student {
    @SerializedName("id") private long id;
    @SerializedName("username") private String userName;

    public long getId() {
      return id;
    }

    public String getUserName() {
      return userName;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }
  }
}
