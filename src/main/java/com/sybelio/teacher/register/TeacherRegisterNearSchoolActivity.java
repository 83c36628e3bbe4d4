/*
 * Drives a school-picking screen. On creation it checks location permission, showing an
 * explanatory dialog first if needed, and then checks that the device location service is on. It
 * then fetches a detailed location, shows the address, and requests nearby schools for the school
 * level passed in the intent. Nearby results go into a near-school fragment, while event-center
 * events switch a shared container to a choose-school fragment for a region, or deliver the picked
 * school. A picked school is either returned to the caller or, in change-school-without-class
 * mode, confirmed and sent to a change-school request that ends in logout.
 */
package com.sybelio.teacher.register;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.permission.library.MixPermission;
import com.cloud.permission.library.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.datecollect.CollectDataUtil;
import com.sybelio.library.datecollect.bean.AddressInfo;
import com.sybelio.library.datecollect.bean.LocationDeatilData;
import com.sybelio.library.datecollect.bean.LocationInfo;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.ChangeSchoolWithoutClassParameter;
import com.sybelio.teacher.api.ChangeSchoolWithoutClassResponseData;
import com.sybelio.teacher.api.TeacherGetNearSchoolsApiParameter;
import com.sybelio.teacher.api.TeacherGetNearSchoolsApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.NearSchoolInfo;
import com.sybelio.teacher.bean.RegionItem;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.utils.GpsUtil;
import com.sybelio.teacher.view.PermissionDialogUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

/**
 * 选择学校页：根据定位展示附近的学校，也可手动选择地区和学校。
 */
public class TeacherRegisterNearSchoolActivity extends MyBaseFragmentActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener,
        FragmentManager.OnBackStackChangedListener {


    //定位权限状态缺失
    private static final int STATE_NO_POSITION_PERMISSION = 1;
    //网络异常
    private static final int STATE_NET_ERROR = 2;
    //定位成功
    private static final int STATE_LOADED = 3;
    //是否是选择区域模式
    private boolean selectAreaMode = false;

    /**
     * Read from the "school_leve" extra, defaulting to 0; it is sent with every nearby-school
     * request.
     */
    private int schoolLevel;
    /**
     * Stage code from the "ktwelve" extra. It is forwarded to the address chooser, the not-found
     * screen and the choose-school fragment arguments, and may be null if the caller omits it.
     */
    private String schoolStage;
    /**
     * First entry of the last non-empty nearby-school list; its countyCode becomes the region for
     * event 1084, and while it is null that event uses region "0".
     */
    private NearSchoolInfo.NearSchoolItem nearestSchool;

    /**
     * The error layout and its views are filled by showErrorView. The primary button retries the
     * location fetch and the secondary one opens the address chooser.
     */
    private View errorLayout;
    private ImageView errorImage;
    private TextView errorTitle;
    private TextView errorPrimaryButton;
    private TextView errorSecondaryButton;

    private TextView currentLocationName;
    private TextView currentLocationLabel;
    /**
     * Tracks which of the two fragments occupies the shared container. It is null until the first
     * one is added, and it decides whether later calls add, replace or only update a fragment.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Both fragments are created once in initView and reused, so each is added or replaced as the
     * same instance.
     */
    private TeacherRegisterChooseSchoolFragment chooseSchoolFragment;
    private TeacherRegisterNearSchoolFragment nearSchoolFragment;
    private boolean changeSchoolWithoutClass;
    /**
     * Built in initView, so every path that can show it (permission results, ensureLocationReady)
     * must run after initView.
     */
    private Dialog locationSettingsDialog;

    /**
     * Last formatted address, kept so onBackStackChanged can restore it when the user pops back to
     * the near-school fragment from a region list.
     */
    private String currentAddress = "";

    /**
     * Matched in onActivityResult to recognise a return from the system location settings screen.
     */
    private int locationSettingsRequestCode = 11000;

    /**
     * Subscribes this activity to events 1084, 1085 and 1086, which onHandleEvent consumes;
     * deleteListener in onDestroy removes the same three and must stay in step with this list.
     */
    private void addListener() {
        EventCenterManager.addEventListener(1084, this);
        EventCenterManager.addEventListener(1085, this);
        EventCenterManager.addEventListener(1086, this);
    }

    /**
     * Starts the location flow. With both location permissions already held it goes straight to
     * ensureLocationReady; otherwise it shows an explanation dialog whose callback decides whether
     * to continue.
     */
    private void initStatusBarHeight() {
        if (MixPermission.hasPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            // 已经获得定位权限
            ensureLocationReady();
        } else {
            PermissionDialogUtil.showPermissionDialog(TeacherRegisterNearSchoolActivity.this, getString(R.string.dialog_permission_content_location_title), getString(R.string.dialog_permission_content_near_school_desc), permissionCallback);
        }
    }


    /**
     * Field initializers run before onCreate, so this callback exists when initStatusBarHeight
     * passes it on. Closing the dialog puts the screen into the no-permission error state;
     * continuing hands over to ensureLocationReady, which makes the actual permission request.
     */
    private PermissionDialogUtil.BottomDialogCallBack permissionCallback = new PermissionDialogUtil.BottomDialogCallBack() {
        @Override
        public void closeBtnClick() {
            showErrorView(STATE_NO_POSITION_PERMISSION, "未获得定位权限，请在设置中开启");
            TeacherToast.getCustomToast("您可能拒绝了定位权限");
        }

        @Override
        public void nextBtnClick() {
            ensureLocationReady();
        }
    };

    /**
     * Opens the address chooser at the root region "0" with the current stage, sliding in from the
     * bottom.
     */
    private void openChooseAddress() {
        Intent intent = new Intent(TeacherRegisterNearSchoolActivity.this, TeacherRegisterChooseAddressActivity.class);
        intent.putExtra("region_code", "0");
        intent.putExtra("ktwelve", schoolStage);
        startActivity(intent);
        overridePendingTransition(R.anim.teacher_push_bottom_in, R.anim.anim_avoid_black_screen);
    }


    /**
     * Mirror of addListener, called from onDestroy so the event center stops delivering to a
     * destroyed activity.
     */
    private void deleteListener() {
        EventCenterManager.deleteEventListener(1084, this);
        EventCenterManager.deleteEventListener(1085, this);
        EventCenterManager.deleteEventListener(1086, this);
    }


    /**
     * Combines the permission check (request code 1) with the location-service state. Permission
     * without the service shows the settings dialog, and both together start the fetch. When the
     * permission check returns false nothing more happens here, and onRequestPermissionsResult
     * handles the answer.
     */
    private void ensureLocationReady() {
        boolean permissionReady = PermissionUtils.checkAndApplyfPermissionActivity(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        boolean locationReady = GpsUtil.isOPen(this.getApplicationContext());
        if (permissionReady && !locationReady) {
            locationSettingsDialog.show();
        }
        if (permissionReady && locationReady) {
            fetchLocationDetail();
        }
    }


    /**
     * Asynchronous location lookup. On failure the error code is appended to the message, so code
     * 5 shows "获取定位信息失败5" in the no-permission state. On success the address text is updated
     * before the nearby-school request is sent, and a null location ends the flow inside
     * requestNearSchools.
     */
    private void fetchLocationDetail() {
        CollectDataUtil.getLocationForDetail(this, new CollectDataUtil.GetLocationDetailListener() {
            @Override
            public void getLocationDetailFailed(int i) {
                showErrorView(STATE_NO_POSITION_PERMISSION, "获取定位信息失败" + i);
            }

            @Override
            public void getLocationDetailSuccess(LocationDeatilData locationDeatilData) {
                updateAddressText(locationDeatilData.getGeoCoder());
                requestNearSchools(locationDeatilData.getLocation());
            }
        });
    }

    /**
     * Runs after initView in onCreate; the views built there read none of these values, so the
     * order is harmless. Missing extras fall back to false, 0 or null.
     */
    private void initData() {
        Intent intent = getIntent();
        selectAreaMode = intent.getBooleanExtra("key_is_sele_area", false);
        schoolLevel = intent.getIntExtra("school_leve", 0);
        schoolStage =intent.getStringExtra("ktwelve"); //stageCode
        changeSchoolWithoutClass = intent.getBooleanExtra(EXTRA_CHANGE_SCHOOL_NO_CLASS, false);

    }

    /**
     * Creates every view reference, both fragments and the settings dialog. onCreate calls it
     * before anything that can show an error state or the dialog.
     */
    private void initView() {

        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_register_near_school_header);
        headerView.setImageVisible(0, 0);
        headerView.setCenterText("选择学校");
        headerView.setCenterTextSize(17f);
        headerView.setOnClickBackListener(this);
        headerView.setRightText("没找到?");
        headerView.setRightTextColor(0xe7171717);

        currentLocationName = (TextView) findViewById(R.id.teacher_current_loc_name);
        findViewById(R.id.teacher_current_modify_loc).setOnClickListener(this);

        errorLayout = findViewById(R.id.teacher_register_near_school_error_layout);
        errorTitle = (TextView) findViewById(R.id.error_title);
        errorImage = (ImageView) findViewById(R.id.error_img);
        errorPrimaryButton = (TextView) findViewById(R.id.error_btn_0);
        errorPrimaryButton.setOnClickListener(this);
        errorSecondaryButton = (TextView) findViewById(R.id.error_btn_1);
        errorSecondaryButton.setOnClickListener(this);


        currentLocationLabel = (TextView) findViewById(R.id.teacher_current_loc_text);

        fragmentManager = getSupportFragmentManager();
        // Registers for back-stack changes so popping fragments can restore the near-school label,
        // or finish the activity once the stack is empty.
        fragmentManager.addOnBackStackChangedListener(this);

        chooseSchoolFragment = new TeacherRegisterChooseSchoolFragment();
        nearSchoolFragment = new TeacherRegisterNearSchoolFragment();

        // The positive button opens the system location settings for a result, so onActivityResult
        // can re-check the service. The exception catch covers devices where no activity handles
        // that intent. The negative button leaves the screen in the no-permission error state.
        locationSettingsDialog = new TeacherBaseDialog(this, "提示", "暂未开启定位服务，是否开启", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                try {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, locationSettingsRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                showErrorView(STATE_NO_POSITION_PERMISSION, "未获得定位权限，请在设置中开启");
            }
        },false,"开启","关闭");
    }

    /**
     * Only the location-settings request code is handled, and the result code is ignored: the
     * service state is read again directly. If it is on, the fetch starts; if it is off, the error
     * view is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationSettingsRequestCode == requestCode) {
            if (GpsUtil.isOPen(getApplicationContext())) {
                fetchLocationDetail();
            } else {
                showErrorView(STATE_NO_POSITION_PERMISSION, "未获得定位权限，请在设置中开启");
            }
        }
    }

    /**
     * The first fragment is also pushed onto the back stack, so one back press from it empties the
     * stack and finishes the activity rather than leaving an empty container. When the near-school
     * fragment is back on top, its label, address and currentFragment are restored. A
     * choose-school entry on top changes nothing here, because showAllSchoolFragment already set
     * its label.
     */
    @Override
    public void onBackStackChanged() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            if (!Utils.isStringEquals(backStackEntry.getName(), TeacherRegisterChooseSchoolFragment.class.getName())
                    && Utils.isStringEquals(backStackEntry.getName(), TeacherRegisterNearSchoolFragment.class.getName())) {
                currentLocationLabel.setText("当前位置");
                currentLocationName.setText(currentAddress);
                currentFragment = nearSchoolFragment;
            }
        } else {
            finish();
        }
    }

    /**
     * The primary error button calls fetchLocationDetail directly, skipping the permission and
     * service checks. The secondary button and the modify-location control both open the address
     * chooser. Each branch logs its own statistics event before the shared click tracking at the
     * end.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.error_btn_0) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_manually_select_school_location_button_click");

            fetchLocationDetail();

        } else if (id == R.id.error_btn_1) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_net_problem_retargeting_button_click");
            openChooseAddress();
        } else if (id == R.id.teacher_current_modify_loc) {// 修改地址
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_change_address_button_click");
            openChooseAddress();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Header callback: type 0 closes the screen, and type 1 opens the not-found screen with the
     * current stage.
     */
    @Override
    public void onClickBackListener(int type) {
        if (type == 0) {
            finish();
        } else if (type == 1) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_no_finding_button_click");
            Intent intent = new Intent(this, TeacherRegisterNoFindSchoolActivity.class);
            intent.putExtra("ktwelve", schoolStage);
            startActivity(intent);
        }
    }

    /**
     * initView must precede initStatusBarHeight, because the location flow can immediately show
     * the settings dialog or the error views created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_register_near_school_select);
        initView();
        initData();
        initStatusBarHeight();
        addListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteListener();
    }

    /**
     * Events are ignored once the activity is finishing, so no fragment transaction or dialog
     * starts on a closing screen. Event 1085 expects a RegionItem and both reloads the school list
     * and shows the region name. Event 1086 either confirms a school change or returns the school
     * directly.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        if (isFinishing()) {
            return;
        }
        switch (message.mEvent) {
            case 1084: {
                showAllSchoolFragment(nearestSchool != null ? String.valueOf(nearestSchool.countyCode) : "0");
                break;
            }
            case 1085:
                RegionItem regionItem = (RegionItem) message.mObject;
                showAllSchoolFragment(regionItem.getRegion_code());
                currentLocationName.setText(regionItem.getRegion_name());
                break;
            case 1086: // 选定学校返回
                if (changeSchoolWithoutClass) {
                    // In change-school mode only a SchoolItem payload proceeds. Confirming sends
                    // the change request, and the cancel listener adds nothing beyond the dialog's
                    // own handling.
                    if (message.mObject != null && message.mObject instanceof SchoolItem) {
                        final SchoolItem schoolItem = (SchoolItem) message.mObject;
                        TeacherBaseDialog baseCustomDialog = BaseCustomDialog.getAlertDialog(this, "确定转到\"" + schoolItem.getSchool_name() +
                                "\"吗？", "转校会解除老师和名下班级学生的关系", new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                requestChangeSchool(schoolItem.getSchool_id());
                            }
                        }, new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }, true, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text));
                        baseCustomDialog.show();
                    }
                    break;
                } else {
                    setSelectedSchool((SchoolItem) message.mObject);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Only the first result is checked, which corresponds to the fine-location entry of the
     * requested array. A grant with the service off shows the settings dialog, and an empty or
     * denied result shows the no-permission error.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults!=null&&grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
            if (GpsUtil.isOPen(getApplicationContext())) {
                fetchLocationDetail();
            } else {
                locationSettingsDialog.show();
            }
        }else{
            showErrorView(STATE_NO_POSITION_PERMISSION, "未获得定位权限，请在设置中开启");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Hands the chosen school back to the caller as a Serializable under "school" with RESULT_OK,
     * then closes the screen.
     */
    public void setSelectedSchool(SchoolItem item) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("school", item);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Three cases, chosen by currentFragment. If the choose-school list is already shown, it only
     * reloads for the new region. If the near-school fragment is shown, it is replaced and the
     * change pushed, so back returns to it. If nothing is shown yet, the list is added. For
     * example, nearestSchool with countyCode 110105 arrives here as "110105".
     */
    public void showAllSchoolFragment(String regionCode) {
        if (!isFinishing()) {
            if (currentFragment != null && currentFragment instanceof TeacherRegisterChooseSchoolFragment) {
                chooseSchoolFragment.setRegionCode(regionCode);
                chooseSchoolFragment.updateSchoolInfo();
            } else if (currentFragment != null && currentFragment instanceof TeacherRegisterNearSchoolFragment) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("region_code", regionCode);
                bundle.putString("ktwelve", schoolStage);
                chooseSchoolFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.teacher_register_choose_school_fragment, chooseSchoolFragment);
                fragmentTransaction.addToBackStack(TeacherRegisterChooseSchoolFragment.class.getName());
                fragmentTransaction.commitAllowingStateLoss();
                currentFragment = chooseSchoolFragment;
            } else if (currentFragment == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("region_code", regionCode);
                bundle.putString("ktwelve", schoolStage);
                chooseSchoolFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.teacher_register_choose_school_fragment, chooseSchoolFragment);
                fragmentTransaction.addToBackStack(TeacherRegisterChooseSchoolFragment.class.getName());
                fragmentTransaction.commitAllowingStateLoss();
                currentFragment = chooseSchoolFragment;
            }
            // Set on every non-finishing call; onBackStackChanged switches the label back to
            // "当前位置" when the near-school fragment returns.
            currentLocationLabel.setText("学校位置");
        }
    }

    /**
     * Key of the boolean extra read in initData that selects change-school-without-class handling
     * for event 1086.
     */
    private static final String EXTRA_CHANGE_SCHOOL_NO_CLASS = "extra_change_school_without_class";

    /**
     * 不带班转校接口
     */
    private void requestChangeSchool(String schoolId) {
        // An empty or null school id sends no request. A response whose result reports a change
        // shows a dialog whose only button logs the user out, and any other response is ignored.
        // API errors toast their message only when it is non-empty.
        if (TextUtils.isEmpty(schoolId)) {
            return;
        }
        ChangeSchoolWithoutClassParameter changeSchoolParams = new ChangeSchoolWithoutClassParameter(schoolId, 1);
        TeacherRequestFactory.request(changeSchoolParams, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {
            }

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (apiResponseData != null && apiResponseData instanceof ChangeSchoolWithoutClassResponseData) {
                    ChangeSchoolWithoutClassResponseData apiResponse = (ChangeSchoolWithoutClassResponseData) apiResponseData;
                    if (apiResponse.getChangeSchoolWithoutClassResult().isChanged()) {
                        BaseCustomDialog.getAlertDialog(TeacherRegisterNearSchoolActivity.this, "不带班转校已成功", "需退出账号重新登录", new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                UserInfoManager.logout(TeacherRegisterNearSchoolActivity.this);
                            }
                        }, null, true, "我知道了", null).show();
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                if (!TextUtils.isEmpty(s)) {
                    YQZYToast.getCustomToast(s).show();
                }
            }
        });
    }

    // 更新当前位置信息
    private void updateAddressText(AddressInfo addressInfo) {
        // A null address leaves the previous text. Municipalities drop the province, so
        // "北京市"/"北京市"/"海淀区" gives "北京市海淀区", while "浙江省"/"杭州市"/"西湖区" gives "浙江省杭州市西湖区".
        if (addressInfo != null) {
            // 直辖市只显示市和区，其余显示省、市和区
            if (addressInfo.getProvince().contains("北京")
                    || addressInfo.getProvince().contains("天津")
                    || addressInfo.getProvince().contains("上海")
                    || addressInfo.getProvince().contains("重庆")) {
                currentAddress = addressInfo.getCity().concat(addressInfo.getDistrict());
            } else {
                currentAddress = addressInfo.getProvince().concat(addressInfo.getCity()).concat(addressInfo.getDistrict());
            }
            currentLocationName.setText(currentAddress);
        }
    }

    /**
     * 请求附近的学校
     */
    private void requestNearSchools(LocationInfo locationInfo) {
        // A null location sends nothing. Both callbacks return early once the activity is
        // finishing.
        if (locationInfo == null) {
            return;
        }
        TeacherGetNearSchoolsApiParameter parameter = new TeacherGetNearSchoolsApiParameter(schoolLevel, locationInfo);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (isFinishing()) {
                    return;
                }
                if (apiResponseData instanceof TeacherGetNearSchoolsApiResponseData) {
                    TeacherGetNearSchoolsApiResponseData apiResponse = (TeacherGetNearSchoolsApiResponseData) apiResponseData;
                    NearSchoolInfo nearSchoolInfo = apiResponse.getSchoolInfo();
                    // Only a non-empty list hides the error view and shows schools. An empty list
                    // leaves the screen in whatever state it already had.
                    if (nearSchoolInfo != null && nearSchoolInfo.schools != null && nearSchoolInfo.schools.size() > 0) {
                        showErrorView(STATE_LOADED, "");
                        nearestSchool = nearSchoolInfo.schools.get(0);
                        showNearSchoolFragment(nearSchoolInfo);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (isFinishing()) {
                    return;
                }
                showErrorView(STATE_NET_ERROR, errorMsg);
            }
        });
    }

    /**
     * If the near-school fragment is current, its data is updated in place; the first call adds it
     * with the data as a Serializable argument and pushes it onto the back stack. While the
     * choose-school list is current, neither branch runs, so fresh nearby results are not applied.
     */
    private void showNearSchoolFragment(NearSchoolInfo nearSchoolInfo) {
        if (currentFragment != null && currentFragment instanceof TeacherRegisterNearSchoolFragment) {
            nearSchoolFragment.updateInfo(nearSchoolInfo);
            currentFragment = nearSchoolFragment;
        } else if (currentFragment == null) {
            Bundle args = new Bundle();
            args.putSerializable("show_near_school_info", nearSchoolInfo);
            nearSchoolFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.teacher_register_choose_school_fragment, nearSchoolFragment);
            fragmentTransaction.addToBackStack(TeacherRegisterNearSchoolFragment.class.getName());
            fragmentTransaction.commitAllowingStateLoss();
            currentFragment = nearSchoolFragment;
        }
    }

    /**
     * The network-error state shows both buttons (retry location and choose address). The
     * no-permission state hides the retry button, leaving only address choice. The loaded state
     * just hides the layout. Each error state logs its own statistics event.
     */
    private void showErrorView(int state, String msg) {
        switch (state) {
            case STATE_NET_ERROR:
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_net_problem_load");
                errorLayout.setVisibility(View.VISIBLE);
                errorTitle.setText(msg);
                errorPrimaryButton.setVisibility(View.VISIBLE);
                errorSecondaryButton.setVisibility(View.VISIBLE);
                break;
            case STATE_NO_POSITION_PERMISSION:
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "select_school_no_position_permission_load");
                errorLayout.setVisibility(View.VISIBLE);
                errorTitle.setText(msg);
                errorPrimaryButton.setVisibility(View.GONE);
                errorSecondaryButton.setVisibility(View.VISIBLE);
                break;
            case STATE_LOADED:
                errorLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


}
