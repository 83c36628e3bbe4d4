package com.sybelio.teacher.view;

public class TeacherHomeworkTabInfoItem {
    public String tabTitle;
    public String subTitle;
    public String statusText;
    public String iconUrl;

    public int position;
    public int tabType;
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    public int unitCount;
    public int rightCount;
    public int wrongCount;
    public int totalCount;
    public int isRight;
    public int progressValue;
    /**
     * Starts at -1 rather than 0, so the default differs from index 0.
     */
    public int selectedIndex = -1;
    /** Where a question tab points: its box, its question in the box, its sub-content in the question. */
    public int boxIndex;
    public int questionIndex;
    public int subIndex;
    /** The question's and the sub-content's own seq labels. */
    public String questionSeq;
    public String subSeq;

    /**
     * position, progressValue, selectedIndex, isRight and the strings are left at their defaults
     * here.
     */
    public TeacherHomeworkTabInfoItem(int type,String title,int unitCount,int rightCount,int wrongCount,int totalCount){
             tabType=type;
             tabTitle=title;
             this.unitCount=unitCount;
             this.rightCount=rightCount;
             this.wrongCount=wrongCount;
             this.totalCount=totalCount;
    }

    public TeacherHomeworkTabInfoItem(){

    }

    public void setIsRight(int isRight){
        this.isRight=isRight;
    }
}
