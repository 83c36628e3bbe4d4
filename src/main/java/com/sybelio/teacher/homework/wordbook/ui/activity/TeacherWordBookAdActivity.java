/*
 * Shows three full-size promotional images as a vertical pager and opens
 * TeacherCustomPlanStep1Activity when the button on the last page is tapped. onCreate looks up the
 * views, then initAdData builds one ImageView per drawable, attaches a PagerSnapHelper so each
 * fling settles on a single page, and waits for the first layout pass before creating the adapter,
 * so the adapter gets the list's measured size. The snap callbacks switch between the next-page
 * arrow and the open button, showing the open button only on position 2, the third page. The
 * activity listens for event codes 5034 and 5035; either one closes it, and a back press
 * unregisters both and then broadcasts 5035.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.adapter.TeacherWordBookAdAdapter;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.LinkedList;
import java.util.List;

public class TeacherWordBookAdActivity extends Activity implements View.OnClickListener,
    EventCenterManager.OnHandleEventListener {

    private static final String TAG = TeacherWordBookAdActivity.class.getSimpleName();

    private TeacherCommonHeaderView headerView;
    private RecyclerView recyclerView = null;

    private ImageView nextPageView;

    private ImageView openNowView;

    private TeacherWordBookAdAdapter adapter = null;
    /**
     * Filled once in initAdData in the same order as bgImageIds, so page i shows bgImageIds[i];
     * the adapter receives this list.
     */
    private List<ImageView> pageViews;

    /**
     * Three drawables; their count sets the number of pages and matches the fixed last-page index
     * 2 used by the snap callbacks.
     */
    private int[] bgImageIds;

    @Override
    public void onBackPressed() {
        // Unregistering before sending 5035 means this instance is no longer a listener for that
        // code, so its own onHandleEvent does not call onBackPressed again.
        unregisterEvents();
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
            5035));
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only openNowView has this activity as its click listener (set in initViews), so only
        // that button takes this branch.
        if (v.getId() == R.id.iv_immediately_open) {
            Intent intent = new Intent();
            intent.setClass(TeacherWordBookAdActivity.this,
                TeacherCustomPlanStep1Activity.class);
            startActivity(intent);
            //神策埋点：开通词本
            SensorsDataAPIManager.onlineTeacherVocabularyOpen();
        }
        // The tracking call runs after the branch, for every click that reaches this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_word_book_ad);
        // initViews has to run first because initAdData reads nextPageView, openNowView and
        // recyclerView.
        initViews();
        initAdData();
        registerEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here as well to cover exits that skip onBackPressed, such as event 5034
        // calling finish directly.
        unregisterEvents();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // 5034 only finishes; 5035 goes through onBackPressed, which unregisters and sends 5035
        // again for other listeners.
        switch (message.mEvent) {
            case 5034:
                finish();
                break;
            case 5035:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    public void registerEvents() {
        EventCenterManager.addEventListener(
            5034, this);
        EventCenterManager.addEventListener(
            5035, this);
    }

    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(
            5034, this);
        EventCenterManager.deleteEventListener(
            5035, this);
    }

    /**
     * 初始化
     */
    private void initAdData() {
        // Writes true under this file and key every time the screen is created.
        SharedPreferencesManager.putBoolean("shared_preferences_set",
            "shared_preferences_word_book_public_first", true);


        bgImageIds = new int[]{R.drawable.teacher_word_book_ad_bg_01, R.drawable.teacher_word_book_ad_bg_02,
            R.drawable.teacher_word_book_ad_bg_03};
        pageViews = new LinkedList<>();

        // One ImageView per drawable id; the list order is the page order.
        for (int i = 0; i < bgImageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(bgImageIds[i]);
            pageViews.add(imageView);
        }

        // The starting state matches page 0: the arrow is shown and the open button is hidden.
        nextPageView.setVisibility(View.VISIBLE);
        openNowView.setVisibility(View.GONE);

        // 设置支持页面滚动一页
        new PagerSnapHelper() {
            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                Log.e(TAG, "---findSnapView---");
                View view = super.findSnapView(layoutManager);
                Log.e(TAG, TAG + view.getTag());
                int position = layoutManager.getPosition(view);
                // Position 2 is the last of the three pages: there the arrow is GONE and the open
                // button VISIBLE; on pages 0 and 1 it is the other way round.
                nextPageView.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                openNowView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                return view;
            }

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                Log.e(TAG, "---findTargetSnapPosition---");
                // For a fling, super returns the target adapter position, or
                // RecyclerView.NO_POSITION (-1) when it finds none; -1 matches no branch below, so
                // the buttons stay as they were.
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e(TAG, "targetPos: " + position);
                if (position == 0) {
                    nextPageView.setVisibility(View.VISIBLE);
                    openNowView.setVisibility(View.GONE);
                } else if (position == 1) {
                    nextPageView.setVisibility(View.VISIBLE);
                    openNowView.setVisibility(View.GONE);
                } else if (position == 2) {
                    nextPageView.setVisibility(View.GONE);
                    openNowView.setVisibility(View.VISIBLE);
                }
                return position;
            }
        }.attachToRecyclerView(recyclerView);
        // A vertical layout stacks the pages so that flinging up or down moves from page to page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Before the first layout pass recyclerView reports a width and height of 0, so the
        // adapter is built only once the list has been measured.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call so the adapter is created
                    // once; the removal method name differs before API 16.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // The adapter receives the pages, the drawable ids and the measured width and
                    // height of the list.
                    adapter = new TeacherWordBookAdAdapter(pageViews,
                        bgImageIds, recyclerView.getWidth(), recyclerView.getHeight());

                    recyclerView.setAdapter(adapter);

                }
            });
    }

    private void initViews() {
        headerView = findViewById(R.id.teacher_word_book_ad_title_bar);
        headerView.setSegmentViewVisible(true);
        headerView
            .setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
                @Override
                public void onClickBackListener(int clickId) {
                    // Click id 0 goes through onBackPressed, so the header's back button
                    // unregisters and broadcasts exactly like the system back key.
                    if (clickId == 0) {
                        onBackPressed();
                    }
                }

            });
        headerView.setCenterText(getString(R.string.string_word_book_title));
        recyclerView = findViewById(R.id.rv_word_book_ad);
        recyclerView.setNestedScrollingEnabled(false);
        nextPageView = findViewById(R.id.iv_next_page);
        openNowView = findViewById(R.id.iv_immediately_open);
        // nextPageView gets no click listener here; only openNowView reacts to taps.
        openNowView.setOnClickListener(this);
    }
}
