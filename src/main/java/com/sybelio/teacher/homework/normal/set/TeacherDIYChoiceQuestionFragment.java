/*
 * Hosts a child TeacherHomeworkFragment in "diy_list" mode below a header, passing it the load URL
 * and question params from this fragment's own arguments. The child is added only on first
 * creation. On re-creation the fragment manager has already restored it, so it is looked up by the
 * tag "diy_choice" instead. Pressing back in the header finishes the host activity.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

/**
 * 选择题目Fragemnt
 * 
 * 
 */
public class TeacherDIYChoiceQuestionFragment extends Fragment {

    private TeacherCommonHeaderView headerView;
    private String loadUrl = "";
    private String params = "";
    private String title = "";
    private TeacherHomeworkFragment homeworkFragment;


    /**
     * Maps this fragment's arguments onto the child's: load_url is passed as is, key_params
     * becomes key_load_question_json, and the type is fixed to "diy_list".
     */
    private void addHomeworkFragment() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("load_url", loadUrl);
            bundle.putString("key_load_question_json", params);
            bundle.putString("key_set_homework_type", "diy_list");
            homeworkFragment = new TeacherHomeworkFragment();
            homeworkFragment.setArguments(bundle);
            // Uses commitAllowingStateLoss, and any exception while building or committing is only
            // logged, which leaves homeworkFragment possibly unattached.
            getChildFragmentManager().beginTransaction().add(R.id.teacher_diy_webview_framelayout, homeworkFragment, "diy_choice").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadUrl = bundle.getString("load_url");
            params = bundle.getString("key_params");
            title = bundle.getString("key_title");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first so that addHomeworkFragment sees loadUrl and params.
        initData();
        // A non-null saved state means the child was restored automatically; adding it again would
        // stack a second copy under the same tag.
        if (savedInstanceState == null) {
            addHomeworkFragment();
        } else {
            homeworkFragment = (TeacherHomeworkFragment) getChildFragmentManager().findFragmentByTag("diy_choice");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.teacher_diy_choice_question_fragment, container, false);
        headerView = (TeacherCommonHeaderView) root.findViewById(R.id.teacher_diy_choice_question_title);

        // An empty or missing title falls back to a fixed default text.
        if (Utils.isStringEmpty(title)) {
            headerView.setCenterText("题目选择");
        } else {
            headerView.setCenterText(title);
        }

        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int which) {
                // Only which == 0 finishes the host activity.
                if (which == 0 && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return root;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
