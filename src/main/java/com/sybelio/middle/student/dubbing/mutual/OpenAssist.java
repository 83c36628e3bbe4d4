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
}
