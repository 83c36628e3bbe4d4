/*
 * Screen state for the marks on one uploaded answer: it loads, uploads and deletes them, and
 * records or plays their audio. forwardEnter reads the answer detail and keeps its marks when they
 * are not from a teacher. On message 451, loadMarks rebuilds pendingMarks from the passed marks,
 * those kept marks and new scrawls. The upload then sends one add request per queued mark, and $11
 * subscribers count the replies down to a goBack carrying marksUploaded, answerId and
 * forCorrectUploadAnswer. Delete messages start single requests whose $1, $3 or $5 subscribers set
 * marksUploaded. Every network entry point runs its body through a closure handed to the
 * SafeAspectJ aspect.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.module.main.screen.solutionprocess.ScrawlBean;
import com.galvevio.master.service.media.AudioService;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSolutionProcessTeacherMark extends DefaultState {

    /**
     * One static part per wrapped method, all filled by initJoinPoints in the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart uploadFinishedPoint = null;

    private static JoinPoint.StaticPart deleteSpecificMarkPoint = null;

    private static JoinPoint.StaticPart deleteMarkAudioPoint = null;

    private static JoinPoint.StaticPart deleteAllMarksPoint = null;

    private static JoinPoint.StaticPart uploadMarksPoint = null;

    private static JoinPoint.StaticPart addMarkPoint = null;

    /**
     * Shared instance from getInstance; instance fields such as answerId, pendingMarks and
     * existingMarks therefore carry over between visits unless reset.
     */
    private static StateSolutionProcessTeacherMark instance;

    /**
     * Created on the first forwardEnter and reused afterwards; the 442 and 434 cases call it
     * without a null check.
     */
    private AudioService audioService;

    static {
        initJoinPoints();
    }

    /**
     * Creates the instance on first call and returns the same object after that.
     */
    public static State getInstance() {
        if (instance == null) {
            instance = new StateSolutionProcessTeacherMark();
        }
        return instance;
    }

    // AspectJ 切点的静态信息
    private static void initJoinPoints() {
        // Each signature below names a wrapped method with its parameter types and names; these
        // must stay in step with the real declarations, or the aspect receives wrong metadata.
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark.class);
        deleteSpecificMarkPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteSpecificSolutionProcessMark",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark", "int",
                "studentUploadAnswerMarkId", "", "void"), 270);
        deleteMarkAudioPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteSolutionProcessAudioOfMark",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark", "int",
                "studentUploadAnswerMarkId", "", "void"), 307);
        deleteAllMarksPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteAllSolutionProcessMarks",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark", "int", "studentUploadAnswerId",
                "", "void"), 344);
        uploadMarksPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "uploadProcessSolutionMark",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark", "", "", "", "void"), 483);
        addMarkPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addProcessSolutionMark",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark",
                "java.io.File:java.lang.Integer:int:java.lang.String:java.lang.String",
                "audioFile:audioDuration:studentUploadAnswerId:nodesJson:text", "", "void"), 539);
        uploadFinishedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "uploadSolutionProcessMarkFinished",
                "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark", "", "", "", "void"), 581);
    }

    /**
     * Taken from the answer detail in forwardEnter; it is the answer used for uploads and for
     * delete-all.
     */
    private int answerId;

    private StudentUploadAnswerDetail.DataBean answerData;

    /**
     * Copied from the answer detail and handed back unchanged under key 267.
     */
    private int forCorrectUploadAnswer;

    /**
     * Uses the same three keys as the goBack cargo on the upload paths, so the previous state gets
     * one shape however this state is left.
     */
    @Override
    public IContainer backParams() {
        Cargo param = Cargo.obtain();
        param.put(210, marksUploaded);
        param.put(201, answerId);
        param.put(267, forCorrectUploadAnswer);
        return param;
    }

    // 批注上传或删除成功时置为 true
    boolean marksUploaded = false;

    // 待上传的所有批注信息
    private LinkedList<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> pendingMarks = new LinkedList<>();

    private List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> existingMarks = new LinkedList<>();

    /**
     * Set to the queue size when an upload starts and decremented once per reply by $11; zero ends
     * the batch. For example, three queued marks give 3, and the third reply drops it to 0.
     */
    int pendingUploadCount = 0;

    // Set by the $11 subscriber when a request of the current upload fails.
    boolean uploadFailed = false;

    @Override
    public boolean handleMessage(ICommandReceiver sender, StateManager fsm, int msgType, IContainer dataIn, IContainer dataOut) {
        boolean handled = false;
        switch (msgType) {
            // Record request, which needs permission. The new file path is written into dataIn so
            // the recording state receives it. recordIndex and autoPlay are kept so $10 can echo
            // them after recording; missing keys reset them to -1 and false.
            case 442: {
                if (audioService.checkPermission()) {
                    // The file is named from the current time in milliseconds. The path is also
                    // kept in audioPath, so a later replay can find it.
                    audioPath = audioService.generateAudioFile(String.valueOf(System.currentTimeMillis()));
                    dataIn.put(203, audioPath);

                    if (dataIn.contains(211)) {
                        recordIndex = (Integer) dataIn.get(211);
                    } else {
                        recordIndex = -1;
                    }

                    if (dataIn.contains(258)) {
                        autoPlay = (Boolean) dataIn.get(258);
                    } else {
                        autoPlay = false;
                    }
                    // The recording state receives the same containers, now holding key 203.
                    fsm.goForward(StateSolutionProcessRecording.getInstance(), dataIn, dataOut);
                } else {
                    showToast("未授予app录音权限 或 存储权限，请去授予");
                }
                handled = true;
                break;
            }
            case 434: {
                // Key 203 names the file; playAudio toggles, so a request that arrives while audio
                // plays only stops it.
                playAudio((String) dataIn.get(203));
                handled = true;
                break;
            }
            case 446: {
                // Unlike the cases above, this one tolerates a missing service.
                if (audioService != null && audioService.isAudioPlaying()) {
                    audioService.stopAudioPlayer();
                }
                handled = true;
                break;
            }
            case 451:
                // The queue is rebuilt and uploaded in one step; an empty result makes the upload
                // go back at once.
                loadMarks((List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean>) dataIn.get(259),
                        (List<ScrawlBean>) dataIn.get(208));
                uploadProcessSolutionMark();
                handled = true;
                break;
            case 453:
                // Key 209 must hold an Integer; if it is absent, the unboxing throws
                // NullPointerException.
                deleteSpecificMark(((Integer) dataIn.get(209)).intValue());
                handled = true;
                break;
            case 454:
                deleteMarkAudio(((Integer) dataIn.get(209)).intValue());
                handled = true;
                break;
            case 452:
                // Uses the answerId stored in forwardEnter, not anything in dataIn.
                deleteAllMarks(answerId);
                handled = true;
                break;
            default:
                break;
        }
        return handled || super.handleMessage(sender, fsm, msgType, dataIn, dataOut);
    }

    /**
     * Held in fields, so replayAudio reuses the same listener objects on every replay, while
     * playAudio creates new $8 and $7 objects each time.
     */
    private MediaPlayer.OnCompletionListener completionListener = new StateSolutionProcessTeacherMark$9(this);

    private MediaPlayer.OnPreparedListener preparedListener = new StateSolutionProcessTeacherMark$10(this);

    /**
     * Works as a toggle: while audio plays, a call stops it and ignores the path. Otherwise a
     * fresh player is built, and $7 starts it once prepared.
     */
    private void playAudio(String audioPath) {
        if (audioService.isAudioPlaying()) {
            audioService.stopAudioPlayer();
        } else {
            audioService.buildAudioPlayer().withCompleteAction(new StateSolutionProcessTeacherMark$8(this))
                    .prepareAudioAsync(audioPath, new StateSolutionProcessTeacherMark$7(this));
        }
    }

    /**
     * Reuses the current player with $9 and $10. $10 reports duration, path, index and auto-play
     * instead of starting playback.
     */
    private void replayAudio(String audioPath) {
        audioService.withCompleteAction(completionListener).prepareAudioAsync(audioPath, preparedListener);
    }

    final void showStatus(String status) {
        // Pooled container, released after the proxy call.
        Cargo cargo = Cargo.obtain();
        cargo.put(154, status);
        proxy.receiveCommand(490, cargo, null);
        cargo.release();
    }

    /**
     * The toast comes first, then the marks view refresh.
     */
    final void showMessageAndRefresh(String message) {
        showToast(message);
        notifyMarksChanged();
    }

    final void notifyMarksChanged() {
        proxy.receiveCommand(491, null, null);
    }

    /**
     * Appends the marks kept from the answer in forwardEnter; unlike the other two sources, they
     * are not capped at 25.
     */
    private void queueExistingMarks() {
        if (existingMarks.size() > 0) {
            pendingMarks.addAll(existingMarks);
        }
    }

    /**
     * Runs the upload body through the aspect; a checked throwable from it leaves through
     * sneakyThrow unwrapped.
     */
    private void uploadProcessSolutionMark() {
        try {
            JoinPoint point = Factory.makeJP(uploadMarksPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void uploadProcessSolutionMarkBody(StateSolutionProcessTeacherMark mark, JoinPoint point) throws Throwable {
        // Cleared before any request goes out, so a failure left from an earlier batch cannot
        // decide this one.
        mark.uploadFailed = false;
        // The count is fixed to the queue size before the first request, so $11 counts down from
        // the full batch. The status shows only when there is something to send.
        if ((mark.pendingUploadCount = mark.pendingMarks.size()) > 0) {
            mark.showStatus("上传批注...");
        }

        File audioFile;
        String nodesJson;
        Integer audioDur;
        String text;
        for (int i = 0; i < mark.pendingUploadCount; i++) {
            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean markBean = mark.pendingMarks.get(i);

            // TextUtils.isEmpty covers both null and "". A non-empty aud_oss_id is used as a local
            // file path; otherwise no file is sent.
            if (!TextUtils.isEmpty(markBean.getAud_oss_id())) {
                audioFile = new File(markBean.getAud_oss_id());
            } else {
                audioFile = null;
            }

            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean nodesData = markBean.getNodes_data();
            // Null nodes data sends an empty string; convertNodesToJson also returns "" for a null
            // or empty list.
            if (nodesData != null) {
                nodesJson = mark.convertNodesToJson(nodesData.getNodes());
            } else {
                nodesJson = "";
            }

            audioDur = markBean.getAud_duration();
            text = markBean.getText();
            // Every mark goes to the state's answerId, whatever answer the bean came from.
            mark.addProcessSolutionMark(audioFile, audioDur, mark.answerId, nodesJson, text);
        }
        // 没有待批注标记新增
        if (mark.pendingUploadCount == 0) {
            // With nothing sent, no $11 reply will end the batch, so this branch goes back itself
            // with the same three keys as the finish path.
            Cargo cargo = Cargo.obtain();
            cargo.put(210, mark.marksUploaded);
            cargo.put(201, mark.answerId);
            cargo.put(267, mark.forCorrectUploadAnswer);
            mark.stateManager.goBack(cargo, null);
            cargo.release();
        }
    }

    /**
     * Seconds of the clip, set by $10 when a replay is prepared.
     */
    int audioDuration;
    /**
     * Set by the 442 case; -1 means no index, and $10 then leaves key 211 out.
     */
    int recordIndex = -1;
    /**
     * Set by the 442 case from key 258, false when absent, and echoed by $10.
     */
    boolean autoPlay = false;

    /**
     * Called by the $11 reply that ends a batch with no failures. Any throwable from the aspect
     * goes to the caller as is.
     */
    final void uploadSolutionProcessMarkFinished() throws Throwable {
        JoinPoint point = Factory.makeJP(uploadFinishedPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the same cargo as backParams and leaves through the state manager.
     */
    static final void uploadSolutionProcessMarkFinishedBody(StateSolutionProcessTeacherMark mark, JoinPoint point) {
        Cargo param = Cargo.obtain();
        param.put(210, mark.marksUploaded);
        param.put(201, mark.answerId);
        param.put(267, mark.forCorrectUploadAnswer);
        mark.stateManager.goBack(param, null);
        param.release();
    }

    @Override
    protected void backEnter(ICommandReceiver sender, StateManager fsm, State from, IContainer dataIn, IContainer dataOut) {
        sendCloseCommand(sender);
        // Only a return from the recording state sends the commands below; other returns only send
        // the close command.
        if (from instanceof StateSolutionProcessRecording) {
            // Command 588 goes to the proxy only while this state is current.
            if (isCurrentState()) {
                proxy.receiveCommand(588, null, null);
            }
            // The key must be present and true. A null dataIn or a missing key skips the replay.
            if (dataIn != null && dataIn.contains(199) && (Boolean) dataIn.get(199)) {
                // Replays the file recorded by the 442 request, through the listeners that report
                // its duration.
                replayAudio(audioPath);
            }
            // Sent to the sender whether or not audio was replayed.
            sender.receiveCommand(587, null, null);
        }
    }

    @Override
    protected void exit(ICommandReceiver sender, StateManager fsm, State to, IContainer dataIn, IContainer dataOut) {
        // Going forward to recording sends no back command; any other target does.
        if (!(to instanceof StateSolutionProcessRecording)) {
            sendBackCommand(sender);
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver sender, StateManager fsm, State from, IContainer dataIn, IContainer dataOut) {
        // The service is made once and kept for later entries.
        if (audioService == null) {
            audioService = new AudioService();
            audioService.buildAudioPlayer();
        }
        // Reset on every entry, so the previous state learns only about changes made during this
        // visit.
        marksUploaded = false;
        sender.receiveCommand(560, dataIn, dataOut);
        // 获取答案的详情数据
        answerData = (StudentUploadAnswerDetail.DataBean) dataIn.get(205);
        // Without key 205, answerId and forCorrectUploadAnswer keep the values from an earlier
        // visit, because the instance is shared.
        if (answerData != null) {
            answerId = answerData.getId();
            forCorrectUploadAnswer = answerData.getForCorrectUploadAnswer();
            // 批注不是来源于教师，则加入已有批注队列
            if (!answerData.isMarks_from_teacher()) {
                // These marks are queued again on every upload through queueExistingMarks until
                // pop clears the list.
                existingMarks.addAll(answerData.getStudent_upload_answer_marks());
            }
            Cargo cargo = Cargo.obtain();
            // The proxy receives the answer detail object itself under key 205.
            cargo.put(205, answerData);
            proxy.receiveCommand(556, cargo, null);
            cargo.release();
        }
        sendCloseCommand(sender);
    }

    @Override
    protected void pop(ICommandReceiver sender, StateManager fsm, State from, IContainer dataIn, IContainer dataOut) {
        // Releases the audio service and drops the kept marks. pendingMarks is left as it is and
        // is cleared on the next loadMarks.
        if (audioService != null) {
            audioService.release();
        }
        existingMarks.clear();
        sender.receiveCommand(561, dataIn, dataOut);
    }

    /**
     * Turns each scrawl into an upload bean: track points become nodes from their normalized
     * coordinates, audioUri becomes aud_oss_id, and a blank duration or text becomes null. At most
     * 25 scrawls are taken, so with 30 scrawls entries 25 to 29 are dropped.
     */
    private void addScrawlMarks(List<ScrawlBean> scrawlMarks) {
        if (scrawlMarks != null && scrawlMarks.size() > 0) {
            int size = scrawlMarks.size();
            int limit = 25;
            if (size > limit) {
                size = limit;
            }
            for (int i = 0; i < size; i++) {
                ScrawlBean scrawlBean = scrawlMarks.get(i);
                List<ScrawlBean.TrackPoint> trackPoints = scrawlBean.getTrackPoint();
                StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean mark = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean();
                List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean> nodesData = new ArrayList<>();
                StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean data = new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean();
                // A scrawl without track points still yields a bean, with an empty node list.
                if (trackPoints != null) {
                    int trackPointSize = trackPoints.size();
                    for (int j = 0; j < trackPointSize; j++) {
                        ScrawlBean.TrackPoint point = trackPoints.get(j);
                        nodesData.add(new StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean(point.normalizedX, point.normalizedY));
                    }
                }
                data.setNodes(nodesData);
                mark.setNodes_data(data);
                mark.setAud_oss_id(scrawlBean.getAudioUri());
                String audDuration = scrawlBean.getAudioDuration();
                if (!TextUtils.isEmpty(audDuration)) {
                    // A non-numeric duration string makes Integer.valueOf throw
                    // NumberFormatException.
                    mark.setAud_duration(Integer.valueOf(audDuration));
                } else {
                    mark.setAud_duration(null);
                }
                String text = scrawlBean.getText();
                if (!TextUtils.isEmpty(text)) {
                    mark.setText(text);
                } else {
                    mark.setText(null);
                }
                // Appended after the passed and kept marks, so scrawl requests go out last.
                pendingMarks.add(mark);
            }
        }
    }

    /**
     * Queues the passed beans themselves, capped at 25 like scrawls; a null list leaves the queue
     * unchanged.
     */
    private void addMarksToQueue(List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> marks) {
        if (marks != null) {
            int size = marks.size();
            int limit = 25;
            if (size > limit) {
                size = limit;
            }
            for (int i = 0; i < size; i++) {
                StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean mark = marks.get(i);
                pendingMarks.add(mark);
            }
        }
    }

    /**
     * Wraps deleteAllMarksBody in the aspect; the id is boxed for the join point and the closure.
     */
    private void deleteAllMarks(int answerId) {
        try {
            JoinPoint point = Factory.makeJP(deleteAllMarksPoint, this, this, Conversions.intObject(answerId));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(answerId), point};
            aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The request runs on the io scheduler and its reply arrives on the main thread. $6 shows the
     * status on subscribe, $5 handles the reply, and the subscription is registered with the
     * state.
     */
    static final void deleteAllMarksBody(StateSolutionProcessTeacherMark mark, int answerId, JoinPoint point) {
        mark.addSubscription(NetService
                .getsInstance()
                .deleteAllSolutionProcessMarks(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StateSolutionProcessTeacherMark$6(mark))
                .subscribe(new StateSolutionProcessTeacherMark$5(mark)), true);
    }

    /**
     * Wraps deleteSpecificMarkBody in the aspect; a throwable comes back unwrapped through
     * sneakyThrow.
     */
    private void deleteSpecificMark(int markId) {
        try {
            JoinPoint point = Factory.makeJP(deleteSpecificMarkPoint, this, this, Conversions.intObject(markId));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(markId), point};
            aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same scheduling as the delete-all request. $2 shows the status, and $1 receives the mark id,
     * which it reports on success.
     */
    static final void deleteSpecificMarkBody(StateSolutionProcessTeacherMark mark, int markId, JoinPoint point) {
        mark.addSubscription(NetService.getsInstance()
                .deleteSpecificSolutionProcessMark(markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StateSolutionProcessTeacherMark$2(mark))
                .subscribe(new StateSolutionProcessTeacherMark$1(mark, markId)), true);
    }

    /**
     * Every call starts from an empty queue. Requests later go out in the order the three sources
     * are added here.
     */
    private void loadMarks(List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> existingMarks,
                           List<ScrawlBean> scrawlMarks) {
        // 清空待上传批注队列
        pendingMarks.clear();
        // 传入的已有批注加入队列准备上传
        addMarksToQueue(existingMarks);
        // 答案中原有的批注加入队列
        queueExistingMarks();
        // 把本次新增的批注添加到待上传队列
        addScrawlMarks(scrawlMarks);
    }

    /**
     * Wraps deleteMarkAudioBody in the aspect, boxing the id as the other delete wrappers do.
     */
    private void deleteMarkAudio(int markId) {
        try {
            JoinPoint point = Factory.makeJP(deleteMarkAudioPoint, this, this, Conversions.intObject(markId));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(markId), point};
            aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same scheduling as the other deletes. $4 shows the status, and $3 reports the mark id on
     * success.
     */
    static final void deleteMarkAudioBody(StateSolutionProcessTeacherMark mark, int markId, JoinPoint point) {
        mark.addSubscription(NetService
                .getsInstance()
                .deleteSolutionProcessAudioOfMark(markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StateSolutionProcessTeacherMark$4(mark))
                .subscribe(new StateSolutionProcessTeacherMark$3(mark, markId)), true);
    }

    /**
     * Path of the latest recording, set by the 442 case and replayed in backEnter.
     */
    String audioPath;

    /**
     * Turns each node into JSON with CustomGson, parses it back into a JSONObject and wraps all of
     * them as {"nodes":[...]}. A null or empty list gives "".
     */
    private String convertNodesToJson(List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean> nodes) {
        String jsonString = "";

        if (nodes != null && nodes.size() > 0) {
            JSONObject nodesJsonObject = new JSONObject();
            JSONArray nodesArray = new JSONArray();
            try {
                int size = nodes.size();
                for (int j = 0; j < size; j++) {
                    StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean node = nodes.get(j);
                    JSONObject data = new JSONObject(CustomGson.getsInstance().toJson(node));
                    nodesArray.put(data);
                }
                nodesJsonObject.put("nodes", nodesArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonString = nodesJsonObject.toString();

        }
        return jsonString;
    }

    /**
     * Has no try block: it declares Throwable, and the upload body passes it on up to sneakyThrow
     * in uploadProcessSolutionMark.
     */
    private void addProcessSolutionMark(File audioFile, Integer audDuration, final int param, String nodesJson, String text) throws Throwable {
        JoinPoint point = Factory.makeJP(addMarkPoint, this, this,
                new Object[]{audioFile, audDuration, Conversions.intObject(param), nodesJson, text});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, audioFile, audDuration, Conversions.intObject(param), nodesJson, text, point};
        aspect.aroundJoinPoint(new StateSolutionProcessTeacherMark$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * No doOnSubscribe here, because the batch status was shown once before the loop. A new $11
     * per request shares the batch counters on mark.
     */
    static final void addProcessSolutionMarkBody(StateSolutionProcessTeacherMark mark, File audioFile, Integer audDuration,
                                                 int param, String nodesJson, String text, JoinPoint point) {
        mark.addSubscription(NetService.getsInstance().addProcessSolutionMark(audioFile, audDuration, param, nodesJson, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSolutionProcessTeacherMark$11(mark)), true);
    }

    /**
     * The unchecked cast rethrows any throwable unchanged; callers write throw sneakyThrow(x) to
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
