/*
 * Drives a RecyclerView that lists dubbing sentences followed by one footer row, and links the
 * expanded sentence row to the recording engine, the raw PCM stream, the recording-playback
 * listener and the audio player. currentPosition marks the expanded row, and onBindViewHolder
 * stores that row's holder in currentHolder. Most engine callbacks update the UI only when
 * currentHolder's tag still equals currentPosition. A take moves from onCallBackRecordStart, which
 * opens recordOutputStream, through pcmCallBack, which appends bytes, to onCallBackRecordStop,
 * which writes <rank>.pcm, parses the score JSON into the sentence and caches it. isAllReadEnd
 * later walks the sentences in order and rebuilds the path, gap and duration lists.
 */
package com.sybelio.middle.student.dubbing.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.AudioPlayStatus;
import com.sybelio.library.audioplayer1.OnAudioPlayListener;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IEngineExtraCallBack;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;
import com.sybelio.middle.student.dubbing.holder.AnswerBottomHolder;
import com.sybelio.middle.student.dubbing.holder.AnswerContentHolder;
import com.sybelio.middle.student.dubbing.manager.CommonAudioNewManager;
import com.sybelio.middle.student.dubbing.manager.DubbingFileUtil;
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager;
import com.sybelio.middle.student.dubbing.utils.CommomAssetUtil;
import com.sybelio.middle.student.dubbing.utils.CommonDubStringUtil;
import com.sybelio.middle.student.dubbing.utils.CommonFileUtil;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.mix.library.record.CommonAudioRecordListener;
import com.sybelio.mix.library.record.CommonAudioTrackManager;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for every content row's proxy; onClick passes the clicked view and
 * its Integer tag, which is the position set during binding, to itemClickListener.
 */
public class DubbingAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Sentences shown as content rows. setDubDetail stores the caller's list itself, so the row
     * count, the footer position and every write made by the record callbacks all follow that same
     * list.
     */
    private List<DubbingSentence> dubSentences = new ArrayList<>();
    public static final int VIEW_TYPE_HEADER = 0;//头文件类型
    public static final int VIEW_TYPE_CONTENT = 1;//内容类型
    public static final int VIEW_TYPE_BOTTOM = 2;//底部类型

    private String sourceTag;
    /**
     * Position of the expanded row. It stays -1 until changeItemUIPostion is called, so until then
     * no row is expanded and currentHolder stays null.
     */
    private int currentPosition = -1;
    private int itemHeight = 0;
    private int pendingCount = 0;
    /**
     * Number of footer rows after the sentences; getItemViewType and isBottomView give the footer
     * type only while this is nonzero.
     */
    private int bottomCount = 1;//底部 1
    /**
     * Holder of the expanded row, set during binding. Because RecyclerView reuses holders,
     * callbacks compare this holder's tag with currentPosition before they touch its UI.
     */
    private AnswerContentHolder currentHolder;
    /**
     * Raw PCM buffer for the current take. onCallBackRecordStart creates it, pcmCallBack fills it,
     * and onCallBackRecordStop writes it to disk and closes it.
     */
    private ByteArrayOutputStream recordOutputStream;
    /**
     * Set only by isAllReadEnd; after a scan in which every sentence had a recording file it is
     * -1.
     */
    public int firstUnreadPosition = -1; // 没做完的第一个句子的位置
    /**
     * Names the folder under dubbing/mergeAudio that addItemLocalPath searches and the key for
     * cached scores; every content row receives it on bind.
     */
    private String dubbingId = "";
    /**
     * Filled by isAllReadEnd in sentence order with only the unbroken run of recorded sentences
     * from the first one; entry i lines up with timeDistance and dataTimeMs.
     */
    private List<String> pcmLocalPaths = new ArrayList<>(); //存已完成的路径
    //间隔时间（与前一个的距离）
    private List<Integer> timeDistance = new ArrayList<>();// 时间轴的主要依赖集合
    /**
     * Length of each recorded sentence in ms (voiceEnd minus voiceStart), parallel to
     * pcmLocalPaths.
     */
    private List<Integer> dataTimeMs = new ArrayList<>(); //句子合成时间轴的依赖

    /**
     * Shared manager that returns cached sentences by rank and stores each newly scored sentence.
     */
    private DubbingInfoManager infoManager;

    /**
     * Registered with the shared AudioPlayManager in initRecordEngine and removed in release. It
     * reacts only to the record_begin_listen.mp3 asset.
     */
    private OnAudioPlayListener audioPlayListener = new OnAudioPlayListener() {
        @Override
        public void onPlayState(String s, AudioPlayStatus audioPlayStatus) {
            // When that clip completes, the expanded row gets setRecordClickUI(true) and events
            // 88008 and 88011 (carrying currentPosition) are posted; a play error applies only
            // setRecordClickUI(true) and posts no events.
            if (audioPlayStatus == AudioPlayStatus.Complete) {
                if (Utils.isStringEquals("file:///android_asset/record_begin_listen.mp3", s)) {
                    currentHolder.proxy.setRecordClickUI(true);
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88008));
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88011, currentPosition));
                }
            }
            if(audioPlayStatus == AudioPlayStatus.PlayError){
                if (Utils.isStringEquals("file:///android_asset/record_begin_listen.mp3", s)) {
                    currentHolder.proxy.setRecordClickUI(true);
                }
            }

        }

        @Override
        public void onBufferProgress(String s, int i) {

        }

        @Override
        public void onPlayProgress(String s, int i, int i1) {

        }
    };

    /**
     * Installs the engine and player callbacks right away, before any data is set.
     * initRecordEngine casts context to Activity, so the adapter must be built with an Activity.
     */
    public DubbingAnswerAdapter(Context context, String sourceTag) {
        this.context = context;
        this.sourceTag = sourceTag;
        infoManager = DubbingInfoManager.getInstance();
        initRecordEngine();
    }

    /**
     * Restores earlier takes. For each sentence it looks for <rank>.pcm in the dubbingId folder
     * under dubbing/mergeAudio. If the file exists, it sets recordFilePath and copies the scores,
     * words and sub-scores from the cached sentence of the same rank; otherwise it clears the
     * path. Call it after setDubDetail and setDubbingId, because it reads both.
     */
    public void addItemLocalPath() {

        List<DubbingSentence> dataList = getDubSentenceInfos();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // Cached sentences are keyed by rank; a file with no cache entry keeps its path but gets
        // no scores copied.
        SparseArray<DubbingSentence> cacheSentences = infoManager.getLocalSentenceInfos(dubbingId, infoManager.getHomeworkInfo());
        for (DubbingSentence item : dataList) {
            // Example: rank 3 maps to 3.pcm in that folder.
            String fileName = item.rank + ".pcm";
            String filePath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio", dubbingId) + File.separator + fileName;
            if (CommonFileUtil.isFileExists(filePath)) { // 存在就读成绩
                item.recordFilePath = filePath;//本地的文件路径
                DubbingSentence sentenceInfo = cacheSentences.get(item.rank);
                if (sentenceInfo != null) {
                    item.recordPercentScore = sentenceInfo.recordPercentScore;
                    item.recordServerUrl = sentenceInfo.recordServerUrl;
                    item.businessLevel = sentenceInfo.businessLevel;
                    item.questionScore = sentenceInfo.questionScore;
                    item.words = sentenceInfo.words;

                    item.fluency = sentenceInfo.fluency;// 分数
                    item.pronunciation = sentenceInfo.pronunciation;
                    item.integrity = sentenceInfo.integrity;
                }

            } else { // 不存在
                // An empty path makes isAllReadEnd treat this sentence as unrecorded.
                item.recordFilePath = "";
            }
        }
    }

    /**
     * A full rebind is needed because the old expanded row must collapse and currentHolder is
     * reassigned while binding.
     */
    public void changeItemUIPostion(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    public List<Integer> getDataTimeMs() {
        return dataTimeMs;
    }

    public List<DubbingSentence> getDubSentenceInfos() {
        return dubSentences;
    }

    @Override
    public int getItemCount() {
        // Sentences plus the footer; for example, 5 sentences give 6 rows with the footer at
        // position 5. A null list gives 0 rows.
        return dubSentences != null ? (dubSentences.size() + bottomCount) : 0;
    }


    /**
     * With a footer, only the last position is the footer and every other position is content;
     * when bottomCount is 0, every position is content.
     */
    @Override
    public int getItemViewType(int position) {
        if (bottomCount == 0) {
            return VIEW_TYPE_CONTENT;
        }
        if (position >= getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM;
        }
        return VIEW_TYPE_CONTENT;
    }

    public List<String> getPcmLocalPaths() {
        return pcmLocalPaths;
    }

    public List<Integer> getTimeDistance() {
        return timeDistance;
    }

    /**
     * Returns true only when every sentence has an existing recording file. The scan starts at the
     * first sentence and stops at the first missing file, storing that index in
     * firstUnreadPosition, so the three lists hold only the recorded run before the gap. A null or
     * empty list returns false and leaves the lists and firstUnreadPosition unchanged.
     */
    public boolean isAllReadEnd() {
        List<DubbingSentence> dataList = getDubSentenceInfos();
        if (dataList != null && dataList.size() != 0) {
            // The lists are rebuilt on each call, so calling again does not append duplicates.
            firstUnreadPosition = -1;
            pcmLocalPaths.clear();
            timeDistance.clear();
            dataTimeMs.clear();
            int count = 0;
            for (int i = 0; i < dataList.size(); i++) {
                String filePath = dataList.get(i).recordFilePath;
                if (CommonFileUtil.isFileExists(filePath)) {
                    count++;
                    //ms
                    int startTime = CommonDubStringUtil.getTimerToMs(dataList.get(i).voiceStart);

                    //ms
                    int endTime = CommonDubStringUtil.getTimerToMs(dataList.get(i).voiceEnd);
                    dataTimeMs.add(endTime - startTime);
                    pcmLocalPaths.add(filePath);
                    // The first sentence's gap is measured from zero, so its own start is stored;
                    // each later entry is its start minus the previous sentence's end. Example:
                    // sentences at 1000–3000 ms and 3500–6000 ms give timeDistance [1000, 500] and
                    // dataTimeMs [2000, 2500].
                    if (i <= 0) {
                        timeDistance.add(startTime);
                    } else {
                        //ms
                        int preEndTime = CommonDubStringUtil.getTimerToMs(dataList.get(i - 1).voiceEnd);
                        int diffTime = startTime - preEndTime;
                        timeDistance.add(diffTime);
                    }

                } else {
                    if(!TextUtils.isEmpty(filePath)){
                        // 本地文件已被删除，清空路径
                        dataList.get(i).recordFilePath = "";
                    }

                    if (firstUnreadPosition == -1) {
                        firstUnreadPosition = i; // 记录当前所在句子位置
                    }
                    // The break ends the scan at the first gap, so later sentences are not checked
                    // even if recorded, and count then stays below the list size.
                    break;
                }
            }
            if (dataList.size() == count) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Compares the position with the sentence count rather than getItemCount; with 5 sentences,
     * position 5 and beyond count as footer.
     */
    public boolean isBottomView(int position) {
        int viewType = bottomCount != 0 && position >= getDubSentenceInfos().size() ? VIEW_TYPE_BOTTOM : VIEW_TYPE_CONTENT;
        return viewType == VIEW_TYPE_BOTTOM;
    }

    /**
     * True only when an expanded row exists and its proxy reports that it is recording.
     */
    public boolean isRecording() {
        return !(currentHolder == null || !currentHolder.proxy.isRecording());
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // With no sentences nothing is bound, although getItemCount still counts the footer row.
        if (getDubSentenceInfos().size() == 0) {
            return;
        }

        if (holder instanceof AnswerContentHolder) {
            AnswerContentHolder holder1 = (AnswerContentHolder) holder;
            DubbingSentence item = getDubSentenceInfos().get(position);
            holder1.proxy.setCurrentNum(getDubSentenceInfos().size());
            // 内部控制，是否展开句子
            if (currentPosition == position) {
                // The expanded row becomes currentHolder so the engine callbacks reach it, and
                // initRecordStatusParams runs each time it is bound.
                holder1.proxy.initContentData(context, position, true, item, dubbingId, sourceTag);
                currentHolder = holder1;
                holder1.proxy.initRecordStatusParams();
            } else {
                holder1.proxy.initContentData(context, position, false, item, dubbingId, sourceTag);
                itemHeight = holder1.proxy.getHeight();
            }
            // This tag is what onClick reads back and what the callbacks compare with
            // currentPosition.
            holder1.proxy.setTag(position);

        } else if (holder instanceof AnswerBottomHolder) {
            AnswerBottomHolder holder1 = (AnswerBottomHolder) holder;
            // Footer height is the screen height minus 420 dp (220 dp plus 200 dp); for example, a
            // 2000 px screen at 3x density gives 2000 − 660 − 600 = 740 px.
            int paddingH = ScreenUtil.getScreenH(context) - Utils.dip2px(220) - Utils.dip2px(200);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingH);
            holder1.proxy.setLayoutParams(params);
        }
    }

    private OnRecyclerItemClickListener itemClickListener;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag must be the Integer set in onBindViewHolder; the analytics click tracking
            // runs after the listener.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                break;
            case VIEW_TYPE_CONTENT:
                // Rows are inflated with the Activity's inflater, so context must be an Activity;
                // each content row's proxy sends its clicks to this adapter.
                itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_dubbing_answer, viewGroup, false);
                AnswerContentHolder holder2 = new AnswerContentHolder(itemView);
                holder2.proxy.setOnClickListener(this);
                holder = holder2;
                break;
            case VIEW_TYPE_BOTTOM:
                itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_dubbing_detail_foot, viewGroup, false);
                AnswerBottomHolder holder3 = new AnswerBottomHolder(itemView);
                holder = holder3;
                break;
        }

        return holder;
    }

    /**
     * Removes only the player listener, after which the shared AudioPlayManager no longer calls
     * back into this adapter.
     */
    public void release() {
        AudioPlayManager.getInstance().unregisterListener(audioPlayListener);
    }

    /**
     * Stores the given list without copying it and triggers no refresh; call notifyDataSetChanged
     * or changeItemUIPostion afterwards to redraw.
     */
    public void setDubDetail(List<DubbingSentence> dataList) {
        dubSentences = dataList;
    }

    public void setDubbingId(String dubbingId) {
        this.dubbingId = dubbingId;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public static boolean recordingAllowed = false;

    // 录音的一些回调 也需要操作提内部的ui，只能判断在当前view上进行一些操作
    private void initRecordEngine() {
        // Hooks the scoring callbacks into the shared CommonAudioNewManager. Most UI callbacks
        // return early while the Activity is finishing and then switch to the UI thread.
        CommonAudioNewManager.getInstance().setAudioRecordEngine((Activity) context, new IEngineCallBack() {
            @Override
            public void onCallBackAudioVolum(int dbValue) {
                // 录音音量回调
                Log.e("dubbinganswer", "onCallBackAudioVolum" );
            }


            @Override
            public void onCallBackPalyRecordStop(String audioFilePath) {
                Log.e("dubbinganswer", "onCallBackPalyRecordStop" );
                // 播放录音停止回调
                if (((Activity) context).isFinishing()) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> {
                    // The tag check keeps a recycled holder that now shows another sentence from
                    // being changed.
                    if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                        //播放录音
                        currentHolder.proxy.updateRecordPlayUI(false);
                        currentHolder.proxy.setPlayRecordStatus(false);
                    }
                });
            }

            @Override
            public void onCallBackRecordCancel() {
                // 录音取消回调
                LogUtils.i("dubbinganswer", "onCallBackRecordCancel");
                if (((Activity) context).isFinishing()) {
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                            // 录音状态，动画设置Ui动画为正常
                            currentHolder.proxy.setRecordClickUI(false);
                            currentHolder.proxy.updateRecordUI(false);
                            currentHolder.proxy.updateEngineLoading(false);
                            currentHolder.proxy.setRecordStatus(false);
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88009));
                        }
                    }
                });
            }

            @Override
            public void onCallBackRecordError(String text, AudioRecordStatus errorStatus, int errorCode) {
                LogUtils.i("dubbinganswer", "onCallBackRecordError:" + text + "----" + errorCode);
                // 录音失败回调
                if (((Activity) context).isFinishing()) {
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error code picks the message: -101 shows a network-not-connected
                        // toast, 30403 asks for microphone permission, 30402 shows the holder's
                        // timeout view, and -1001 or any other code shows the engine's text. If an
                        // unlisted code comes with empty text, a generic failure toast is shown
                        // instead. Every code except 30403 also logs an analytics event.
                        if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                            //进度条，录音状态，动画设置Ui动画为正常
                            if (errorCode == -101) {
                                YQZYToast.getCustomToast("网络未连接").show();
                                SensorUtil.onlineEn_Dubbing_Technology("答题打分失败");
                            } else if(errorCode == -1001){
                                YQZYToast.getCustomToast(text).show();
                                SensorUtil.onlineEn_Dubbing_Technology("答题打分失败");
                            }else if(errorCode == 30403){
                                YQZYToast.getCustomToast("没有录音权限,请在设置中打开录音权限").show();
                            }
                            else if(errorCode == 30402){
                                currentHolder.proxy.showTimeOut();
                                SensorUtil.onlineEn_Dubbing_Technology("答题打分超时");
                            }else {
                                if (!Utils.isStringEmpty(text)) {
                                    YQZYToast.getCustomToast(text).show();
                                } else {
                                    YQZYToast.getCustomToast("录音失败").show();
                                }
                                SensorUtil.onlineEn_Dubbing_Technology("答题打分失败");
                            }
                            // For -101 and 30403 the row is reset and events 88002 and 88009 are
                            // posted, but nothing is saved, so the sentence keeps whatever
                            // recording it had before.
                            if (errorCode == -101 || errorCode == 30403) {
                                currentHolder.proxy.updateEngineLoading(false);
                                currentHolder.proxy.setRecordClickUI(false);
                                currentHolder.proxy.updateRecordUI(false);
                                currentHolder.proxy.setRecordStatus(false);
                                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88002));
                                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88009));
                                return;
                            }

                            // 其他错误写入空录音文件
                            String folderName = currentHolder.proxy.folderName;

                                // For other errors, the bundled empty PCM asset is copied in as
                                // this sentence's recording and cached, so isAllReadEnd will find
                                // a file for it.
                                DubbingSentence item = getDubSentenceInfos().get(currentPosition);
                                String fileName = item.rank + ".pcm";
                                String filePath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio" + File.separator + folderName) + File.separator + fileName;
                                CommonFileUtil.deleteFile(filePath);
                                CommomAssetUtil.copyFilesFromAssets(context, "emptyAuido.pcm", filePath);
                                item.recordFilePath = filePath;
                                infoManager.setSentenceCache(folderName, item.rank + "", item);

                                currentHolder.proxy.setRecordUrl(filePath);

                            currentHolder.proxy.updateEngineLoading(false);
                            currentHolder.proxy.setRecordClickUI(false);
                            currentHolder.proxy.updateRecordUI(false);
                            currentHolder.proxy.setRecordStatus(false);
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88002));
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88009));
                        }
                    }
                });
            }

            @Override
            public void onCallBackRecordStart(String text) {
                // With no expanded holder, nothing happens here and no new buffer is opened.
                if (currentHolder == null || currentHolder.proxy == null) {
                    return;
                }
                LogUtils.i("dubbinganswer", "onCallBackRecordStart:" );
                // 录音开始回调
                recordOutputStream = new ByteArrayOutputStream();
                currentHolder.proxy.startRecord();// 这里内部就直接到了录音的ui处理
            }

            @Override
            public void onCallBackRecordStop(String text, String audioUrl, String resultJson, AudioRecordStatus status) {
                // The file write and JSON parsing are handed to TaskHelperEx.exec, and the UI work
                // is posted back with runOnUiThread.
                TaskHelperEx.exec(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("dubbinganswer", "onCallBackRecordStop");
                        // 录音停止回调
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (currentHolder == null || currentHolder.proxy == null) {
                            return;
                        }
                        if (currentPosition >= getDubSentenceInfos().size()) { // 没有对应句子时不处理
                            return;
                        }
                        DubbingSentence item = getDubSentenceInfos().get(currentPosition);
                        String folderName = currentHolder.proxy.folderName;
                        String fileName = item.rank + ".pcm";
                        String filePath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio" + File.separator + folderName) + File.separator + fileName;
                        // Any earlier take for this rank is removed before the new buffer is
                        // written.
                        CommonFileUtil.deleteFile(filePath);
                        try {
                            if (recordOutputStream != null) {
                                // 将流写入文件
                                filePath = CommonFileUtil.createFileByPath(filePath, recordOutputStream);
                                recordOutputStream.close();
                            } else {
                                // Without a buffer nothing is written and no UI update is posted.
                                return;
                            }


                            // Reads lines[0] for fluency, integrity, pronunciation and words, and
                            // the top-level standardScore, score and businessLevel for the totals,
                            // defaulting to 0 or empty when they are missing. Malformed JSON goes
                            // to the catch block.
                            JSONObject jsonObject = new JSONObject(resultJson);
                            JSONArray linesArray = jsonObject.optJSONArray("lines");
                            if (null != linesArray && linesArray.length() != 0) {
                                JSONObject reportArray = linesArray.optJSONObject(0);
                                item.fluency = reportArray.optInt("fluency");
                                item.integrity = reportArray.optInt("integrity");
                                item.pronunciation = reportArray.optInt("pronunciation");
                                JSONArray jsonArrayMean = reportArray.optJSONArray("words");

                                if (null != jsonArrayMean){
                                    List<DubbingSentence.WordsBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArrayMean.length(); i++) {
                                        // Each entry in words is turned into a WordsBean by Gson
                                        // from its JSON text.
                                        DubbingSentence.WordsBean ques = GsonUtils.getGsson().fromJson(jsonArrayMean.optString(i), DubbingSentence.WordsBean.class);
                                        list.add(ques);
                                    }
                                    item.words = list;
                                }
                            }

                            if (!Utils.isStringEmpty(filePath)) {
                                item.recordFilePath = filePath;
                                item.recordServerUrl = audioUrl;
                                item.questionScore = jsonObject.optDouble("standardScore", 0d);

                                item.recordPercentScore = jsonObject.optDouble("score", 0d);
                                item.businessLevel = jsonObject.optString("businessLevel");
                                infoManager.setSentenceCache(folderName, item.rank + "", item);
                            }
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The sentence was already updated above; the score is shown
                                    // only if the recording row is still the expanded one.
                                    if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {

                                        currentHolder.proxy.showRecordScore(item);

                                        currentHolder.proxy.updateEngineLoading(false);
                                        currentHolder.proxy.setRecordClickUI(false);
                                        currentHolder.proxy.setRecordStatus(false);
                                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(88009));
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // On any exception, the row only stops loading and resets its record
                            // state; unlike the success path, no 88009 event is posted.
                            e.printStackTrace();
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                                        currentHolder.proxy.updateEngineLoading(false);
                                        currentHolder.proxy.setRecordClickUI(false);
                                        currentHolder.proxy.setRecordStatus(false);
                                    }
                                }
                            });


                        }

                    }
                });

            }
        }, new IEngineExtraCallBack() {
            // When device capture ends, the row leaves its recording UI and shows loading;
            // onCallBackRecordStop and onCallBackRecordError later turn that loading off.
            @Override
            public void onCallBackRecordEnd() {
                // 客户端录音结束回调
                LogUtils.i("dubbinganswer", "onCallBackRecordEnd");
                if (((Activity) context).isFinishing()) {
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                            currentHolder.proxy.updateRecordUI(false);// 设置暂停
                            currentHolder.proxy.updateEngineLoading(true);// 设置加载
                        }
                    }
                });
            }
        });

        //读pcm的回调
        CommonAudioNewManager.getInstance().getAudioRecordEngine().setRecordCallBack(new IRecordCallBack() {
            @Override
            public void onRecordStart() {
                LogUtils.i("dubbinganswer", "onRecordStart");
            }

            @Override
            public void opusCallBack(byte[] bytes, int i, int i1) {
                LogUtils.i("dubbinganswer", "opusCallBack");
            }

            @Override
            public void pcmCallBack(byte[] bytes, int i, int i1) { //存储pcm流的回调
                LogUtils.i("dubbinganswer", "pcmCallBack");
                // Appends each chunk (offset i, length i1) to the current take's buffer; chunks
                // that arrive while the buffer is null are dropped.
                if (recordOutputStream != null) {
                    recordOutputStream.write(bytes, i, i1);
                }
            }
        });


        // Listener on CommonAudioTrackManager. Only its playback-stopped callback changes the UI,
        // resetting the expanded row's play state the same way the engine's
        // onCallBackPalyRecordStop does.
        CommonAudioTrackManager.getInstance().setAudioRecordListener(new CommonAudioRecordListener() {

            @Override
            public void onCallBackAudioVolum(int dbValue) {
                LogUtils.i("dubbinganswer", "onCallBackAudioVolum"+ dbValue);
            }

            @Override
            public void onCallBackPalyRecordStop(String audioFilePath) {
                // 播放录音停止回调
                LogUtils.i("dubbinganswer", "这是播放录音停止的回调");
                if (((Activity) context).isFinishing()) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> {
                    if (currentHolder != null && currentHolder.proxy != null && (int) currentHolder.proxy.getTag() == currentPosition) {
                        //播放录音
                        currentHolder.proxy.updateRecordPlayUI(false);
                        currentHolder.proxy.setPlayRecordStatus(false);
                    }
                });
            }

            @Override
            public void onCallBackRecordError(String errorMsg, com.sybelio.mix.library.record.AudioRecordStatus errorStatus, int errorCode) {
                LogUtils.i("dubbinganswer", "onCallBackRecordError");
            }

            @Override
            public void onCallBackRecordStart(String msg) {
                LogUtils.i("dubbinganswer", "onCallBackRecordStart"+ msg);
            }

            @Override
            public void onCallBackRecordStop(String path, String audioUrl, String feedback, String extra, com.sybelio.mix.library.record.AudioRecordStatus errorStatus) {
                LogUtils.i("dubbinganswer", "onCallBackRecordStop");
            }
        });


        //播放音频流的回调
        AudioPlayManager.getInstance().registerListener(audioPlayListener);
    }

}
