package com.sybelio.middle.student.dubbing.mutual;

import android.app.Activity;
import android.content.Intent;

import com.sybelio.middle.student.dubbing.bean.DubbingInfo;

/**
 * Opens the dubbing pages from other modules. The pages are named by class name, so a caller needs
 * no compile-time link to the dubbing activities.
 */
public class OpenAssist {

    private static final String DUBBING_ANSWER_ACTIVITY = "com.sybelio.middle.student.dubbing.activity.DubbingAnswerActivity";
    private static final String DUBBING_LIST_ACTIVITY = "com.sybelio.middle.student.dubbing.activity.DubbingListActivity";
    private static final String DUBBING_PREVIEW_ACTIVITY = "com.sybelio.middle.student.dubbing.activity.DubbingPreviewActivity";
    private static final String DUBBING_RESULT_ACTIVITY = "com.sybelio.middle.student.dubbing.activity.DubbingResultActivity";

    /**
     * The answer (recording) page for dubbingInfo; actId and sectionNum name the homework activity
     * and its section. The page answers RESULT_OK to requestCode when an activity's answer is done.
     */
    public void openDubbingAnswerActivity(Activity activity, DubbingInfo dubbingInfo, String actId,
                                          int sectionNum, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, DUBBING_ANSWER_ACTIVITY);
        intent.putExtra("data", dubbingInfo);
        intent.putExtra("act_id", actId);
        intent.putExtra("section_num", sectionNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The dubbings of homeworkId, or of section sectionNum of the activity actId.
     */
    public void openDubbingListActivity(Activity activity, String homeworkId, String actId, int sectionNum) {
        Intent intent = new Intent();
        intent.setClassName(activity, DUBBING_LIST_ACTIVITY);
        intent.putExtra("homework_id", homeworkId);
        intent.putExtra("act_id", actId);
        intent.putExtra("section_num", sectionNum);
        activity.startActivity(intent);
    }

    /**
     * The preview of dubbingInfo, before it is answered; it answers RESULT_OK to requestCode when
     * an activity's answer is done.
     */
    public void openDubbingPreviewActivity(Activity activity, DubbingInfo dubbingInfo, String actId,
                                           int sectionNum, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, DUBBING_PREVIEW_ACTIVITY);
        intent.putExtra("data", dubbingInfo);
        intent.putExtra("act_id", actId);
        intent.putExtra("section_num", sectionNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The result of a dubbing already submitted (its merged video and score).
     */
    public void openDubbingResultActivity(Activity activity, DubbingInfo dubbingInfo, String actId, int sectionNum) {
        Intent intent = new Intent();
        intent.setClassName(activity, DUBBING_RESULT_ACTIVITY);
        intent.putExtra("data", dubbingInfo);
        intent.putExtra("act_id", actId);
        intent.putExtra("section_num", sectionNum);
        activity.startActivity(intent);
    }

    /**
     * The result of a dubbing just recorded: saveParam is the answer to submit, averageScore its
     * score out of 100, mergeStatus whether the recordings were merged into the video.
     */
    public void openDubbingResultActivity(Activity activity, DubbingInfo dubbingInfo, String saveParam,
                                          double averageScore, boolean mergeStatus, String actId,
                                          int sectionNum, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, DUBBING_RESULT_ACTIVITY);
        intent.putExtra("data", dubbingInfo);
        intent.putExtra("saveParam", saveParam);
        intent.putExtra("averageScore", averageScore);
        intent.putExtra("mergeStatus", mergeStatus);
        intent.putExtra("act_id", actId);
        intent.putExtra("section_num", sectionNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
