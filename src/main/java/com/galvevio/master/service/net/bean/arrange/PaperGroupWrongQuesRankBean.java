/*
 * Holds one question's entry in a ranking of wrongly answered questions. Gson fills it from the
 * JSON keys named in the @SerializedName annotations. The nested KeypointsBean and SubTitle lists
 * carry the question's knowledge points and, for each sub-question, its answer number, error rate
 * and score. getSubPaperGroupWrongQuesRankBeanList uses the shallow clone to split a question into
 * one entry per sub-question, each with its own display title and error rate. getQuestionTitle
 * returns that title, or the plain question number when none is set.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaperGroupWrongQuesRankBean implements Cloneable, Serializable
{

    /**
     * Inner class whose instances fill the keypoints list; it holds only an id and a title.
     */
    public class KeypointsBean implements Serializable
    {

        @SerializedName("id") private String id;
        @SerializedName("title") private String title;

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }

    /**
     * One sub-question's result. In getSubPaperGroupWrongQuesRankBeanList, answerNo becomes the
     * suffix of the copy's title and errorRate becomes the copy's error rate.
     */
    public class SubTitle implements Serializable
    {

        @SerializedName("answerNo") private int answerNo;
        @SerializedName("errorRate") private float errorRate;
        @SerializedName("score") private float score;

        public int getAnswerNo()
        {
            return answerNo;
        }

        public void setAnswerNo(int answerNo)
        {
            this.answerNo = answerNo;
        }

        public float getErrorRate()
        {
            return errorRate;
        }

        public void setErrorRate(float errorRate)
        {
            this.errorRate = errorRate;
        }

        public float getScore()
        {
            return score;
        }

        public void setScore(float score)
        {
            this.score = score;
        }
    }

    @SerializedName("questionId") private String questionId;
    @SerializedName("questionNo") private int questionNo;
    @SerializedName("difficultyName") private String difficultyName;
    @SerializedName("questionType") private int questionType;
    @SerializedName("uploadAnswerCount") private int uploadAnswerCount;
    @SerializedName("errorRate") private Float errorRate; // 可能为空
    /**
     * Read by isHasCorrectAnswer, where only the value 1 counts as true and any other value, 0
     * included, counts as false.
     */
    @SerializedName("questionHasCorrectingStudentAnswer") private int questionHasCorrectingStudentAnswer;
    @SerializedName("keypoints") private List<KeypointsBean> keypoints;
    @SerializedName("subTitles") private List<SubTitle> subTitles;

    /**
     * Set only through setQuestionTitle; while it is null, getQuestionTitle falls back to
     * questionNo.
     */
    private String mQuestionTitle;

    /**
     * Shallow copy from Object.clone, so the copy shares the same keypoints and subTitles lists
     * with this object. Since the class implements Cloneable, the catch branch is not expected to
     * run; if it did, the method would return null.
     */
    @Override protected Object clone()
    {
        Object process = null;
        try
        {
            process = super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return process;
    }

    public String getDifficultyName()
    {
        return difficultyName;
    }

    public Float getErrorRate()
    {
        return errorRate;
    }

    public List<KeypointsBean> getKeypoints()
    {
        return keypoints;
    }

    public String getQuestionId()
    {
        return questionId;
    }

    public int getQuestionNo()
    {
        return questionNo;
    }

    public int getQuestionType()
    {
        return questionType;
    }

    // One copy per sub-question, titled "<questionNo>-<answerNo>" and carrying that sub-question's error rate.
    public List<PaperGroupWrongQuesRankBean> getSubPaperGroupWrongQuesRankBeanList()
    {
        List<PaperGroupWrongQuesRankBean> subPaperGroupWrongQuesRankBeanList = new ArrayList<>();
        // A null or empty subTitles skips the loop, so the caller gets an empty list rather than
        // null.
        if (hasSubQuestion())
        {
            for (SubTitle subTitle : subTitles)
            {
                // Each copy keeps this question's subTitles list, so hasSubQuestion is still true
                // on it, and changes to a shared list show in every copy and in the original.
                PaperGroupWrongQuesRankBean subPaperQuesRank = (PaperGroupWrongQuesRankBean) clone();
                // For questionNo 3 and answerNo 2, the title is "3-2".
                subPaperQuesRank.setQuestionTitle(getQuestionNo() + "-" + subTitle.getAnswerNo());
                // The primitive float is boxed into a Float and replaces the whole question's rate
                // copied by clone, which may have been null.
                subPaperQuesRank.setErrorRate(subTitle.getErrorRate());
                subPaperGroupWrongQuesRankBeanList.add(subPaperQuesRank);
            }
        }
        return subPaperGroupWrongQuesRankBeanList;
    }

    public List<SubTitle> getSubTitles()
    {
        return subTitles;
    }

    public int getUploadAnswerCount()
    {
        return uploadAnswerCount;
    }

    public boolean hasSubQuestion()
    {
        return subTitles != null && subTitles.size() > 0;
    }

    public boolean isHasCorrectAnswer()
    {
        return questionHasCorrectingStudentAnswer == 1;
    }

    public void setDifficultyName(String difficultyName)
    {
        this.difficultyName = difficultyName;
    }

    public void setErrorRate(Float errorRate)
    {
        this.errorRate = errorRate;
    }

    public void setKeypoints(List<KeypointsBean> keypoints)
    {
        this.keypoints = keypoints;
    }

    public void setQuestionHasCorrectingStudentAnswer(int questionHasCorrectingStudentAnswer)
    {
        this.questionHasCorrectingStudentAnswer = questionHasCorrectingStudentAnswer;
    }

    public void setQuestionId(String questionId)
    {
        this.questionId = questionId;
    }

    public void setQuestionNo(int questionNo)
    {
        this.questionNo = questionNo;
    }

    public void setQuestionType(int questionType)
    {
        this.questionType = questionType;
    }

    public void setSubTitles(List<SubTitle> subTitles)
    {
        this.subTitles = subTitles;
    }

    public void setUploadAnswerCount(int uploadAnswerCount)
    {
        this.uploadAnswerCount = uploadAnswerCount;
    }

    // Falls back to the question number when no title has been set.
    public String getQuestionTitle()
    {
        // For example, questionNo 7 with no title set gives "7".
        return mQuestionTitle != null ? mQuestionTitle : Integer.toString(questionNo);
    }

    public void setQuestionTitle(String title)
    {
        mQuestionTitle = title;
    }
}
