/*
 * Bottom panel that shows a student's answer in an embedded web component and hosts a message
 * popup. The constructor runs initComponent through SafeAspectJ around advice, which builds the
 * popup, an inflated vertical layout and a hidden web component. updateAnswerWebView resets state,
 * loads the answer page and posts a SendAnswerTask. WebMessageObserver relays page messages back
 * to expand and collapse, which animate the web height through the shared HeightAnimatorListener.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.web.WebComponent;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.module.main.popupwindow.MessagePopupWindow;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.net.bean.SimpleStudentUploadAnswerDetail;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 面板
 */
public class SimpleStickAnswerAndMessageBottomView extends FrameLayout implements SszViewContract, SszResetContract {

    private static JoinPoint.StaticPart initComponentStaticPart;

    static {
        initJoinPoints();
    }

    private LinearLayout contentLayout;

    WebComponent webComponent;

    /**
     * Current target height of the web component in pixels. updateWebViewHeight applies it, and
     * newly built animators start or end at it.
     */
    private int webHeight;

    /**
     * 40 dp converted to pixels for each instance; webHeight returns to this value on every reset.
     */
    private int defaultWebHeight = ResourcesManager.instance().dipToPx(40.0F);

    private MessagePopupWindow messagePopupWindow;

    /**
     * Built lazily on the first expand or collapse and then reused, so they keep the webHeight
     * seen when they were created until sszReset clears them.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    private IObserver observer;

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new HeightAnimatorListener(this);


    private View messagePlaneAnchor;

    /**
     * 250 dp in pixels, computed once when the class loads and shared by all instances; it is the
     * far end of both animations.
     */
    private static final int expandedHeight = ResourcesManager.instance().dipToPx(250.0F);

    /**
     * initComponent must run before any method that touches messagePopupWindow or webComponent,
     * because both are assigned only in initComponentBody.
     */
    public SimpleStickAnswerAndMessageBottomView(@NonNull Context context, @NonNull IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        initListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleStickAnswerAndMessageBottomView.java",
                SimpleStickAnswerAndMessageBottomView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.solutionprocess.SimpleStickAnswerAndMessageBottomView", "", "",
                        "", "void"), 72);
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initLanguage() {

    }

    /**
     * 每道题的答案汇总
     */
    String answerContent;

    /**
     * Joins the serialized text of every answer with commas and keeps an empty slot for null ones.
     * Each value goes through CustomGson and loses its first and last characters, which strips the
     * JSON wrapper. If the answers serialize to quoted A and C with a null between them, the
     * result is A,,C. A null list gives an empty string.
     */
    public String getAnswersStr(List<SimpleStudentUploadAnswerDetail.Data.Answers> allAnswers) {

        StringBuilder answersStr = new StringBuilder();

        if (allAnswers != null) {
            int n = allAnswers.size();

            for (int i = 0; i < n; i++) {
                SimpleStudentUploadAnswerDetail.Data.Answers answers = allAnswers.get(i);

                String parsedStr = answers.answer == null ? "" : CustomGson.getsInstance().toJson(answers.answer);
                if (parsedStr != null) {
                    // Text shorter than two characters has no wrapper pair, so it is kept as it
                    // is.
                    if (parsedStr.length() >= 2) {
                        parsedStr = parsedStr.substring(1, parsedStr.length() - 1);
                    }
                }
                if (TextUtils.isEmpty(parsedStr)) {
                    parsedStr = "";
                }
                answersStr.append(parsedStr);

                if (i < n - 1) {
                    answersStr.append(",");
                }
            }
        }

        return answersStr.toString();
    }


    /**
     * 获得作答总数
     */
    private int countAnswers(List<SimpleStudentUploadAnswerDetail.Data.Answers> allAnswers) {
        return allAnswers == null ? 0 : allAnswers.size();
    }

    /**
     * 获得作答且非空的作答总数
     */
    private int countNonEmptyAnswers(List<SimpleStudentUploadAnswerDetail.Data.Answers> allAnswers) {
        // Counts only entries whose answer is neither null nor empty, so answers A, empty and null
        // give 1.
        int count = 0;
        if (allAnswers != null) {
            for (int i = 0, s = allAnswers.size(); i < s; i++) {
                if (!TextUtils.isEmpty(allAnswers.get(i).answer)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 当前题是否有作答
     */
    public boolean isHasAnswers(List<SimpleStudentUploadAnswerDetail.Data.Answers> allAnswers) {
        // Stops at the first non-empty answer. A null or empty list, or a list holding only null
        // or empty answers, gives false.
        if (allAnswers != null && allAnswers.size() != 0) {
            for (SimpleStudentUploadAnswerDetail.Data.Answers answer : allAnswers) {
                if (!TextUtils.isEmpty(answer.answer)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void notifyAudioStateChanged(MessageListAdapter.AudioState audioState) {
        messagePopupWindow.notifyAudioStateChanged(audioState);
    }

    public void notifyRelativeMessage(String msgId) {
        if (!TextUtils.isEmpty(msgId)) {
            // Blank ids are ignored. Otherwise the popup receives the id together with
            // messagePlaneAnchor, which stays null until setMessagePlaneAnchor has been called.
            messagePopupWindow.notifyRelativeMessage(msgId, messagePlaneAnchor);
        }
    }

    /**
     * 设置消息删除按钮是否显示
     */
    public void setCanDeleteMsgItem(boolean canDelete) {
        messagePopupWindow.setCanDeleteMsgItem(canDelete);
    }

    public void setMessagePlaneAnchor(View messagePlaneAnchor) {
        this.messagePlaneAnchor = messagePlaneAnchor;
    }

    public void setOnItemDeleteClickListener(MessageListAdapter.OnItemDeleteListener onMsgItemDeleteClickListener) {
        messagePopupWindow.setOnItemDeleteClickListener(onMsgItemDeleteClickListener);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initComponent() {
        // The body runs through the SafeAspectJ around advice
        try {
            JoinPoint jp = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, jp};
            aspect.aroundJoinPoint(new InitComponentBodyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void initComponentBody(SimpleStickAnswerAndMessageBottomView view, JoinPoint jp) throws Throwable {
        view.setBackgroundColor(0xff000000);

        view.messagePopupWindow = new MessagePopupWindow(view.getContext(), view.observer);

        // Inflating with a null parent drops the root's layout_ attributes, so the FrameLayout
        // params are set explicitly below.
        view.contentLayout = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.simple_stick_answer_and_message_buttom_layout, null);
        view.contentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams paramsContentLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsContentLayout.gravity = Gravity.CENTER_HORIZONTAL;
        view.contentLayout.setLayoutParams(paramsContentLayout);


        view.webComponent = new WebComponent(view.getContext());
        view.webComponent.setWebBackgoundColor(Color.TRANSPARENT);
        view.webHeight = view.defaultWebHeight;
        // The web component must carry LinearLayout params, because updateWebViewHeight and
        // HeightAnimatorListener both cast to that type.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.webHeight);
        view.webComponent.setLayoutParams(params1);
        // Stays hidden until updateAnswerWebView makes it visible.
        view.webComponent.setVisibility(GONE);
        view.webComponent.setWebObserver(new WebMessageObserver(view));
        view.contentLayout.addView(view.webComponent);

        view.addView(view.contentLayout);

    }

    @Override
    public void sszReset() {
        // Restores the default height and drops both cached animators, so the next expand or
        // collapse builds new ones from the current webHeight.
        webHeight = defaultWebHeight;
        hideAnimator = null;
        showAnimator = null;
        messagePopupWindow.reset();
        webComponent.reset();
    }

    public void updateAnswerWebView(final String questionId, String paperId) {

        // Resets the popup, the web component and the animators before a new question loads, then
        // applies the default height at once.
        sszReset();
        webHeight = defaultWebHeight;
        updateWebViewHeight();

        // Fills the URL template. An empty paperId falls back to questionId, the student id
        // becomes empty and the redo flag is 0. For example, question 7 with no paper fills both
        // ids with 7.
        String url = ConstDef.studentAnswerInsideUrl.replace(":QUESTION_ID", questionId)
                .replace(":PAPER_ID", TextUtils.isEmpty(paperId) ? questionId : paperId)
                .replace(":STUDENT_ID", "")
                .replace(":IS_REDO", "0");

        url += "&newCore=\"system\"";
        webComponent.reset();
        webComponent.setVisibility(VISIBLE);
        webComponent.load(url);
        // Sends questionId as the answer text 200 ms later. If the page reports ready after the
        // task has run, WebMessageObserver sends answerContent again.
        webComponent.postDelayed(new SendAnswerTask(this, questionId), 200);

    }

    private void updateWebViewHeight() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webComponent.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = webHeight;
        }
        webComponent.setLayoutParams(layoutParams);
    }

    /**
     * 显示答题区域
     */
    final void expand() {

        if (showAnimator == null) {
            // Runs from expandedHeight to webHeight, so with the default 40 dp it goes from 250 dp
            // down to 40 dp over 300 ms.
            showAnimator = ValueAnimator.ofInt(expandedHeight, webHeight);
            showAnimator.setDuration(300);
            showAnimator.addUpdateListener(animatorUpdateListener);
        }
        showAnimator.start();
    }

    /**
     * 折叠答题区域
     */
    final void collapse() {
        if (hideAnimator == null) {
            // The reverse range: with the default webHeight it grows from 40 dp to 250 dp over 300
            // ms.
            hideAnimator = ValueAnimator.ofInt(webHeight, expandedHeight);
            hideAnimator.setDuration(300);
            hideAnimator.addUpdateListener(animatorUpdateListener);
        }
        hideAnimator.start();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
