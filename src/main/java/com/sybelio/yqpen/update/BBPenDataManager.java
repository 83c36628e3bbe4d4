package com.sybelio.yqpen.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.utils.ContextProvider;
import com.sybelio.yqpen.YQPenProxy;
import com.sybelio.yqpen.bean.YQPenCardRules;
import com.sybelio.yqpen.bean.YQPenPenUser;
import com.sybelio.yqpen.cache.YQPenCache;
import com.sybelio.yqpen.common.UserUtils;
import com.sybelio.yqpen.common.YQPenConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pen's page data (the students' card pages and the card suppliers' rules), routes the
 * strokes the pen sends and tells the pen screens how the offline data sync goes.
 *
 * A stroke on a student's card page chooses that student; the strokes after it, on exercise pages,
 * are that student's: they are cached for upload (YQPenCache) and shown on the Flutter drawing
 * page. While the teacher writes on trial they go to the trial record instead.
 */
public class BBPenDataManager {

    /**
     * The help page of the pen, under the pen server's host.
     */
    private static final String HELP_PATH = "/view/mobile/teacher/bpen/help";

    private static volatile BBPenDataManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IDataListener> uiListeners = new ArrayList<>();

    private List<YQPenPenUser> pageList;
    private List<YQPenCardRules> tqlPageList;

    private YQPenPenUser currentUser;
    private String currentPage;

    public static BBPenDataManager getInstance() {
        if (instance == null) {
            synchronized (BBPenDataManager.class) {
                if (instance == null) {
                    instance = new BBPenDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * The pen screens that show the offline sync. Called on the main thread.
     */
    public interface IDataListener {
        void notifySyncComplete();

        void offlineUploadPercent(int percent);

        /**
         * The pen writes on an exercise page before any student's card chose a student.
         */
        void showTipDialog();
    }

    public synchronized void addUIListener(IDataListener listener) {
        if (listener != null && !uiListeners.contains(listener)) {
            uiListeners.add(listener);
        }
    }

    public synchronized void removeUIListener(IDataListener listener) {
        uiListeners.remove(listener);
    }

    private synchronized List<IDataListener> listeners() {
        return new ArrayList<>(uiListeners);
    }

    public List<YQPenPenUser> getPageList() {
        return pageList;
    }

    public void setPageList(List<YQPenPenUser> pageList) {
        this.pageList = pageList;
    }

    public List<YQPenCardRules> getTQLPageList() {
        return tqlPageList;
    }

    public void setTQLPageList(List<YQPenCardRules> tqlPageList) {
        this.tqlPageList = tqlPageList;
    }

    /**
     * The pen can be used once the students' card pages are known.
     */
    public boolean checkPenCanUse() {
        return pageList != null && !pageList.isEmpty();
    }

    public String getHelpPath() {
        return YQPenProxy.getInstance().getHost() + HELP_PATH;
    }

    public void notifyRealTimePointData(YQPenImmediatePointData data) {
        if (data == null || data.getPage() == null) {
            return;
        }
        Context context = ContextProvider.getApplicationContext();
        String userId = String.valueOf(YQPenProxy.getInstance().getUserId());
        String page = data.getPage();
        YQPenPenUser user = UserUtils.getUser(page);
        if (user != null || UserUtils.isTQLUniquePage(page)) {
            // A student's card: the following strokes are this student's.
            data.setUserPage(true);
            currentUser = user;
            YQPenProxy.getInstance().goFlutterPage(context, userId, currentUser, data, false);
            return;
        }
        boolean isChange = !page.equals(currentPage);
        currentPage = page;
        data.setWritingType(YQPenConstant.typeOne);
        boolean teacherWriting = YQPenTools.teacherWriting;
        YQPenCache.saveRealTimePoint(data, currentUser, teacherWriting);
        if (teacherWriting) {
            YQPenProxy.getInstance().goFlutterPageTeacherWriting(isChange, data.getBBPenPointSubmitData());
        } else {
            if (currentUser == null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (IDataListener listener : listeners()) {
                            listener.showTipDialog();
                        }
                    }
                });
            }
            YQPenProxy.getInstance().goFlutterPage(context, userId, currentUser, data, isChange);
        }
    }

    /**
     * Strokes kept in the pen while it was not connected: they choose the student as live strokes
     * do, and are cached for upload without being drawn.
     */
    public void notifyOfflineRealTimePointData(YQPenImmediatePointData data) {
        if (data == null || data.getPage() == null) {
            return;
        }
        YQPenPenUser user = UserUtils.getUser(data.getPage());
        if (user != null || UserUtils.isTQLUniquePage(data.getPage())) {
            currentUser = user;
            return;
        }
        data.setWritingType(YQPenConstant.typeOne);
        YQPenCache.saveRealTimePoint(data, currentUser, false);
    }

    public void unsynchronizedDataWithPercentage(final int percentage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IDataListener listener : listeners()) {
                    listener.offlineUploadPercent(percentage);
                }
            }
        });
    }

    /**
     * The offline strokes are all in: they are uploaded and the screens told.
     */
    public void notifySyncComplete() {
        YQPenCache.uploadRealTimeFiles(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IDataListener listener : listeners()) {
                    listener.notifySyncComplete();
                }
            }
        });
    }
}
