/*
 * Loads a list of question packs for one request id and shows each pack both as a tab in a sliding
 * tab strip and as a ViewPager page that hosts a TeacherHomeworkFragment. The flow runs like this:
 * onCreate reads the arguments, onCreateView binds the views and wires the adapter to the pager
 * and the tab view, and onViewCreated starts the request. A successful response first builds the
 * tabs and then hands the same pack list to the adapter. An error shows the error view, and
 * tapping it retries. The arrow opens a grid popup over the same packs, and picking an item moves
 * the pager; selectedTab and packList are the state shared by the tabs, the popup and the pager.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherConfigApiResponseData;
import com.sybelio.teacher.api.TeacherConfigListApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.TeacherObjectConfigPack;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.teacher.view.GridPopWindowManager;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TeacherPackChoiceQuestionFragment extends Fragment implements TeacherApiListener, TeacherSlidingTabView.OnClickTabListener, View.OnClickListener, TeacherOnPopWindowCallBackListener {
    /**
     * Sent as the only argument of the config list request in requestData; initData replaces it
     * with the argument value.
     */
    private String requestId = "";//请求题目
    /**
     * Passed unchanged into every page fragment's arguments.
     */
    private String loadUrl = "";//跳转的webview url
    private final String placeholder = "";//占位的参数
    private String title = "";//页面进来的标题
    /**
     * JSON text whose "params" object becomes the base of every page's question request, see
     * buildConfigParams.
     */
    private String params = "";//传递的参数

    private CustomErrorView errorView;//错误view
    private TeacherCommonHeaderView headerView;//头部标题
    private TeacherSlidingTabView tabView;//中部的tab
    private ViewPager viewPager;//用于切换的viewpager内容
    private MyViewPagerAdapter pagerAdapter;//viewpager的适配器
    //弹窗
    private View packLayout;
    private View arrowView;
    /**
     * Rebuilt inside the tab factory, in pack order, so that index i here matches tab i and pager
     * page i; it is handed to the grid popup.
     */
    private final List<NameAndId> packList = new ArrayList<>();
    /**
     * Index of the current tab: set on tab click, reset to 0 whenever the tabs are rebuilt, and
     * passed to the popup as its initial selection.
     */
    private int selectedTab;

    /**
     * Copies four string arguments into the fields; with no arguments, the fields keep their empty
     * defaults.
     */
    private void initData() {
        final Bundle fragmentParams = getArguments();
        if (null != fragmentParams) {
            requestId = fragmentParams.getString("key_request_id");
            loadUrl = fragmentParams.getString("load_url");
            title = fragmentParams.getString("key_title");
            params = fragmentParams.getString("key_params");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are read here so that title is already set when onCreateView picks the header
        // text.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_pack_choice_question_fragment, null, false);
        viewPager = view.findViewById(R.id.teacher_view_pager);
        errorView = view.findViewById(R.id.teacher_common_error_view);
        headerView = view.findViewById(R.id.teacher_choice_question_title);
        tabView = view.findViewById(R.id.teacher_type_sliding);
        packLayout = view.findViewById(R.id.teacher_pack_layout);
        arrowView = view.findViewById(R.id.teacher_arraw_img);
        arrowView.setOnClickListener(this);
        // Falls back to the default header text when no title was passed.
        if (Utils.isStringEmpty(title)) {
            headerView.setCenterText("题目选择");
        } else {
            headerView.setCenterText(title);
        }

        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int index) {
                // Only index 0 is handled: it finishes the host activity, if one is still
                // attached.
                if (index == 0 && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        tabView.setOnClickTabListener(this);
        // The child fragment manager nests the page fragments under this fragment rather than
        // under the activity.
        pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        tabView.setViewPager(viewPager);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after onCreateView, because requestData needs errorView to
        // exist.
        requestData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Results are handled through the ApiResponseData overload; this variant does nothing.
     */
    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    @Override
    public void onApiCompleted(ApiResponseData data) {
        // A response that arrives after the fragment is detached is dropped.
        if (!isAdded()) {
            return;
        }
        // Loading ends before the type check, so a response of any type hides the loading state.
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        if (data instanceof TeacherConfigApiResponseData) {
            List<TeacherObjectConfigPack> packs = ((TeacherConfigApiResponseData) data).getItems();
            // A null item list leaves the existing tabs and pages in place.
            if (packs != null) {
                // Tabs are set up before the adapter gets the packs; both read the same list,
                // which keeps tab and page positions aligned.
                setupTabs(packs);
                pagerAdapter.setPacks(packs);
                pagerAdapter.notifyDataSetChanged();
            }
            TeacherStatisticsManager.onEvent("choose_exercise", "page_select_exercise");
        }

    }

    @Override
    public void onApiError(int errorUrl, String errorMsg) {
        // Shows the message and installs a fresh retry listener on each error; tapping it goes
        // back through requestData.
        errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                requestData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows loading first; the result comes back later through onApiCompleted or onApiError on
     * this listener.
     */
    private void requestData() {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        TeacherConfigListApiParameter parameter = new TeacherConfigListApiParameter(requestId);
        TeacherRequestFactory.request(parameter, this);
    }

    @Override
    public void onClickTab(View view, int position) {
        selectedTab = position;

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The negative y offset, equal to packLayout's measured height, lifts the popup so that
        // its top lines up with the top of packLayout instead of falling below it.
        if (v.getId() == R.id.teacher_arraw_img) {//点击了箭头
            TeacherStatisticsManager.onEvent("choose_exercise", "more_exercise_collection_click");
            GridPopWindowManager gridPopWindowManager = new GridPopWindowManager(getActivity(), packList, selectedTab);
            gridPopWindowManager.setPopWindowListener(this);
            gridPopWindowManager.showAsDropDown(packLayout, 0, -packLayout.getMeasuredHeight());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears the strip and installs a factory whose addTabs inflates one 200dp-wide item per pack.
     * Each item shows the custom name and shows the "used" marker only when mUsed is true.
     */
    private void setupTabs(final List<TeacherObjectConfigPack> packs) {
        tabView.reset();
        tabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
            @Override
            public void addTabs(ViewGroup viewGroup, int position) {
                // When viewGroup is null, packList is not rebuilt, but the first tab is still
                // selected below.
                if (null != viewGroup) {
                    packList.clear();
                    for (int i = 0; i < packs.size(); i++) {
                        TeacherObjectConfigPack config = packs.get(i);
                        // Each popup entry carries the pack name, the pack id and a fixed type
                        // string, and it starts selected when the pack is in use.
                        NameAndId nameAndId = new NameAndId(config.mCusomName, config.mId, "objective_config");
                        nameAndId.setSelected(config.mUsed);
                        packList.add(nameAndId);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_question_pack_item, null, false);
                        // Converts 200dp to pixels for the item width; the item height fills the
                        // strip.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Utils.dip2px(getActivity(), 200), RelativeLayout.LayoutParams.MATCH_PARENT);
                        TextView packId = view.findViewById(R.id.pack_id);
                        TextView use = view.findViewById(R.id.pack_used);
                        packId.setText(config.mCusomName);
                        if (config.mUsed) {
                            use.setVisibility(View.VISIBLE);
                        } else {
                            use.setVisibility(View.GONE);
                        }
                        viewGroup.addView(view, lp);
                    }

                }
                // Every rebuild of the tabs selects the first tab, whatever was selected before.
                selectedTab = 0;
                tabView.selectedTab(selectedTab);
            }

        });

    }

    /**
     * The popup position is used directly as the page index, which works because packList and the
     * adapter share the same order.
     */
    @Override
    public void onSelect(NameAndId item, int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * The popup's empty callback is ignored here.
     */
    @Override
    public void emptyClick(boolean isEmpty) {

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

    /**
     * Provides one page per pack; the list is empty until setPacks runs.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        private List<TeacherObjectConfigPack> packs = new ArrayList<>();

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return packs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets loadUrl, an empty catalog id and a question request JSON that carries
            // the pack's id as config_id.
            TeacherHomeworkFragment fragment = new TeacherHomeworkFragment();
            TeacherObjectConfigPack pack = packs.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("load_url", loadUrl);
            bundle.putString("key_catalog_id", "");
            bundle.putString("key_load_question_json", buildConfigParams(pack.mId));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged treat every current page as
            // changed, so instantiateItem runs again for each position.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reads Fragment's private mSavedFragmentState through reflection and gives it the
            // fragment's own class loader, so the bundle's saved contents can be unmarshalled with
            // the app's classes. Any reflection failure is only printed, and the fragment is
            // returned either way.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            try {
                Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
                if (field != null) {
                    field.setAccessible(true); //非公开字段，需要去掉访问控制
                    Bundle savedFragmentState = (Bundle) field.get(fragment);
                    if (null != savedFragmentState) {
                        savedFragmentState.setClassLoader(fragment.getClass().getClassLoader());
                    }
                    // Puts the field's access flag back after the read.
                    field.setAccessible(false);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            return fragment;
        }

        /**
         * Stores the caller's list reference; the caller must call notifyDataSetChanged afterward.
         */
        private void setPacks(List<TeacherObjectConfigPack> packs) {
            this.packs = packs;
        }

        /**
         * Parses params and takes its "params" object, or a new empty object when there is none,
         * then adds config_id to it. For example, with params {"params":{"grade":"3"}} and id
         * "12", the result is {"grade":"3","config_id":"12"}. Params that are empty or can't be
         * parsed yield "{}" with no config_id.
         */
        private String buildConfigParams(String configId) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject sourceParams;
                JSONObject requestJson = jsonObject.optJSONObject("params");
                if (requestJson == null) {
                    sourceParams = new JSONObject();
                } else {
                    sourceParams = requestJson;
                }
                sourceParams.put("config_id", configId);
                return sourceParams.toString();
            } catch (Exception e) {
                JSONObject jsonObject = new JSONObject();
                return jsonObject.toString();
            }
        }
    }
}
