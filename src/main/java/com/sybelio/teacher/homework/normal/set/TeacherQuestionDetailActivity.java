/*
 * Hosts one TeacherQuestionDetailFragment inside the shared set-homework layout and hides the
 * activity's own header and cart views, so the fragment supplies the whole screen. onCreate
 * inflates the layout, hides those views, adds the fragment with the launching Intent's extras as
 * its arguments, and subscribes to events 1023 and 1071. Either event finishes the activity.
 * onDestroy removes both listeners and tears down the cart view before calling super.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.TeacherCartView;

public class TeacherQuestionDetailActivity extends MyBaseFragmentActivity implements EventCenterManager.OnHandleEventListener {

    private TeacherCommonHeaderView headerView;

    private TeacherCartView cartView;

    /**
     * Adds the detail fragment into teacher_set_hm_fragment_id, using the fragment's simple class
     * name as both tag and back-stack name. commitAllowingStateLoss lets the commit go through
     * even if the activity's state has already been saved, instead of throwing.
     */
    private void initStatusBarHeight() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment detailFragment = new TeacherQuestionDetailFragment();
        detailFragment.setArguments(getIntent().getExtras());
        ft.addToBackStack(TeacherQuestionDetailFragment.class.getSimpleName());
        ft.add(R.id.teacher_set_hm_fragment_id, detailFragment, TeacherQuestionDetailFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    private void registerEvents4() {
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(1071, this);
    }

    /**
     * Must remove exactly the event IDs that registerEvents4 added, so no listener for this
     * activity remains registered after onDestroy.
     */
    private void unregisterEvents4() {
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(1071, this);
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_set_hm_title);
        cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
        // 不显示加入试卷按钮
        cartView.setVisibility(View.GONE);

        headerView.setVisibility(View.GONE);
    }

    /**
     * Back finishes the activity at once rather than popping the back stack. Popping would remove
     * the added fragment and leave an empty container on screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_set_homework);
        initView();
        // On recreation the fragment manager restores the fragment by itself, so it is added only
        // on a fresh start. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initStatusBarHeight();
        }
        registerEvents4();
    }

    @Override
    protected void onDestroy() {
        unregisterEvents4();
        cartView.onDestory();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Both events close the screen the same way; every other event ID is ignored.
        switch (message.mEvent) {
            case 1023:
                finish();
                break;
            case 1071:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
