/*
 * Hosts a web page for checking homework questions and passes data between the page and native
 * code. The page's correct callback sends JSON, which is parsed into CorrectQuestionInfo and
 * passed to an optional JSCallNativeCorrectListener. In the other direction, each load method
 * builds a JSON payload of homework, practice type and question or student keys and invokes a
 * named JS function on the inherited webView. Every entry point does nothing unless the fragment
 * is attached. callLoadJsParams tells the listener when the page's load parameters have been sent.
 */
package com.sybelio.teacher.homework.normal.check;

import android.os.Bundle;

import com.sybelio.teacher.bean.CorrectQuestionInfo;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.teacher.webview.TeacherNativeCallJsFunctionName;
import com.sybelio.utils.GsonUtils;
import com.sybelio.webkit.NativeCallJsUtils;

import org.json.JSONObject;

public class TeacherCheckQuestionDetailFragment extends TeacherCommonWebViewFragment {
    /**
     * This field is optional and may be null. It is set through setmCorrectListener, and each use
     * reads it into a local before checking for null.
     */
    private JSCallNativeCorrectListener correctListener;

    @Override
    public void correct(String result) {
        // Results from the page that arrive after the fragment is detached are dropped before
        // parsing.
        if (!isAdded()) {
            return;
        }
        CorrectQuestionInfo correctInfo = GsonUtils.getGsson().fromJson(result, CorrectQuestionInfo.class);
        // Reading the field once into a local means a listener cleared between the null check and
        // the call cannot cause a NullPointerException.
        JSCallNativeCorrectListener listener = correctListener;
        if (listener != null) {
            listener.callCorrect(correctInfo);
        }
    }

    public JSCallNativeCorrectListener getmCorrectListener() {
        return correctListener;
    }

    /**
     * 加载专项练习学生听力
     */
    public void loadPracticeStudentListen(String homeworkId, String moduleId, long student_id) {
        try {
            // The isAdded check sits inside the try, so a detached fragment leaves without
            // building the payload.
            if (!isAdded()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("homework_id", homeworkId);
            jsonObject.put("practice_type", moduleId);
            jsonObject.put("student_id", student_id);
            // Sends a single JSON string argument, for example
            // {"homework_id":"h1","practice_type":"m1","student_id":7}.
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.practiceStudentListenCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    /**
     * 加载专项练习学生作答详情
     */
    public void loadPracticeStudentResult(String homeworkId, String moduleId, long student_id) {
        try {
            if (!isAdded()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("homework_id", homeworkId);
            jsonObject.put("practice_type", moduleId);
            jsonObject.put("student_id", student_id);
            // The payload has the same shape as loadPracticeStudentListen, but it goes to the
            // student-result JS function.
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.practiceStudentResultCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    /**
     * 加载专项练习总结
     */
    public void loadPracticeSummary(String homeworkId, String moduleId) {
        try {
            if (!isAdded()) {
                return;
            }
            // The summary is for the whole practice module, so the payload carries no student or
            // question keys.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("homework_id", homeworkId);
            jsonObject.put("practice_type", moduleId);
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.practiceSummaryCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    /**
     * 加载题目详情
     */
    public void loadQuestionDetail(String homeworkId, String moduleId, String question_id, int sc_index) {
        try {
            if (!isAdded()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // A sc_index of -1 means the key is left out, so the payload carries only homework_id,
            // practice_type and question_id. Any other value, such as 2, adds "sc_index":2.
            if (sc_index != -1) {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
                jsonObject.put("sc_index", sc_index);
            } else {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
            }
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.questionDetailCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    /**
     * 加载单题学生作答结果
     */
    public void loadQuestionStudentResult(String homeworkId, String moduleId, String question_id, int sc_index, long student_id) {
        try {
            if (!isAdded()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // Uses the same -1 rule as loadQuestionDetail. student_id is included in both
            // branches.
            if (sc_index != -1) {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
                jsonObject.put("sc_index", sc_index);
                jsonObject.put("student_id", student_id);
            } else {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
                jsonObject.put("student_id", student_id);
            }
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.questionStudentResultCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    /**
     * 加载题目总结
     */
    public void loadQuestionSummary(String homeworkId, String moduleId, String question_id, int sc_index, String seq,
                                    String sc_seq) {
        try {
            if (!isAdded()) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // Uses the same -1 rule. seq and sc_seq are put in both branches.
            if (sc_index != -1) {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
                jsonObject.put("sc_index", sc_index);
                jsonObject.put("seq", seq);
                jsonObject.put("sc_seq", sc_seq);
            } else {
                jsonObject.put("homework_id", homeworkId);
                jsonObject.put("practice_type", moduleId);
                jsonObject.put("question_id", question_id);
                jsonObject.put("seq", seq);
                jsonObject.put("sc_seq", sc_seq);
            }
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.questionSummaryCall, new Object[]{jsonObject.toString()});
        } catch (Exception e) {
        }
    }

    @Override
    protected void callLoadJsParams() {
        // The base class sends its load parameters first, and then the listener is told that the
        // JS load has started.
        super.callLoadJsParams();
        JSCallNativeCorrectListener listener = correctListener;
        if (listener != null) {
            listener.startLoadJS();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which turns on the inherited timeoutEnabled flag for this
        // fragment.
        timeoutEnabled = true;
    }

    public void setmCorrectListener(JSCallNativeCorrectListener mCorrectListener) {
        this.correctListener = mCorrectListener;
    }

    /**
     * Callbacks from this fragment to its host: a parsed correction result, and notice that the
     * page's load parameters were sent.
     */
    public interface JSCallNativeCorrectListener {
        void callCorrect(CorrectQuestionInfo correctQuestionInfo);

        void startLoadJS();
    }
}
