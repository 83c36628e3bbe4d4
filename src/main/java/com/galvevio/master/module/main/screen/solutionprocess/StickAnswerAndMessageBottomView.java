package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.web.WebComponent;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.module.main.popupwindow.MessagePopupWindow;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.utils.ColorUtil;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StickAnswerAndMessageBottomView extends FrameLayout implements SszViewContract, SszResetContract {
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static final int maxHeight;

    static {
        initJoinPoints();
        maxHeight = ResourcesManager.instance().dipToPx(250f);
    }

    private int collapsedHeight = ResourcesManager.instance().dipToPx(40f);
    private int currentHeight;

    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;

    String answersArgs;
    WebComponent webComponent;
    private LinearLayout container;
    private TextView expandButton;
    private IObserver observer;

    View messagePlaneAnchor;
    MessagePopupWindow messagePopupWindow;

    public String getAnswersStr(List<StudentUploadAnswerDetail.DataBean.AnswersBean> answersBeans) {

        StringBuilder stringBuilder = new StringBuilder();
        if (answersBeans != null) {

            int len = answersBeans.size();
            for (int i = 0; i < len; i++) {
                StudentUploadAnswerDetail.DataBean.AnswersBean answersBean = answersBeans.get(i);
                String answerStr = answersBean.getAnswer() == null ? "" : CustomGson.getsInstance().toJson(answersBean.getAnswer());
                if (answerStr != null && answerStr.length() >= 2) {
                    answerStr = answerStr.substring(1, answerStr.length() - 1);
                }
                if (TextUtils.isEmpty(answerStr)) {
                    answerStr = "";
                }
                stringBuilder.append(answerStr.replace("'", "\\u0027"));

                if (i < len - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    public StickAnswerAndMessageBottomView(@NonNull Context context, @NonNull IObserver owner) {
        super(context);
        this.observer = owner;
        initComponent();
        initListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StickAnswerAndMessageBottomView.java", StickAnswerAndMessageBottomView.class);
        initComponentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.StickAnswerAndMessageBottomView", "", "", "", "void"), 71);
    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StickAnswerAndMessageBottomView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void initListener() {
        expandButton.setOnClickListener(new StickAnswerAndMessageBottomView$2(this));
    }

    public boolean isHasAnswers(List<StudentUploadAnswerDetail.DataBean.AnswersBean> answersBeans) {
        if (answersBeans == null || answersBeans.size() == 0) {
            return false;
        }
        for (StudentUploadAnswerDetail.DataBean.AnswersBean answersBean : answersBeans) {
            if (!TextUtils.isEmpty(answersBean.getAnswer())) {
                return true;
            }
        }
        return false;
    }

    public void notifyAudioStateChanged(MessageListAdapter.AudioState newState) {
        messagePopupWindow.notifyAudioStateChanged(newState);
    }

    public void notifyRelativeMessage(String sszId) {
        if (TextUtils.isEmpty(sszId)) {
            return;
        }
        messagePopupWindow.notifyRelativeMessage(sszId, messagePlaneAnchor);
    }

    public void setCanDeleteMsgItem(boolean canDelete) {
        messagePopupWindow.setCanDeleteMsgItem(canDelete);
    }

    public void setMessagePlaneAnchor(View messagePlaneAnchor) {
        this.messagePlaneAnchor = messagePlaneAnchor;
    }

    public void setOnItemDeleteClickListener(MessageListAdapter.OnItemDeleteListener onItemDeleteClickListener) {
        messagePopupWindow.setOnItemDeleteClickListener(onItemDeleteClickListener);
    }

    @Override
    public void sszReset() {
        currentHeight = collapsedHeight;
        expandAnimator = null;
        collapseAnimator = null;
        messagePopupWindow.reset();
        webComponent.reset();
    }

    public void updateUI(StudentUploadAnswerDetail.DataBean data) {
        if (data == null) {
            return;
        }

        List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> lineMarksOnly = data.getLineMarksOnly();
        if (lineMarksOnly != null && lineMarksOnly.size() > 0) {
            expandButton.setVisibility(View.VISIBLE);
        } else {
            expandButton.setVisibility(View.GONE);
        }

        updateAnswerWebView(data);
        updateMessageData(data);
    }

    public void updateAnswerWebView(StudentUploadAnswerDetail.DataBean dataBean) {
        sszReset();

        int answerCount = getAnswerCount(dataBean.getAnswers());
        int anwsersCount = countNonEmptyAnswers(dataBean.getAnswers());
        int lines = Math.min(2, anwsersCount + 1);
        // no answer or a single answer only needs one line
        if (answerCount == 1 || answerCount == 0) {
            lines = 1;
        }
        currentHeight = collapsedHeight * lines;
        updateWebViewHeight();
        String url = ConstDef.studentAnswerInsideUrl.replace(":QUESTION_ID", dataBean.getQuestion_id())
                .replace(":PAPER_ID", dataBean.getPaper_id())
                .replace(":STUDENT_ID", String.valueOf(dataBean.getStudent_id()))
                .replace(":IS_REDO", dataBean.getIs_redo_answer() + "");
        webComponent.reset();
        webComponent.load(url);
        webComponent.setVisibility(View.VISIBLE);

        answersArgs = "'" + getAnswersStr(dataBean.getAnswers()) + "','" + toJsStringContent(dataBean.getQuestion_id()) + "'";
        if (!TextUtils.isEmpty(answersArgs)) {
            webComponent.load("javascript:window.sszClient.set_student_answer(" + answersArgs + ")");
        }
    }

    private static String toJsStringContent(String value) {
        String json = CustomGson.getsInstance().toJson(value);
        if (json == null) {
            return "";
        }
        if (json.length() >= 2 && json.startsWith("\"") && json.endsWith("\"")) {
            json = json.substring(1, json.length() - 1);
        }
        return json.replace("'", "\\u0027");
    }

    private int countNonEmptyAnswers(List<StudentUploadAnswerDetail.DataBean.AnswersBean> answersBeans) {
        int c = 0;
        if (answersBeans != null) {
            for (int i = 0, len = answersBeans.size(); i < len; i++) {
                if (!TextUtils.isEmpty(answersBeans.get(i).getAnswer())) {
                    c += 1;
                }
            }
        }
        return c;
    }

    private void updateWebViewHeight() {
        LinearLayout.LayoutParams wvLP = (LinearLayout.LayoutParams) webComponent.getLayoutParams();
        if (wvLP != null) {
            wvLP.height = currentHeight;
        }
        webComponent.setLayoutParams(wvLP);

    }

    private void updateMessageData(StudentUploadAnswerDetail.DataBean dataBean) {
        messagePopupWindow.updateData(dataBean);
    }

    private int getAnswerCount(List<StudentUploadAnswerDetail.DataBean.AnswersBean> answersBeans) {
        int c = 0;
        if (answersBeans != null) {
            c = answersBeans.size();
        }
        return c;
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new StickAnswerAndMessageBottomView$3(this);

    final void collapse() {
        if (collapseAnimator == null) {
            collapseAnimator = ValueAnimator.ofInt(maxHeight, currentHeight);
            collapseAnimator.setDuration(300);

            collapseAnimator.addUpdateListener(animatorUpdateListener);
        }

        collapseAnimator.start();
    }

    final void expand() {
        if (expandAnimator == null) {
            expandAnimator = ValueAnimator.ofInt(currentHeight, maxHeight);
            expandAnimator.setDuration(300);

            expandAnimator.addUpdateListener(animatorUpdateListener);
        }

        expandAnimator.start();
    }

    // Body of initComponent(), run through SafeAspectJ
    static final void buildViews(StickAnswerAndMessageBottomView view, JoinPoint point) throws Throwable {
        view.setBackgroundColor(0x00000000);

        view.messagePopupWindow = new MessagePopupWindow(view.getContext(), view.observer);

        view.container = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.stick_answer_and_message_buttom_layout, null);
        view.container.setBackgroundColor(0x00000000);
        view.container.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.container.setLayoutParams(layoutParams);

        view.expandButton = view.container.findViewById(R.id.expand_message);
        Drawable expandIcon = ResourcesManager.instance().getDrawable(R.drawable.expand_message);
        view.expandButton.setCompoundDrawablesWithIntrinsicBounds(expandIcon, null, null, null);
        view.expandButton.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10f));

        view.webComponent = new WebComponent(view.getContext());
        view.webComponent.setWebBackgoundColor(Color.parseColor(ColorUtil.calculateColorWithAlpha(0.6f, "#000000")));
        view.currentHeight = view.collapsedHeight;
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, view.currentHeight);
        view.webComponent.setLayoutParams(layoutParams1);
        view.webComponent.setVisibility(GONE);
        view.webComponent.setWebObserver(new StickAnswerAndMessageBottomView$1(view));
        view.container.addView(view.webComponent);

        view.addView(view.container);
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
