/*
 * Holds a reply whose "data" object gives a parent paper and a list of suit papers, and each suit
 * paper carries its own list of per-student results. Gson fills each field from the JSON key named
 * in its SerializedName annotation, and the setters let code build or change the same tree by
 * hand. Callers go from the result to SuitPaperData, then to each SuitPaper, and read a student's
 * mark through getStudentScore.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetSuitPaperResultBean extends ResultBean
{

  /**
   * Gson leaves this null when the reply has no "data" key, so callers should check it before
   * reaching the papers.
   */
  @SerializedName("data")
  private SuitPaperData suitPaperData;

  public SuitPaperData getSuitPaperData()
  {
    return suitPaperData;
  }

  public void setSuitPaperData(SuitPaperData suitPaperData)
  {
    this.suitPaperData = suitPaperData;
  }

  public class SuitPaper
  {
    @SerializedName("paper_id") private String paperId;
    /**
     * Score of the paper itself, kept apart from the score inside each StudentPaper that
     * getStudentScore reads.
     */
    @SerializedName("score") private float score;
    /**
     * Package-private, unlike the other fields, but Gson still fills it from "student_papers".
     */
    @SerializedName("student_papers") List<StudentPaper> studentPapers;
    @SerializedName("suit_order") private int suit_order;
    @SerializedName("title") private String title;
    @SerializedName("update_time") private String updateTime;

    public String getPaperId()
    {
      return paperId;
    }

    public float getScore()
    {
      return score;
    }

    public List<StudentPaper> getStudentPapers()
    {
      return studentPapers;
    }

    /**
     * Reads only the first entry. A null or empty list gives 0.0, so a real zero and a missing
     * result look the same. For example, entries scored 87.5 and 60 return 87.5.
     */
    public float getStudentScore()
    {
      if (studentPapers != null && studentPapers.size() > 0) {
        return studentPapers.get(0).getScore();
      }else return 0.0f;
    }

    public int getSuit_order()
    {
      return suit_order;
    }

    public String getTitle()
    {
      return title;
    }

    public String getUpdateTime()
    {
      return updateTime;
    }

    public void setPaperId(String paperId)
    {
      this.paperId = paperId;
    }

    public void setScore(float score)
    {
      this.score = score;
    }

    public void setStudentPapers(List<StudentPaper> studentPapers)
    {
      this.studentPapers = studentPapers;
    }

    public void setSuit_order(int suit_order)
    {
      this.suit_order = suit_order;
    }

    public void setTitle(String title)
    {
      this.title = title;
    }

    public void setUpdateTime(String updateTime)
    {
      this.updateTime = updateTime;
    }
  }

  public static class StudentPaper
  {
    /**
     * 1 待考试
     * 2 待上传
     * 3 待出报告
     * 4 待评分
     * 5 完成报告
     * 6 完成练习
     */
    public static final int STATUS_WAIT_FOR_START = 1;
    public static final int STATUS_WAIT_FOR_SUBMIT = 2;
    public static final int STATUS_WAIT_FOR_REPORT = 3;
    public static final int STATUS_WAIT_FOR_SCORE = 4;
    public static final int STATUS_FINISH_REPORT = 5;
    public static final int STATUS_FINISH_EXERCISE = 6;

    @SerializedName("rank_disp") private int rankDisp;
    @SerializedName("score") private float score;
    /**
     * Holds one of the STATUS_ values above, taken as sent in "status"; no check here rejects
     * other numbers.
     */
    @SerializedName("status") private int status;

    public int getRankDisp()
    {
      return rankDisp;
    }

    public float getScore()
    {
      return score;
    }

    public int getStatus()
    {
      return status;
    }

    public void setRankDisp(int rankDisp)
    {
      this.rankDisp = rankDisp;
    }

    public void setScore(float score)
    {
      this.score = score;
    }

    public void setStatus(int status)
    {
      this.status = status;
    }
  }

  public static class SuitPaperData
  {
    @SerializedName("parent_paper") private ParentPaper parentPaper;
    /**
     * Keeps the order of the JSON array, and is null when "suit_papers" is absent.
     */
    @SerializedName("suit_papers") private List<SuitPaper> suitPapers;

    public ParentPaper getParentPaper()
    {
      return parentPaper;
    }

    public List<SuitPaper> getSuitPapers()
    {
      return suitPapers;
    }

    public void setParentPaper(ParentPaper parentPaper)
    {
      this.parentPaper = parentPaper;
    }

    public void setSuitPapers(List<SuitPaper> suitPapers)
    {
      this.suitPapers = suitPapers;
    }
  }

  private class ParentPaper
  {
    @SerializedName("title") private String title;

  }
}
