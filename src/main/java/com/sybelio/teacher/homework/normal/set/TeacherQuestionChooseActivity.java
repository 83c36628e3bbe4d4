/*
 * Host for choosing homework questions. It shows one of three fragments, picked by the
 * "key_set_homework_type" extra, and keeps its own header and cart hidden. It closes itself when
 * event 1023, which the publish screen sends on success, or event 1071 arrives. Listeners are
 * added in onCreate and removed in onDestroy.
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
import com.sybelio.utils.Utils;

public class TeacherQuestionChooseActivity extends MyBaseFragmentActivity implements EventCenterManager.OnHandleEventListener {

    private TeacherCommonHeaderView headerView;

    private TeacherCartView cartView;

    private Bundle arguments;

    private final String emptyTextOne = "";

    private final String emptyTextTwo = "";

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_set_homework);
        // arguments stays null when there is no intent, and initStatusBarHeight reads from it.
        if (getIntent() != null) {
            arguments = getIntent().getExtras();
        }
        initView();
        // Only the first creation adds a fragment; after recreation, the fragment manager restores
        // the one already added, so no duplicate is stacked.
        if (savedInstanceState == null) {
            initStatusBarHeight();
        }
        registerEvents3();
    }

    private void initStatusBarHeight() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        // "objective_config" selects the pack fragment and "search" the plain choice fragment; any
        // other value, including a missing one, falls to the DIY fragment.
        String arrayListExtra = arguments.getString("key_set_homework_type");
        if (Utils.isStringEquals(arrayListExtra, "objective_config")) {
            fragment = new TeacherPackChoiceQuestionFragment();
        } else if (Utils.isStringEquals(arrayListExtra, "search")) {
            fragment = new TeacherChoiceQuestionFragment();
        } else {
            fragment = new TeacherDIYChoiceQuestionFragment();
        }
        fragment.setArguments(arguments);
        fragmentTransaction.addToBackStack(TeacherQuestionDetailFragment.class.getSimpleName());
        // All three fragment types share one tag. commitAllowingStateLoss lets the add go through
        // even after state has been saved.
        fragmentTransaction.add(R.id.teacher_set_hm_fragment_id, fragment, TeacherChoiceQuestionFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    private void registerEvents3() {
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(1071, this);
    }

    private void unregisterEvents3() {
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(1071, this);
    }

    private void initView() {
        headerView = findViewById(R.id.teacher_set_hm_title);
        cartView = findViewById(R.id.teacher_cart_view);
        cartView.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so no event reaches a destroyed activity.
        unregisterEvents3();
        cartView.onDestory();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Both registered events just close the screen; other events are ignored.
        switch (message.mEvent) {
            case 1023:
            case 1071:
                finish();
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
