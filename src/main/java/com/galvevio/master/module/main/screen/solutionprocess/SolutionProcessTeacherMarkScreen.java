/*
 * Runs the teacher's annotation screen for one student's uploaded answer picture. Marks live in
 * three linked places: answerDetail's mark list, the scrawlBeans drawn by the ScrawlDraweeView,
 * and noLineMarks, which holds audio and text messages that have no drawn line. Command 556 stores
 * answerDetail, and updateScrawlBean rebuilds the beans from it. Audio messages (command 543) and
 * text messages (receiveText) add marks to these places as they arrive. Deleting a mark that has a
 * server id sends message 453 and waits for command 564 or 565, while a local mark is removed at
 * once. Many view-building, dialog and style methods run their bodies through
 * SafeAspectJ.aroundJoinPoint, using static JoinPoint parts set up in static initializers.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.fresco.ScrawlDraweeView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog;
import com.galvevio.master.module.main.dialog.TipsWithImageDialog;
import com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.module.main.screen.solutionprocess.utils.DataUtil;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 老师 标注过程页面
 */

public class SolutionProcessTeacherMarkScreen extends DefaultScreen {

    /**
     * Static descriptors for the wrapped methods. They stay null until initJoinPoints runs in the
     * static block below, which happens before any instance can call makeJP with them.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint = null;
    private static JoinPoint.StaticPart onToastPoint = null;

    /**
     * Holds the same beans as scrawlBeans after each updateScrawlBean. It is cleared together with
     * scrawlBeans in clearScrawlData and updateScrawlBean.
     */
    LinkedList<ScrawlBean> allScrawlBeans = new LinkedList<>();
    /**
     * Drawn marks, in the order given to scrawlView.notifyDataChanged. Command 543 (key 211) and
     * receiveText use positions in this list as indexes, so its order must match the marks on
     * screen.
     */
    LinkedList<ScrawlBean> scrawlBeans = new LinkedList<>();
    /**
     * Dialog for clearing every annotation. TopBar.createDeleteDialog builds it on first use, and
     * later calls reuse it.
     */
    ConfirmDialog confirmDialog;
    /**
     * Audio (type 2) and text (type 4) marks added during this session that are not tied to a
     * drawn line. While the list is non-empty, the quit dialog warns about unsaved work.
     */
    List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> noLineMarks = new ArrayList<>();
    private ContentView contentView;
    /**
     * Set only by command 556. Only notifyDataChanged checks it for null; deleteMark, command 543
     * and receiveText use it directly, so 556 must arrive first.
     */
    private StudentUploadAnswerDetail.DataBean answerDetail;
    /**
     * One tip dialog shared by showScaleFirstUseTips and showScrawlFirstUseTips. Whichever runs
     * first creates it.
     */
    private TipsWithImageDialog tipsDialog;
    /**
     * Turns a count of quarter turns into degrees for scrawlView.rotate, with the sign reversed.
     * Example: 5 gives 5 % 4 = 1, then 1 * -90 = -90. Java's remainder keeps the sign, so -1 gives
     * +90.
     */
    public int mappingAngle(int angle) {
        return (angle % QUARTER_TURNS) * -90;
    }
    /**
     * A full turn of four quarter steps maps back to 0 degrees in mappingAngle.
     */
    private static final int QUARTER_TURNS = 4;

    static {
        initJoinPoints();
    }

    public SolutionProcessTeacherMarkScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    /**
     * The screen name string identifies this screen in statistics.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("SolutionProcessTeacherMarkScreen");
    }

    /**
     * Returning null means the screen adds no extra view.
     */
    @Override
    protected View createExtraView() {
        return null;
    }

    // The woven methods below run their bodies through the SafeAspectJ around advice.
    @Override
    protected ViewGroup createContent() {
        // Builds a JoinPoint for createContent, then gives SafeAspectJ a closure that holds this
        // screen and the join point. The ViewGroup comes back as the advice's result. Any
        // Throwable is rethrown unchecked through sneakyThrow, because the overridden signature
        // declares none.
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Same wrapping as createContent. The advice's result is cast to MainActionBar, and a null
     * passes through the cast.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Same wrapping, with no result. Failures are rethrown unchecked.
     */
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The toast text goes into both the join point's arguments and the closure state, in the order
     * this, toast, joinPoint.
     */
    public void onToast(String toast) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onToastPoint, this, this, toast);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, toast, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$AjcClosure7(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Commands that are handled return true. Command 562 updates the audio state and then also
     * returns the superclass's answer, and unknown ids go straight to super. Every case except 556
     * uses contentView directly, so createContent must already have run.
     */
    @Override
    public boolean receiveCommand(int commandId, IContainer params, IContainer result) {
        switch (commandId) {
            // 批注 - 完成数据填充
            case 556:
                // Stores the detail and redraws from it. updateData ends in notifyDataChanged,
                // which rebuilds every scrawl bean from the mark list.
                answerDetail = (StudentUploadAnswerDetail.DataBean) params.get(205);
                updateData();
                break;
            // 批注 - 完成打开涂鸦模式
            case 560:
                //初始化界面
                contentView.init();
                break;
            case 562:
                contentView.notifyAudioStateChanged(MessageListAdapter.AudioState.START);
                return super.receiveCommand(commandId, params, result);
            case 563:
                // Clears all marks locally after the delete-all request.
                contentView.notifyDeleteAllMarkFinished();
                break;
            case 564:
                // Key 209 carries the server id. It is the same key deleteMark puts into message
                // 453, so this removes the mark that request named, then rebuilds and redraws.
                removeAnswerMarkById((Integer) params.get(209));
                break;
            case 565:
                removeAnswerMarkById((Integer) params.get(209));
                break;
            case 558:
                contentView.notifyAudioStateChanged(MessageListAdapter.AudioState.COMPLETED);
                break;
            // 录制 - 添加语音留言结束
            case 543:
                // These casts unbox, so keys 258 and 191 must hold non-null Boolean and Integer
                // values. Key 211 is read only in the sequence branch, matching jumpToRecordState,
                // which leaves it out when the index is -1.
                boolean isSequenceMark = (Boolean) params.get(258);
                int duration = (Integer) params.get(191);
                String audObossId = (String) params.get(203);
                StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean studentUploadAnswerMarksBean = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean();
                studentUploadAnswerMarksBean.setAud_duration(duration);
                studentUploadAnswerMarksBean.setAud_oss_id(audObossId);
                // A sequence message attaches to the drawn bean at scrawlBeans[index]. It copies
                // that bean's track points into nodes data and becomes type 3. Example: index 0
                // links the audio to the first drawn mark and marks that bean so no further
                // message can be added to it.
                if (isSequenceMark) {
                    int index = (Integer) params.get(211);
                    ScrawlBean scrawlBean = scrawlBeans.get(index);
                    studentUploadAnswerMarksBean.setType(3);
                    studentUploadAnswerMarksBean.setLocalScrawlBeanId(scrawlBean.getId());
                    scrawlBeans.get(index).markSequence();
                    scrawlBeans.get(index).setCanLeaveAMessage(false);
                    scrawlBeans.get(index).setAudioDuration(String.valueOf(duration));
                    scrawlBeans.get(index).setAudioUri(audObossId);
                    studentUploadAnswerMarksBean.setNodes_data(DataUtil.generateNodesDataBean(scrawlBean.getTrackPoint()));
                    studentUploadAnswerMarksBean.setType(3);
                    answerDetail.getStudent_upload_answer_marks().add(studentUploadAnswerMarksBean);
                    contentView.refreshScrawlView();
                } else {
                    // A message without a line becomes type 2 and is also kept in noLineMarks. No
                    // bean is created, so only the bottom bar is updated.
                    studentUploadAnswerMarksBean.setType(2);
                    studentUploadAnswerMarksBean.markNoLineScrawlBeanId();
                    answerDetail.getStudent_upload_answer_marks().add(studentUploadAnswerMarksBean);
                    noLineMarks.add(studentUploadAnswerMarksBean);
                    contentView.bottomBar.update();
                }
                // Both branches end with the same success toast.
                onToast("语音留言发送成功");
                break;
            case 588:
                // Command 588 clears the scrawl view's focus and the bottom bar's button highlight
                // together.
                contentView.scrawlView.resetFocusState();
                contentView.bottomBar.resetButtonStyle();
                break;
            case 587:
                // Command 587 ends in BottomBar.sszReset, which restores the button styles.
                contentView.resetBottomBar();
                break;
            default:
                return super.receiveCommand(commandId, params, result);
        }
        return true;
    }

    /**
     * Redraws from answerDetail. If command 556 has not yet stored it, nothing happens.
     */
    public void updateData() {
        contentView.notifyDataChanged();
    }

    /**
     * Empties the local mark lists and resets ScrawlBean's shared sequence counter, so the next
     * sequence mark is numbered from the start again. answerDetail's mark list is left alone here.
     */
    private void clearScrawlData() {
        noLineMarks.clear();
        scrawlBeans.clear();
        allScrawlBeans.clear();
        noLineMarks.clear();
        ScrawlBean.resetSequence();
    }

    /**
     * Removes the first mark whose local bean id equals beanId. It stops right after removing, so
     * the index shift caused by remove(i) never matters.
     */
    private void removeAnswerMark(String beanId) {
        for (int i = 0; i < answerDetail.getStudent_upload_answer_marks().size(); i++) {
            if (answerDetail.getStudent_upload_answer_marks().get(i).getLocalScrawlBeanId().equals(beanId)) {
                answerDetail.getStudent_upload_answer_marks().remove(i);
                break;
            }
        }
    }

    /**
     * Removes the first mark with this server id, then rebuilds every bean from the remaining
     * marks. Each mark gets a fresh local bean id during that rebuild, so local ids from before
     * this call no longer match.
     */
    private void removeAnswerMarkById(int id) {
        for (int i = 0; i < answerDetail.getStudent_upload_answer_marks().size(); i++) {
            if (answerDetail.getStudent_upload_answer_marks().get(i).getId() == id) {
                answerDetail.getStudent_upload_answer_marks().remove(i);
                break;
            }
        }
        contentView.updateScrawlBean();
        contentView.refreshScrawlView();
    }

    /**
     * Removes at most one bean with this id, and redraws only if one was found.
     */
    private void removeScrawlBean(String id) {
        boolean hasDelete = false;
        for (int i = 0; i < scrawlBeans.size(); i++) {
            if (scrawlBeans.get(i).getId().equals(id)) {
                scrawlBeans.remove(i);
                hasDelete = true;
                break;
            }
        }
        if (hasDelete) {
            contentView.refreshScrawlView();
        }
    }

    /**
     * A null or empty id returns false without scanning, because TextUtils.isEmpty covers both.
     * The comparison calls equals on id, so a null local id inside the list does not throw.
     */
    private boolean removeNoLineMark(String id) {
        boolean hasDelete = false;
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < noLineMarks.size(); i++) {
                if (id.equals(noLineMarks.get(i).getLocalScrawlBeanId())) {
                    noLineMarks.remove(i);
                    hasDelete = true;
                    break;
                }
            }
        }
        return hasDelete;
    }

    /**
     * Lowers the shared sequence counter first, but only when the id belongs to a bean that
     * carries a sequence number. The first mark whose local id matches supplies the server id.
     */
    final void deleteMark(String id) {
        for (ScrawlBean scrawlBean : scrawlBeans) {
            if (scrawlBean.getId().equals(id) && scrawlBean.isMarkSequence()) {
                ScrawlBean.minusSequence();
                break;
            }
        }
        // If no mark has this local id, answerId stays 0, which isLocalOnly treats as a local-only
        // mark.
        int answerId = 0;
        for (int i = 0; i < answerDetail.getStudent_upload_answer_marks().size(); i++) {
            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean studentUploadAnswerMarksBean = answerDetail.getStudent_upload_answer_marks().get(i);
            if (id.equals(studentUploadAnswerMarksBean.getLocalScrawlBeanId())) {
                answerId = studentUploadAnswerMarksBean.getId();
                break;
            }
        }
        // A local mark is dropped from the beans, the mark list and noLineMarks at once. A mark
        // with a server id, for example 17, is sent as message 453 with {209: 17}, and nothing is
        // removed until command 564 or 565 returns that id. On that path the sequence counter
        // lowered above is reset and recounted by updateScrawlBean.
        if (isLocalOnly(answerId)) {
            removeScrawlBean(id);
            removeAnswerMark(id);
            removeNoLineMark(id);
            contentView.refreshScrawlView();
        } else {
            Cargo cargo = Cargo.obtain();
            cargo.put(209, answerId);
            observer.handleMessage(453, cargo, null);
            cargo.release();
        }
    }

    /**
     * Zero marks a mark that exists only on this device. Any other value is treated as a server
     * id.
     */
    private boolean isLocalOnly(int id) {
        return id == 0;
    }

    /**
     * Creates one ContentView the first time and returns that same instance on every later call.
     * The JoinPoint argument is not read.
     */
    static final ViewGroup createContentView(SolutionProcessTeacherMarkScreen teacherMarkScreen, JoinPoint item) throws Throwable {
        if (teacherMarkScreen.contentView == null) {
            teacherMarkScreen.contentView = teacherMarkScreen.new ContentView(teacherMarkScreen.getContext());
        }
        return teacherMarkScreen.contentView;
    }

    /**
     * Returning null means this screen has no main action bar.
     */
    static final MainActionBar createActionBar(SolutionProcessTeacherMarkScreen teacherMarkScreen, JoinPoint item) {
        return null;
    }

    /**
     * An empty or null text posts nothing. Otherwise message 157 carries the text under key -1
     * through the screen's own handleMessage, and the cargo is released once that call returns.
     */
    static final void showToastMessage(SolutionProcessTeacherMarkScreen teacherMarkScreen, String toast, JoinPoint item) {
        if (!TextUtils.isEmpty(toast)) {
            Cargo cargo = Cargo.obtain();
            cargo.put(-1, toast);
            teacherMarkScreen.handleMessage(157, cargo, null);
            cargo.release();
        }
    }

    /**
     * Resets the views first (scrawl view mode, first-init flag, bottom bar), then empties the
     * local mark lists and the sequence counter.
     */
    static final void resetScreen(SolutionProcessTeacherMarkScreen teacherMarkScreen, JoinPoint item) {
        teacherMarkScreen.contentView.resetViews();
        teacherMarkScreen.clearScrawlData();
    }

    /**
     * Describes each wrapped method with its modifiers, name, declaring type, parameter types,
     * parameter names and return type. The modifier strings follow java.lang.reflect.Modifier
     * values, where 1 is public and 4 is protected.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 82);
        createContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen", "", "", "", "android.view.ViewGroup"), 87);
        onAfterPopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen", "", "", "", "void"), 186);
        onToastPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onToast", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen", "java.lang.String", "toast", "", "void"), 199);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is not checked at run time, so checked exceptions pass
        // through without being declared. The RuntimeException return type lets callers write
        // throw sneakyThrow(error).
        throw (T) thrown;
    }

    /**
     * A full-screen layer that stacks the drawing view under an overlaid top bar and bottom bar.
     * It reads and changes the outer screen's mark lists directly. It also listens for text
     * entered in the input dialog.
     */
    class ContentView extends FrameLayout implements SolutionProcessInputTextDialog.OnTextInputFinishListener {
        private static JoinPoint.StaticPart initComponentPoint = null;
        private static JoinPoint.StaticPart showQuitConfirmDialogPoint = null;

        TopBar topBar;
        BottomBar bottomBar;
        ScrawlDraweeView scrawlView;
        SingleContentConfirmDialog quitConfirmDialog;
        SolutionProcessInputTextDialog inputTextDialog;

        static {
            initJoinPoints();
        }

        /**
         * setTitleBarColor and bindListeners use topBar and scrawlView, so both must be set by the
         * time initComponent returns.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            setTitleBarColor();
            bindListeners();
        }

        /**
         * Same descriptor setup as the screen's. The modifier string 2 is private.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView", "", "", "", "void"), 311);
            showQuitConfirmDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showQuitConfirmDialog", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView", "", "", "", "void"), 367);
        }

        /**
         * Runs the component setup through SafeAspectJ. Unlike the screen's wrappers, this one
         * declares Throwable instead of rethrowing unchecked.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The scrawl view is added first, so it sits at the bottom of the z-order and fills the
         * frame. The top bar (51 dp, top gravity) and the bottom bar (wrap content, bottom
         * gravity) then overlay the picture. The JoinPoint argument is not read.
         */
        static final void setupViews(ContentView teacherMarkView, JoinPoint item) throws Throwable {
            teacherMarkView.topBar = teacherMarkView.new TopBar(teacherMarkView.getContext());
            LayoutParams layoutParamsTop = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(51));
            layoutParamsTop.gravity = Gravity.TOP;
            teacherMarkView.topBar.setLayoutParams(layoutParamsTop);

            teacherMarkView.bottomBar = teacherMarkView.new BottomBar(teacherMarkView.getContext());
            teacherMarkView.bottomBar.setOrientation(LinearLayout.VERTICAL);
            LayoutParams layoutParamsBar = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParamsBar.gravity = Gravity.BOTTOM;
            teacherMarkView.bottomBar.setLayoutParams(layoutParamsBar);

            teacherMarkView.scrawlView = new ScrawlDraweeView(teacherMarkView.getContext());
            teacherMarkView.scrawlView.setViewMode(ScrawlView.Mode.DRAW_WITH_MARK);
            LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            teacherMarkView.scrawlView.setLayoutParams(param);

            teacherMarkView.addView(teacherMarkView.scrawlView);
            teacherMarkView.addView(teacherMarkView.topBar);
            teacherMarkView.addView(teacherMarkView.bottomBar);
        }

        /**
         * Uses the same dark grey as the bottom bar's button row.
         */
        private void setTitleBarColor() {
            topBar.setBackgroundColor(Color.parseColor("#222222"));
        }

        /**
         * Listens for taps on message bubbles drawn on the picture.
         */
        private void bindListeners() {

            scrawlView.setOnMessageBubbleClickedListener(new SolutionProcessTeacherMarkScreen$ContentView$4(this));
        }

        /**
         * Same wrapping as initComponent, and declares Throwable as well.
         */
        final void showQuitConfirmDialog() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(showQuitConfirmDialogPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Builds the quit dialog only once, with fixed button texts and two listeners. It shows
         * the dialog only when the scrawl view reports new strokes or noLineMarks is non-empty.
         * Example: no new strokes plus one line-less audio message still shows it. With neither,
         * it calls the screen's refreshData instead.
         */
        static final void createQuitDialog(ContentView view, JoinPoint item) {
            if (view.quitConfirmDialog == null) {
                view.quitConfirmDialog = new SingleContentConfirmDialog(view.getContext(), view.getScreen());
                view.quitConfirmDialog.setLeftButtonText("不保存，退出");
                view.quitConfirmDialog.setRightButtonText("再看看");
                view.quitConfirmDialog.setContent("批注/留言未保存，退出后将不保存当前操作");
                view.quitConfirmDialog.setLeftOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$2(view));
                view.quitConfirmDialog.setRightOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$3(view));
            }
            if (view.scrawlView.getNewData().size() > 0 || view.getScreen().noLineMarks.size() > 0) {
                view.quitConfirmDialog.show();
            } else {
                view.getScreen().refreshData();
            }
        }

        /**
         * The angle is in degrees, as produced by mappingAngle. Nothing happens before scrawlView
         * exists.
         */
        public void rotatePic(int angle) {
            if (scrawlView != null) {
                scrawlView.rotate(angle);
            }
        }

        /**
         * Command 560 calls this; it passes true for showTips.
         */
        public void init() {
            bottomBar.clickScrawlButtonStyle(true);
        }

        /**
         * Takes the last drawn bean and lowers the sequence counter if that bean carried a
         * sequence number. It then revokes the last mark on screen, removes the matching answer
         * mark and redraws. pollLast returns null on an empty list, so at least one bean must
         * exist.
         */
        public void notifyDeleteSpecificMarkFinished() {
            ScrawlBean scrawlBean = scrawlBeans.pollLast();
            if (scrawlBean.isMarkSequence()) {
                ScrawlBean.minusSequence();
            }
            scrawlView.revokeLastMark();
            removeAnswerMark(scrawlBean.getId());
            refreshScrawlView();
        }

        /**
         * Does nothing until answerDetail is set. The picture's rotation is the local quarter
         * turns plus the stored orientation. Example: 1 + 2 = 3, and 3 % 4 * -90 = -270 degrees.
         */
        public void notifyDataChanged() {
            if (answerDetail != null) {
                scrawlView.setImageUri(answerDetail.getPic_oss_id());
                int angle = answerDetail.getLocalRotatePicAngle() + answerDetail.getPic_orientation();
                rotatePic(mappingAngle(angle));
                updateScrawlBean();
                refreshScrawlView();
                bottomBar.update();
            }
        }

        /**
         * Pushes the current beans into the scrawl view and refreshes the bottom bar's summary.
         * The outer screen calls this too, which it may do because the inner class is part of it.
         */
        private void refreshScrawlView() {
            scrawlView.notifyDataChanged(scrawlBeans);
            bottomBar.update();
        }

        /**
         * Clears the first-init flag, the local lists, the sequence counter and every mark in
         * answerDetail, then redraws an empty picture.
         */
        public void notifyDeleteAllMarkFinished() {
            scrawlView.resetIsFirstInitData();
            clearScrawlData();
            answerDetail.getStudent_upload_answer_marks().clear();
            refreshScrawlView();
        }

        /**
         * Restores the bottom bar's button styles through its SszResetContract method.
         */
        public void resetBottomBar(){
            bottomBar.sszReset();
        }

        /**
         * Puts the drawing view back in DRAW_WITH_MARK mode and resets the answer-and-message view
         * under the bottom bar.
         */
        public void resetViews(){
            scrawlView.resetIsFirstInitData();
            scrawlView.setViewMode(ScrawlView.Mode.DRAW_WITH_MARK);
            bottomBar.reset();
        }
        /**
         * Rebuilds one bean per mark, in list order, including line-less marks, so right after
         * this call scrawlBeans[i] belongs to mark i. Types 3 and 5 get a sequence number from the
         * reset counter. Each new bean id is written back to its mark, which lets deleteMark and
         * removeAnswerMark find marks by local id later.
         */
        public void updateScrawlBean() {
            allScrawlBeans.clear();
            scrawlBeans.clear();
            ScrawlBean.resetSequence();
            for (StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean marksBean : answerDetail.getStudent_upload_answer_marks()) {
                ScrawlBean scrawlBean = new ScrawlBean();
                scrawlBean.setCanLeaveAMessage(false);
                int type = marksBean.getType();
                if (type == 3 || type == 5) {
                    scrawlBean.markSequence();
                }
                marksBean.setLocalScrawlBeanId(scrawlBean.getId());
                // Audio is copied only when an audio id is present, and text only when non-empty,
                // so beans for other mark types leave those fields unset.
                if (!TextUtils.isEmpty(marksBean.getAud_oss_id())) {
                    scrawlBean.setAudioDuration(String.valueOf(marksBean.getAud_duration()));
                    scrawlBean.setAudioUri(marksBean.getAud_oss_id());
                }
                if (!TextUtils.isEmpty(marksBean.getText())) {
                    scrawlBean.setText(marksBean.getText());
                }
                scrawlBean.setUploadAnswerMarkId(marksBean.getId());
                StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean nodes_data = marksBean.getNodes_data();
                // Marks without nodes data get a bean with no track points. Node coordinates are
                // narrowed to float for the drawing view.
                if (nodes_data != null) {
                    List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean> nodesBeans = nodes_data.getNodes();
                    List<ScrawlBean.TrackPoint> trackPoints = new ArrayList<>();
                    for (int i = 0; i < nodesBeans.size(); i++) {
                        StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean nodesBean = nodesBeans.get(i);
                        trackPoints.add(new ScrawlBean.TrackPoint((float) nodesBean.getX(), (float) nodesBean.getY()));
                    }
                    scrawlBean.setTrackPoints(trackPoints);
                }
                allScrawlBeans.add(scrawlBean);
                scrawlBeans.add(scrawlBean);

            }
        }

        /**
         * Forwards to the answer view's message list, for example START on command 562 and
         * COMPLETED on command 558.
         */
        public void notifyAudioStateChanged(MessageListAdapter.AudioState audioState) {
            bottomBar.answerBottomView.notifyAudioStateChanged(audioState);
        }

        /**
         * Sends message 442 with the answer id (201), the bottom bar (188), the bean index (211)
         * and the sequence flag (258). Index -1 leaves key 211 out. Command 543 later reads keys
         * 258 and 211 back.
         */
        public void jumpToRecordState(int sequence, boolean isSequence) {
            Cargo cargo = Cargo.obtain();
            cargo.put(201, answerDetail.getId());
            cargo.put(188, bottomBar);
            if (sequence != -1) {
                cargo.put(211, sequence);
            }
            cargo.put(258, isSequence);
            observer.handleMessage(442, cargo, null);
            cargo.release();
        }

        @Override
        public void receiveText(String text, int sequence, boolean isSequence) {
            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean studentUploadAnswerMarksBean = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean();
            studentUploadAnswerMarksBean.setText(text);
            if (isSequence) {
                ScrawlBean scrawlBean = scrawlBeans.get(sequence);
                scrawlBeans.get(sequence).setText(text);
                scrawlBeans.get(sequence).markSequence();
                studentUploadAnswerMarksBean.setLocalScrawlBeanId(scrawlBean.getId());
                studentUploadAnswerMarksBean.setType(5);
                studentUploadAnswerMarksBean.setNodes_data(DataUtil.generateNodesDataBean(scrawlBean.getTrackPoint()));
                refreshScrawlView();
            } else {
                studentUploadAnswerMarksBean.markNoLineScrawlBeanId();
                studentUploadAnswerMarksBean.setType(4);
                noLineMarks.add(studentUploadAnswerMarksBean);
            }
            answerDetail.getStudent_upload_answer_marks().add(studentUploadAnswerMarksBean);
            bottomBar.update();
            onToast("添加文字留言成功");
        }

        /**
         * Builds the dialog once, with this view as its listener. A second call while the dialog
         * is open returns without change. Otherwise it sets the line flag and the clicked index
         * before showing.
         */
        public void showInputTextDialog(int sequence, boolean isSequence) throws Throwable {
            if (inputTextDialog == null) {
                inputTextDialog = new SolutionProcessInputTextDialog(getContext());
                inputTextDialog.setOnTextInputFinishListener(this);
                inputTextDialog.setOnDismissListener(new SolutionProcessTeacherMarkScreen$ContentView$1(this));
            }
            if (inputTextDialog.isShowing()) {
                return;
            }
            inputTextDialog.setWithLine(isSequence).setClickedSolutionMarkIndex(sequence).show();
        }


        /**
         * Gives static helpers such as createQuitDialog access to the outer screen's mark lists.
         */
        private SolutionProcessTeacherMarkScreen getScreen() {
            return SolutionProcessTeacherMarkScreen.this;
        }

        /**
         * Strip of four controls inflated from a layout: cancel, finish, scratch and back. Its
         * only state is those four views.
         */
        class TopBar extends FrameLayout {
            private static JoinPoint.StaticPart initComponentPoint = null;
            private static JoinPoint.StaticPart showDeleteConfirmDialogPoint = null;
            private ImageView scratchButton;
            private ImageView backButton;
            private TextView finishButton;
            private TextView cancelButton;

            static {
                initJoinPoints();
            }

            /**
             * setIcons and bindListeners use the button fields, so those must be assigned by the
             * time initComponent returns.
             */
            public TopBar(Context context) throws Throwable {
                super(context);
                initComponent();
                setIcons();
                bindListeners();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", TopBar.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar", "", "", "", "void"), 613);
                showDeleteConfirmDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showDeleteConfirmDialog", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$TopBar", "", "", "", "void"), 627);
            }

            /**
             * Runs inflateViews-style setup through SafeAspectJ and declares Throwable.
             */
            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Inflating with a null parent ignores the layout root's layout_ attributes. The
             * inflated frame is added as a child with default parameters, and the four controls
             * are looked up inside it.
             */
            static final void inflateViews(TopBar teacherMarkTopBar, JoinPoint item) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(teacherMarkTopBar.getContext()).inflate(R.layout.solution_process_mark_top_bar_layout, null);
                teacherMarkTopBar.scratchButton = frameLayout.findViewById(R.id.top_bar_scratch_button);
                teacherMarkTopBar.backButton = frameLayout.findViewById(R.id.top_bar_back_button);
                teacherMarkTopBar.finishButton = frameLayout.findViewById(R.id.top_bar_finish_button);
                teacherMarkTopBar.cancelButton = frameLayout.findViewById(R.id.top_bar_cancel_button);
                teacherMarkTopBar.addView(frameLayout);
            }

            /**
             * Each button gets its own listener object holding this bar.
             */
            private void bindListeners() {
                cancelButton.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$1(this));

                finishButton.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$2(this));

                scratchButton.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$3(this));

                backButton.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$4(this));
            }

            /**
             * Only the two image buttons get icons here; the finish and cancel controls are text.
             */
            private void setIcons() {
                scratchButton.setImageResource(R.drawable.delete_solution_process_mark);
                backButton.setImageResource(R.drawable.cut_solution_process_mark);
            }

            /**
             * Same wrapping as initComponent.
             */
            final void showDeleteConfirmDialog() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(showDeleteConfirmDialogPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Keeps one confirm dialog on the owner screen, built with the screen's observer. It
             * warns that clearing loses every annotation on this page, and it is shown again on
             * each call.
             */
            static final void createDeleteDialog(TopBar bar, JoinPoint item) {
                if (bar.getContentView().getOwnerScreen().confirmDialog == null) {
                    bar.getContentView().getOwnerScreen().confirmDialog = new ConfirmDialog(bar.getContext(), bar.getContentView().getOwnerScreen().observer);
                    bar.getContentView().getOwnerScreen().confirmDialog.setNoButtonText("取消");
                    bar.getContentView().getOwnerScreen().confirmDialog.setYesButtonText("删除");
                    bar.getContentView().getOwnerScreen().confirmDialog.setTitle("清空批注后，当前页面的所有批注数据将丢失。");
                    bar.getContentView().getOwnerScreen().confirmDialog.setYesOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$5(bar));
                    bar.getContentView().getOwnerScreen().confirmDialog.setNoOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$TopBar$6(bar));
                }
                bar.getContentView().getOwnerScreen().confirmDialog.show();
            }

            ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * A vertical stack: the answer-and-message view on top of a row of three equal items
         * (paint, audio, text). sszReset, from SszResetContract, restores the item styles.
         */
        class BottomBar extends LinearLayout implements SszResetContract {
            private static JoinPoint.StaticPart initComponentPoint = null;
            private static JoinPoint.StaticPart resetButtonStylePoint = null;
            private static JoinPoint.StaticPart clickTextMsgPoint = null;
            private static JoinPoint.StaticPart clickAudioPoint = null;
            private static JoinPoint.StaticPart clickScrawlPoint = null;
            private ItemView paintItem;
            private ItemView audioItem;
            private ItemView textItem;
            private StickAnswerAndMessageBottomView answerBottomView;

            static {
                initJoinPoints();
            }

            /**
             * initExtras does nothing, so bindListeners runs directly on the views set up in
             * initComponent.
             */
            public BottomBar(Context context) throws Throwable {
                super(context);
                initComponent();
                initExtras();
                bindListeners();
            }

            /**
             * The last descriptor records the boolean showTips parameter of
             * clickScrawlButtonStyle.
             */
            private static void initJoinPoints() {
                Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", BottomBar.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar", "", "", "", "void"), 672);
                resetButtonStylePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetButtonStyle", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar", "", "", "", "void"), 815);
                clickTextMsgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clickTextMsgButtonStyle", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar", "", "", "", "void"), 828);
                clickAudioPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clickAudioButtonStyle", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar", "", "", "", "void"), 840);
                clickScrawlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clickScrawlButtonStyle", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar", "boolean", "showTips", "", "void"), 852);
            }

            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            }

            private void initExtras() {

            }

            /**
             * All four views must exist here; a null item would fail on setOnClickListener.
             */
            private void bindListeners() {
                paintItem.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$1(this));
                audioItem.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$2(this));
                textItem.setOnClickListener(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$3(this));
                answerBottomView.setOnItemDeleteClickListener(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$4(this));
            }

            /**
             * The button row is 48 dp with the dark grey background. answerBottomView is added
             * before the row, so in the vertical stack it sits above the buttons. Its message
             * panel is anchored to the audio item.
             */
            static final void buildLayout(BottomBar bar, JoinPoint item) throws Throwable {
                LinearLayout bottomBarLinearLayout = new LinearLayout(bar.getContext());
                bottomBarLinearLayout.setBackgroundColor(Color.parseColor("#222222"));
                bottomBarLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LayoutParams layoutParamsAnswerBottomView = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48));
                bottomBarLinearLayout.setLayoutParams(layoutParamsAnswerBottomView);

                bar.paintItem = bar.new ItemView(bar.getContext());
                bar.paintItem.initItem(R.drawable.paint_inactivate, "标注");
                bar.audioItem = bar.new ItemView(bar.getContext());
                bar.audioItem.initItem(R.drawable.mic_icon_inactive, "语音");
                bar.textItem = bar.new ItemView(bar.getContext());
                bar.textItem.initItem(R.drawable.text_inativate, "文字");

                bar.answerBottomView = new StickAnswerAndMessageBottomView(bar.getContext(), bar.getContentView().getOwnerScreen());
                bar.answerBottomView.setMessagePlaneAnchor(bar.audioItem);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bar.answerBottomView.setLayoutParams(layoutParams);

                bottomBarLinearLayout.addView(bar.paintItem);
                bottomBarLinearLayout.addView(bar.audioItem);
                bottomBarLinearLayout.addView(bar.textItem);

                bar.addView(bar.answerBottomView);
                bar.addView(bottomBarLinearLayout);
            }

            /**
             * Calls clickScrawlButtonStyle(false), then sets the audio and text items to white
             * with inactive icons.
             */
            static final void applyScrawlStyle(BottomBar teacherMarkBottomBar, JoinPoint item) {
                teacherMarkBottomBar.clickScrawlButtonStyle(false);
                teacherMarkBottomBar.audioItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.mic_icon_inactive);
                teacherMarkBottomBar.textItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.text_inativate);
            }

            /**
             * Text mode: the text item turns blue with its active icon, and the other two are
             * white and inactive.
             */
            static final void applyTextStyle(BottomBar teacherMarkBottomBar, JoinPoint item) {
                teacherMarkBottomBar.paintItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.paint_inactivate);
                teacherMarkBottomBar.audioItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.mic_icon_inactive);
                teacherMarkBottomBar.textItem.setTextColor(Color.parseColor("#3A9AFF")).setItemImageResId(R.drawable.text_ativate);
            }

            /**
             * Audio mode: the audio item gets the blue colour and mic icon, and the other two are
             * white and inactive.
             */
            static final void applyAudioStyle(BottomBar teacherMarkBottomBar, JoinPoint item) {
                teacherMarkBottomBar.paintItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.paint_inactivate);
                teacherMarkBottomBar.audioItem.setTextColor(Color.parseColor("#3A9AFF")).setItemImageResId(R.drawable.mic_icon_blue);
                teacherMarkBottomBar.textItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.text_inativate);
            }

            /**
             * Shows the drawing tip, which may be a first-use dialog or a toast, then highlights
             * the paint item and dims the others.
             */
            static final void applyScrawlStyleWithTips(BottomBar teacherMarkBottomBar, boolean showTips, JoinPoint item) throws Throwable {
                teacherMarkBottomBar.showScrawlFirstUseTips(showTips);
                teacherMarkBottomBar.paintItem.setTextColor(Color.parseColor("#3A9AFF")).setItemImageResId(R.drawable.paint_activate);
                teacherMarkBottomBar.audioItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.mic_icon_inactive);
                teacherMarkBottomBar.textItem.setTextColor(Color.WHITE).setItemImageResId(R.drawable.text_inativate);
            }

            /**
             * The stored flag is set before the dialog is shown, so the image tip appears only
             * once even if the user dismisses it at once. Every later call posts a short zoom
             * toast through the observer (message 157, key -1).
             */
            private void showScaleFirstUseTips() throws Throwable {
                if (!StorageService.getsInstance().getTeacherMarkFirstUseScale()) {
                    StorageService.getsInstance().setTeacherMarkFirstUseScale(true);
                    if (tipsDialog == null) {
                        tipsDialog = new TipsWithImageDialog(getContext(), observer);
                    }
                    tipsDialog.setCenterImage(R.drawable.scale_indicator);
                    tipsDialog.setTips("双指缩放，可放大或缩小图片");
                    tipsDialog.show();
                } else {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "\"缩放\"状态，双指可缩放页面");
                    observer.handleMessage(157, cargo, null);
                    cargo.release();
                }
            }

            /**
             * Same first-use logic as the zoom tip, with its own stored flag. Once the dialog has
             * been shown, the toast is posted only when showTips is true, so showTips false
             * changes styles without any message.
             */
            private void showScrawlFirstUseTips(boolean showTips) throws Throwable {
                boolean showed = StorageService.getsInstance().getTeacherMarkFirstUseScrawl();
                if (!showed) {
                    StorageService.getsInstance().setTeacherMarkFirstUseScrawl(true);
                    if (tipsDialog == null) {
                        tipsDialog = new TipsWithImageDialog(getContext(), observer);
                    }
                    tipsDialog.setCenterImage(R.drawable.scrawl_indicator);
                    tipsDialog.setTips("单指涂画后，可添加语音留言");
                    tipsDialog.show();
                } else {
                    if (showTips) {
                        Cargo cargo = Cargo.obtain();
                        cargo.put(-1, "\"绘画\"状态，单指可涂画页面");
                        observer.handleMessage(157, cargo, null);
                        cargo.release();
                    }
                }
            }

            /**
             * Passes answerDetail to the answer-and-message view, which may be null before command
             * 556 arrives.
             */
            public void update() {
                answerBottomView.updateUI(answerDetail);
            }

            /**
             * Public and called from receiveCommand and sszReset, so failures are rethrown
             * unchecked rather than declared.
             */
            public void resetButtonStyle() {
                try {
                    JoinPoint joinPoint = Factory.makeJP(resetButtonStylePoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, joinPoint};
                    aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure3(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            /**
             * Unlike resetButtonStyle, this declares Throwable, so callers must catch or declare
             * it.
             */
            public void clickTextMsgButtonStyle() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(clickTextMsgPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure5(state)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Declares Throwable, like clickTextMsgButtonStyle.
             */
            public void clickAudioButtonStyle() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(clickAudioPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure7(state)
                        .linkClosureAndJoinPoint(69648));
            }


            /**
             * The flag is boxed with Conversions.booleanObject because the join point arguments
             * and closure state are Object arrays.
             */
            public void clickScrawlButtonStyle(boolean showTips) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(clickScrawlPoint, this, this, Conversions.booleanObject(showTips));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.booleanObject(showTips), joinPoint};
                    aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$AjcClosure9(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            /**
             * Resets the answer-and-message view, unlike sszReset, which resets the button styles.
             */
            public void reset(){
                answerBottomView.sszReset();
            }

            @Override
            public void sszReset() {
                resetButtonStyle();
            }

            /**
             * Forwards the message text to the answer-and-message view.
             */
            public void notifyRelativeMessage(String message) {
                answerBottomView.notifyRelativeMessage(message);
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Same unchecked rethrow as the screen's helper, kept here so this bar's wrappers
                // can use it.
                throw (T) thrown;
            }

            /**
             * One weighted cell in the button row, holding a centred label whose icon is drawn to
             * the left of its text.
             */
            class ItemView extends FrameLayout {
                private static JoinPoint.StaticPart initComponentPoint = null;
                private TextView label;

                static {
                    initJoinPoints();
                }

                /**
                 * The label is created during initComponent, and initItem, setTextColor and
                 * setItemImageResId use it.
                 */
                public ItemView(@NonNull Context context) throws Throwable {
                    super(context);
                    initComponent();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", ItemView.class);
                    initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$BottomBar$ItemView", "", "", "", "void"), 780);
                }

                /**
                 * Public, unlike the other initComponent wrappers; its descriptor uses modifier 1.
                 */
                public void initComponent() throws Throwable {
                    JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, joinPoint};
                    aspect.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$BottomBar$ItemView$AjcClosure1(state)
                            .linkClosureAndJoinPoint(69648));
                }

                /**
                 * Zero width with weight 1 makes the three items share the row equally. The
                 * label's width is 32 + 8.5 + 22 = 62.5 dp, each part converted to pixels
                 * separately. Its size is given in pixels after converting 14 sp, so the unit is
                 * not scaled twice.
                 */
                static final void buildLayout(ItemView item, JoinPoint itemView) {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    layoutParams1.weight = 1;
                    item.setLayoutParams(layoutParams1);
                    item.label = new TextView(item.getContext());
                    item.label.setGravity(Gravity.CENTER);
                    item.label.setTextColor(Color.WHITE);
                    int extraWidth = ResourcesManager.instance().dipToPx(32) + ResourcesManager.instance().dipToPx(8.5f) + ResourcesManager.instance().dipToPx(22);
                    LayoutParams layoutParams2 = new LayoutParams(extraWidth, LayoutParams.MATCH_PARENT);
                    layoutParams2.gravity = Gravity.CENTER;
                    item.label.setLayoutParams(layoutParams2);
                    item.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                    item.addView(item.label);
                }

                public ItemView initItem(int drawableResId, String text) {
                    // Concatenating with an empty string turns a null text into the word "null"
                    // rather than failing.
                    label.setText("" + text);
                    return setItemImageResId(drawableResId);
                }

                public ItemView setItemImageResId(int resId) {
                    // Decodes a fresh bitmap on every call and puts it as the left compound
                    // drawable. Returning this allows calls like
                    // setTextColor(...).setItemImageResId(...).
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    return this;
                }

                /**
                 * Returns this so a colour change can be chained with an icon change.
                 */
                public ItemView setTextColor(int color) {
                    label.setTextColor(color);
                    return this;
                }
            }

            /**
             * Lets static helpers such as buildLayout reach the owner screen through the content
             * view.
             */
            ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * createDeleteDialog and BottomBar.buildLayout reach the screen through this.
         */
        final SolutionProcessTeacherMarkScreen getOwnerScreen() {
            return SolutionProcessTeacherMarkScreen.this;
        }


    }

}
