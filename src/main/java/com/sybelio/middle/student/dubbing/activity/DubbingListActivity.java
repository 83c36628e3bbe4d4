/*
 * Shows a horizontal snapping carousel of dubbing items with a row of page dots under it, and
 * keeps it in step with a presenter and with event-center messages. handleIntent reads the extras
 * and builds the presenter, which loadData, the retry button and onNewIntent all use to fetch the
 * list. The presenter answers through showView, refreshData and the loading, error and toast
 * methods. The scroll listener and updatePointSelection share currentPosition, so a refresh
 * returns to the card last settled on. Events 88088 and 88089 change item statuses in place and
 * redraw; their listeners are added in initData and removed in onDestroy.
 */
package com.sybelio.middle.student.dubbing.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.adapter.DubbingListAdapter;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.core.activity.MyBaseFragmentActivity;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;
import com.sybelio.middle.student.dubbing.core.view.CommonHeaderView;
import com.sybelio.middle.student.dubbing.core.view.CustomErrorView;
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog;
import com.sybelio.middle.student.dubbing.core.view.MiddleImageTextDialog;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingListContract;
import com.sybelio.middle.student.dubbing.mvp.presenter.DubbingListPresenter;
import com.sybelio.middle.student.dubbing.utils.ScaleHelper;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

public class DubbingListActivity extends MyBaseFragmentActivity implements DubbingListContract.View {
    private LinearLayout pointContainer;
    private RecyclerView recyclerView;
    private CommonHeaderView headerView;
    private DubbingListAdapter adapter;
    private DubbingListContract.Presenter presenter;
    private CustomErrorView errorView;
    private String homeworkId;
    private String actId;
    private int sectionNum;
    private boolean selfStudy;
    private Dialog loadingDialog;
    private MiddleImageTextDialog imageTextDialog;
    /**
     * Passed when opening the preview screen; onActivityResult compares against it and closes
     * self-study lists on RESULT_OK.
     */
    private final int requestCode = 1000;
    private ScaleHelper scaleHelper;
    /**
     * Reference time for the one-second click debounce; onResume also resets it, so clicks in the
     * first second after returning are ignored.
     */
    private long lastClickTime;
    /**
     * Index of the selected dot. Only updatePointSelection writes it, and refreshData scrolls back
     * to it.
     */
    private int currentPosition = 0;

    @Override
    public String fillReportTitle() {
        return DubbingListActivity.class.getSimpleName();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dubbing_list);
        headerView = findViewById(R.id.chv_dubbing_list_header);
        headerView.setCenterText(getResources().getString(R.string.dubbing_title));
        pointContainer = findViewById(R.id.ll_dubbing_point);
        recyclerView = findViewById(R.id.rv_dubbing_list);
        errorView = findViewById(R.id.cev_dubbing_list);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DubbingListAdapter(this, selfStudy);
        recyclerView.setAdapter(adapter);
        scaleHelper = new ScaleHelper();
        scaleHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Local to this listener and starts at 0, matching the first card, so settling on card
            // 0 at the start does not redraw the dots.
            int lastSnapPosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // If ScaleHelper finds no snapped view, currentPos stays 0 and the dots move to
                // the first card.
                View snapView = scaleHelper.findSnapView(layoutManager);
                int currentPos = 0;
                if (snapView != null) {
                    currentPos = layoutManager.getPosition(snapView);
                }
                // Dots change only once the scroll is idle, not on every frame. Example: a fling
                // from card 1 that settles on card 3 calls updatePointSelection(3); settling on 3
                // again does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastSnapPosition != currentPos) {
                        lastSnapPosition = currentPos;
                        updatePointSelection(currentPos);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        EventCenterManager.addEventListener(88088, this);
        EventCenterManager.addEventListener(88089, this);
        adapter.setClickListener((view, info) -> {
            // ignore clicks within one second of the previous one
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with lastClickTime 10000, a click at 10800 differs by 800 and is dropped
            // without moving the reference; a click at 11200 is accepted and becomes the new
            // reference.
            if (currentTimeMillis - lastClickTime > 1000) {
                lastClickTime = currentTimeMillis;
            } else {
                return;
            }
            // Status -1 and 1 both open the preview and differ only in the tracking label; status
            // 2 shows a finished dubbing; any other status ignores the click.
            switch (info.status) {
                case -1:
                case 1:
                    String dubbingStatus = info.status == -1 ? "去配音" : "继续";
                    SensorUtil.onlineEn_Dubbing_dubbingProcess(dubbingStatus, !info.isFeeSelfStudy ? "非自学" : "自学", actId);
                    new OpenAssist().openDubbingPreviewActivity(DubbingListActivity.this, info, actId, sectionNum, requestCode);
                    break;
                case 2:
                    SensorUtil.onlineEn_Dubbing_ClickFunction("查看或分享配音", !info.isFeeSelfStudy ? "非自学" : "自学", actId);
                    // mergeStatus 1 opens the result screen and 2 shows the failure toast; any
                    // other value asks the presenter to merge the video first.
                    if (info.video.mergeStatus != 1 && info.video.mergeStatus != 2) {
                        presenter.loadVideoMerge(homeworkId, info.id);
                    } else if (info.video.mergeStatus == 2) {
                        showToast(R.string.dubbing_merge_fail);
                        SensorUtil.onlineEn_Dubbing_Technology("列表配音合成失败");
                    } else {
                        new OpenAssist().openDubbingResultActivity(DubbingListActivity.this, info, actId, sectionNum);
                    }
                    break;
                default:
                    break;
            }
        });
        headerView.setOnClickBackListener(view -> {
            DubbingListActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected void loadData() {
        // Same call as onNewIntent except the last flag; the retry button passes false for both
        // flags.
        presenter.loadData(homeworkId, true, false);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        homeworkId = intent.getStringExtra("homework_id");
        actId = intent.getStringExtra("act_id");
        sectionNum = intent.getIntExtra("section_num", -1);
        // A non-empty act_id marks self study and replaces homeworkId with actId followed by
        // sectionNum. Example: actId "a7" with section 3 gives "a73"; with section_num missing, -1
        // gives "a7-1".
        selfStudy = !TextUtils.isEmpty(actId);
        if (!TextUtils.isEmpty(actId)) {
            homeworkId = actId + sectionNum;
        }
        // Built here rather than in setPresenter, so each call, including from onNewIntent,
        // creates one with the current actId and sectionNum.
        presenter = new DubbingListPresenter(this, actId, sectionNum);
    }

    @Override
    public void setPresenter(DubbingListContract.Presenter presenter) {
    }

    @Override
    public void showView(List<DubbingInfo> list, int position, boolean scroll) {
        // A null list clears all dots. A position of 0 needs no scroll because the carousel
        // already starts there; otherwise the scroll waits 2000 ms when scroll is true and 200 ms
        // when it is false.
        adapter.replaceData(list);
        scaleHelper.setCurrentItemPos(position);
        if (list != null) {
            setupPoints(list.size(), position);
        } else {
            setupPoints(0, position);
        }
        if (position != 0) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(position);
                }
            }, scroll ? 2000 : 200);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call replaces the field, so dismissLoadingDialog only reaches the latest dialog.
        loadingDialog = MiddleDialog.getLoadingDialog(DubbingListActivity.this, getResources().getString(R.string.dubbing_list_load_data));
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String tip) {
        YQZYToast.getCustomToast(tip).show();
    }

    @Override
    public void showToast(int tip) {
        YQZYToast.getCustomToast(tip).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void showLoadingView() {
        errorView.show(1);
    }

    @Override
    public void dismissLoadingView() {
        errorView.hide();
    }

    @Override
    public void showErrorView(int errorCode, String errorInfo, final String homeworkId) {
        errorView.show(errorCode, errorInfo);
        // The retry reloads with the homeworkId passed in by the caller, not the field.
        errorView.setRetryBtnOnClickListen(v -> {
            presenter.loadData(homeworkId, false, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void refreshData(List<DubbingInfo> list) {
        // Unlike showView, a null list leaves the existing dots untouched, and the scroll goes
        // back to the last settled card.
        adapter.replaceData(list);
        scaleHelper.setCurrentItemPos(currentPosition);
        if (list != null) {
            setupPoints(list.size(), currentPosition);
        }
        if (currentPosition != 0) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(currentPosition);
                }
            }, 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in this order: the commit dialog, the presenter, then both event listeners
        // added in initData.
        if (imageTextDialog != null && imageTextDialog.isShowing()) {
            imageTextDialog.dismiss();
        }
        imageTextDialog = null;
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        EventCenterManager.deleteEventListener(88088, this);
        EventCenterManager.deleteEventListener(88089, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // Reloads with the new extras just read by handleIntent.
        if (!TextUtils.isEmpty(homeworkId) && presenter != null) {
            presenter.loadData(homeworkId, true, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only self-study lists close after a successful preview; homework lists stay open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && selfStudy) {
            finish();
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage mEventMessage) {
        // Event 88088 shows a commit-success dialog that cannot be cancelled and then marks the
        // item whose id matches the event payload as finished (status 2). Any dialog still showing
        // is dismissed first.
        if (mEventMessage.mEvent == 88088) {
            if (imageTextDialog != null && imageTextDialog.isShowing()) {
                imageTextDialog.dismiss();
                imageTextDialog = null;
            }
            imageTextDialog = MiddleDialog.getImageTextDialog(this, getString(R.string.dubbing_commit_success), R.drawable.icon_dubbing_answer_complete);
            imageTextDialog.setCancelable(false);
            imageTextDialog.show();
            TaskHelperEx.runUIRunableDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when it runs, so if a later 88088 has replaced the dialog,
                    // the newer one is dismissed after this delay.
                    if (imageTextDialog != null && imageTextDialog.isShowing()) {
                        imageTextDialog.dismiss();
                    }
                }
            }, 2000);
            // mark the committed item as dubbed
            String id = (String) mEventMessage.mObject;
            // The payload is cast to String; an empty id changes no item. The loop stops at the
            // first match, so duplicate ids update only the first.
            if (!TextUtils.isEmpty(id) && adapter != null) {
                List<DubbingInfo> infos = adapter.getData();
                for (DubbingInfo info : infos) {
                    if (TextUtils.equals(id, info.id)) {
                        info.status = 2;
                        adapter.replaceData(infos);
                        break;
                    }
                }
            }
        } else if (mEventMessage.mEvent == 88089) {
            // Event 88089 moves only the first not-started item (status -1) to in progress (status
            // 1).
            List<DubbingInfo> infos = adapter.getData();
            for (DubbingInfo info : infos) {
                if (info.status == -1) {
                    info.status = 1;
                    adapter.replaceData(infos);
                    break;
                }
            }
        }
    }

    protected void setupPoints(int total, int position) {
        pointContainer.removeAllViews();
        // Zero or one item gets no dots. This returns before updatePointSelection, so
        // currentPosition keeps its old value.
        if (total <= 1) {
            return;
        }
        for (int i = 0; i < total; i++) {
            ImageView point = new ImageView(this);
            point.setBackgroundResource(R.drawable.dubbing_shape_point_selector);
            // Starts disabled; updatePointSelection then sets every dot's enabled state.
            point.setEnabled(false);
            pointContainer.addView(point);
        }
        updatePointSelection(position);
    }

    private void updatePointSelection(int position) {
        // Stored even when no dots exist or the position is past the last dot.
        currentPosition = position;
        for (int j = 0; j < pointContainer.getChildCount(); j++) {
            ImageView v = (ImageView) pointContainer.getChildAt(j);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (j > 0) {
                // Dots after the first get a 10 dp left margin, so n dots have n-1 gaps.
                params.leftMargin = ScreenUtil.dp2px(getApplicationContext(), 10.0F);
            }
            params.gravity = Gravity.CENTER;
            v.setLayoutParams(params);
            // The selected dot is the disabled one, and the selector drawable shows the
            // difference. Example: with 4 dots and position 2, dots 0, 1 and 3 are enabled and dot
            // 2 is disabled.
            v.setEnabled(j == position ? false : true);
        }
    }
}
