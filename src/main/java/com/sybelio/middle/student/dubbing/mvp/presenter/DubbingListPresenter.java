/*
 * Loads a list of practice dubbings and, for one chosen dubbing, re-fetches the list to check
 * whether its merged video is ready. A non-empty activeId makes every request use the active id
 * and index; otherwise the homework id is used. Both response observers attach fee info to each
 * item and rewrite statuses before handing the list to the view. onDestroy nulls the view, model
 * and manager, so observers still in flight must check the view before touching it. The observers
 * cast the view to Activity, so the view implementation has to be an Activity.
 */
package com.sybelio.middle.student.dubbing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingVideo;
import com.sybelio.middle.student.dubbing.bean.GetPracticeDubbingResult;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.core.bean.UserInfo;
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingListContract;
import com.sybelio.middle.student.dubbing.mvp.model.DubbingListModel;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.List;

public class DubbingListPresenter implements DubbingListContract.Presenter {
    private final String activeId;
    private final int activeIndex;
    private final boolean useActive;

    private DubbingListContract.View view;
    private DubbingListContract.Model model;
    private DubbingInfoManager infoManager;

    public DubbingListPresenter(DubbingListContract.View view, String activeId, int activeIndex) {
        this.view = view;
        model = new DubbingListModel();
        infoManager = DubbingInfoManager.getInstance();
        this.activeId = activeId;
        this.activeIndex = activeIndex;
        // Fixed at construction: a null or empty activeId sends both loadData and loadVideoMerge
        // to getPracticeDubbings, and any other value sends them to getPracticeDubbingsByActive.
        useActive = !TextUtils.isEmpty(activeId);
    }

    @Override
    public void loadData(String homeworkId, boolean needPageLoad , boolean isRefresh) {
        StudentStatisticsManager.onEventInfo(
                "dubbing","list",
                        "加载数据","homeworkId:"+homeworkId);
        // A refresh skips the full loading view, and the same flag is passed on to showView
        // through the observer.
        if (!isRefresh){
            view.showLoadingView();
        }
        if (needPageLoad){
            SensorUtil.onlineEn_Dubbing_pageLoad_stu("列表页",activeId);
        }
        UserInfo userInfo = getCurrentUserInfo();
        // A null result, meaning no parsed user info for the stored id, leaves the manager's
        // current student id and name as they were.
        if (userInfo != null) {
            infoManager.setCurrentSid(userInfo.getUser_id() + "");
            infoManager.setCurrentStuName(userInfo.getReal_name());
        }

        if (useActive) {
            // The key is the two values joined as text; for example activeId "abc" with index 3
            // stores "abc3".
            infoManager.setHomeworkId(activeId + activeIndex);
            model.getPracticeDubbingsByActive(activeId, activeIndex)
                    .compose(Transformer.<ResultData<GetPracticeDubbingResult>>switchSchedulers())
                    .subscribe(new DubbingListObserver(homeworkId ,isRefresh));
        } else {
            infoManager.setHomeworkId(homeworkId);
            model.getPracticeDubbings(homeworkId)
                    .compose(Transformer.<ResultData<GetPracticeDubbingResult>>switchSchedulers())
                    .subscribe(new DubbingListObserver(homeworkId ,isRefresh));
        }


    }

    @Override
    public void loadVideoMerge(String homeworkId,  String dubbingId) {
        StudentStatisticsManager.onEventInfo(
                "dubbing","list",
                "获取合成的视频","homeworkId:"+homeworkId,"dubbingId:"+dubbingId);
        // Every path of DubbingListMoreObserve that reaches the view dismisses this dialog again.
        view.showLoadingDialog();
        if (useActive) {
            model.getPracticeDubbingsByActive(activeId, activeIndex)
                    .compose(Transformer.<ResultData<GetPracticeDubbingResult>>switchSchedulers())
                    .subscribe(new DubbingListMoreObserve(dubbingId));
        } else {
            model.getPracticeDubbings(homeworkId)
                    .compose(Transformer.<ResultData<GetPracticeDubbingResult>>switchSchedulers())
                    .subscribe(new DubbingListMoreObserve(dubbingId));
        }
    }

    @Override
    public void onDestroy() {
        // Observers that finish after this call see a null view and return, so they never touch
        // the nulled model or manager.
        view = null;
        model = null;
        infoManager = null;
    }

    @Override
    public void start() {
    }

    /**
     * Handles the loadData response and carries the homework id to the error view so that it can
     * retry.
     */
    private class DubbingListObserver extends CommonObserver<ResultData<GetPracticeDubbingResult>> {

        private String homeworkId;
        private boolean refresh;

        public DubbingListObserver(String homeworkId,boolean refresh ) {
            this.homeworkId = homeworkId;
            this.refresh = refresh;
        }

        @Override
        protected void onError(String message) {
            if (view != null && !((Activity) view).isFinishing()) {
                // Error code 3 marks a failed request, while onSuccess uses 2 for a missing or
                // empty list.
                view.showErrorView(3, message, homeworkId);
            }
            StudentStatisticsManager.onEventInfo(
                    "dubbing","list",
                    "加载数据失败",TextUtils.isEmpty(message) ? "" : message);
        }

        @Override
        protected void onSuccess(ResultData<GetPracticeDubbingResult> data) {
            if (view == null || ((Activity) view).isFinishing() || data == null) {
                return;
            }
            StudentStatisticsManager.onEventInfo(
                    "dubbing","list",
                    "加载数据完成",data == null ? "" : data.toString());
            if (data == null || data.data == null ) {
                view.showErrorView(2, "", homeworkId);
                return;
            }
            List<DubbingInfo> dubbingInfos = data.data.list;
            if (dubbingInfos == null || dubbingInfos.isEmpty()) {
                view.showErrorView(2, "", homeworkId);
                return;
            }
            // Fee info and statuses are written into the items before showView, so the view
            // receives the updated objects.
            applyFeeInfo(data.data);
            int current = updateDubbingStatuses(dubbingInfos);
            // The loading view is dismissed only on this success path. Both error views are shown
            // without calling dismissLoadingView.
            view.showView(dubbingInfos, current,refresh);
            view.dismissLoadingView();
        }
    }

    private void applyFeeInfo(GetPracticeDubbingResult result) {
        // Only fee self-study results are changed; each item then gets a reference to the same
        // shared feeInfo object.
        if (!result.isFeeSelfStudy) {
            return;
        }
        DubbingInfo.FeeInfo feeInfo = result.feeInfo;
        List<DubbingInfo> dubbingInfoList = result.list;
        if (dubbingInfoList == null || dubbingInfoList.isEmpty()) {
            return;
        }
        for (int i = 0; i < dubbingInfoList.size(); i++) {
            DubbingInfo dubbingInfo = dubbingInfoList.get(i);
            dubbingInfo.feeInfo = feeInfo;
            dubbingInfo.isFeeSelfStudy = true;
        }
    }

    private UserInfo getCurrentUserInfo() {
        // Two-step lookup: the logged-in id selects the JSON key. For example, uid "42" reads
        // "user_info_42"; with no stored id the key is "user_info_".
        String uid = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        String userInfoJson = SharedPreferencesManager.getString("shared_preferences_set", "user_info_" + uid, "");
        return GsonUtils.getGsson().fromJson(userInfoJson, UserInfo.class);
    }

    // Marks the first dubbing whose status is not 2 as -1 (no cached homework) or 1, and returns its index;
    // returns the last index when every item has status 2.
    private int updateDubbingStatuses(List<DubbingInfo> dubbingInfos) {
        // A null or empty list returns index 0 and changes nothing.
        if (dubbingInfos == null || dubbingInfos.isEmpty()) {
            return 0;
        }
        // The cache is read once and reused for the lookup of the chosen item.
        String homeworkCache = infoManager.getHomeworkInfo();
        // Example: statuses [2, 0, 2] stop at index 1 and rewrite that item's status; statuses [2,
        // 2] leave every item unchanged and return 1.
        int currentIndex = dubbingInfos.size() - 1;
        for (int i = 0; i < dubbingInfos.size(); i++) {
            DubbingInfo dubbingInfo = dubbingInfos.get(i);
            if (dubbingInfo.status == 2) {
                continue;
            }
            if (TextUtils.isEmpty(infoManager.getHomeworkByDubbingId(dubbingInfo.id, homeworkCache))) {
                dubbingInfo.status = -1;
            } else {
                dubbingInfo.status = 1;
            }
            currentIndex = i;
            break;
        }
        return currentIndex;
    }

    /**
     * Handles the loadVideoMerge response and looks up the dubbing whose id was requested.
     */
    private class DubbingListMoreObserve extends CommonObserver<ResultData<GetPracticeDubbingResult>> {

        private String dubbingId;

        public DubbingListMoreObserve(String dubbingId) {
            this.dubbingId = dubbingId;
        }

        @Override
        protected void onError(String message) {
            // After the view is gone, neither the toast nor the failure event is recorded.
            if (view != null && !((Activity) view).isFinishing()) {
                view.dismissLoadingDialog();
                view.showToast(R.string.dubbing_merge_ing);
                StudentStatisticsManager.onEventInfo(
                        "dubbing","list",
                        "获取合成的视频失败",TextUtils.isEmpty(message) ? "" : message);
            }
        }

        @Override
        protected void onSuccess(ResultData<GetPracticeDubbingResult> data) {
            if (view == null || ((Activity) view).isFinishing()) {
                return;
            }
            StudentStatisticsManager.onEventInfo(
                    "dubbing","list",
                    "获取合成的视频成功",data == null ? "" : data.toString());
            // A missing or empty list only closes the dialog, with no toast.
            if (data == null || data.data == null || data.data.list == null || data.data.list.isEmpty()) {
                view.dismissLoadingDialog();
                return;
            }
            applyFeeInfo(data.data);
            // The returned index is not used here; the call only rewrites the statuses before the
            // view refreshes its list.
            updateDubbingStatuses(data.data.list);
            view.refreshData(data.data.list);
            for (DubbingInfo dubbingInfo : data.data.list) {
                // Only the first item with a matching id is handled. If no item matches, the loop
                // ends and the dialog simply closes.
                if (TextUtils.equals(dubbingId, dubbingInfo.id)) {
                    DubbingVideo video = dubbingInfo.video;
                    // A merge status of 1 with a merged URL opens the result screen with the
                    // active id and index. Status 2 shows the merge-failed toast, and any other
                    // status shows the in-progress toast.
                    if (video.mergeStatus == 1 && !TextUtils.isEmpty(video.videoMergedUrl)) {
                        new OpenAssist().openDubbingResultActivity((Activity) view, dubbingInfo, activeId, activeIndex);
                    } else if (dubbingInfo.video.mergeStatus == 2) {
                        view.showToast(R.string.dubbing_merge_fail);
                    } else {
                        view.showToast(R.string.dubbing_merge_ing);
                    }
                    break;
                }
            }
            view.dismissLoadingDialog();
        }
    }
}
