package com.sybelio.teacher.homework.mock.bean;

import android.text.SpannableString;
import android.text.Spanned;

/**
 * A row of the mock exam and evaluation lists: four lines of text (title, subTitle, description,
 * tag), whether its report can be opened (newExam) or is barred (banView, with banReason), and
 * what opening, urging or deleting it needs.
 */
public class MockItemBean {

    /** The exam, or for homework-type rows the homework, the row stands for. */
    public String id;
    public SpannableString title;
    public SpannableString subTitle;
    public SpannableString description;
    public Spanned tag;
    public boolean newExam;
    public boolean banView;
    public String banReason;
    public Long groupId;
    public Long clazzId;
    public String clazzName;
    public String examId;
    public String subject;
    public String type;
    public String trainingStatus;
    /** Start time in milliseconds, as text. */
    public String startTime;
    /** How many times the students may still be urged today, as text. */
    public String canUrgeToday;
    public String name;
    public boolean gradeHw;
    public String typeName;

    public MockItemBean(String examId, SpannableString title, SpannableString subTitle, SpannableString description,
                        boolean newExam, boolean banView, String banReason) {
        this.id = examId;
        this.examId = examId;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.newExam = newExam;
        this.banView = banView;
        this.banReason = banReason;
    }

    public MockItemBean(String examId, SpannableString title, SpannableString subTitle, SpannableString description,
                        boolean newExam, boolean banView, String banReason, Long groupId) {
        this(examId, title, subTitle, description, newExam, banView, banReason);
        this.groupId = groupId;
    }

    public MockItemBean(String id, SpannableString title, SpannableString subTitle, SpannableString description,
                        Spanned tag, boolean newExam, boolean banView, String banReason, Long groupId, Long clazzId,
                        String clazzName, String examId, String subject, String type, String trainingStatus,
                        String startTime, String canUrgeToday, String name, boolean gradeHw, String typeName) {
        this(id, title, subTitle, description, newExam, banView, banReason, groupId);
        this.tag = tag;
        this.clazzId = clazzId;
        this.clazzName = clazzName;
        this.examId = examId;
        this.subject = subject;
        this.type = type;
        this.trainingStatus = trainingStatus;
        this.startTime = startTime;
        this.canUrgeToday = canUrgeToday;
        this.name = name;
        this.gradeHw = gradeHw;
        this.typeName = typeName;
    }
}
