/*
 * Builds the teacher's personal-centre screen and fills it from presenter callbacks. onCreate asks
 * the presenter for two things: the list of config entries and the teacher info. loadComplete
 * copies the config entries into configList, which backs the clickable list, and
 * onFreshTeacherInfo fills the header with name, avatar, id, verification state and subject
 * badges. After the first teacher-info callback, each onResume asks again, so the page reflects
 * edits made on other screens. Header clicks can open the QR scanner once the camera permission
 * has been granted.
 */
package com.sybelio.teacher.main.o2o;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.teacher_base_library.view.paper_exam.LinearLayoutForListView;
import com.sybelio.library.teacher_base_library.zxing.activity.TeacherQRCodeScanActivity;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.contact.TeacherO2OSimplePersonalCenterContract;
import com.sybelio.teacher.main.presenter.TeacherO2OSimplePersonalCenterPresenter;
import com.sybelio.teacher.personal.functionmanage.TeacherSettingActivity;
import com.sybelio.teacher.view.TeacherTitleInfoView;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MVP view and also listens for avatar clicks, list-item clicks and header clicks,
 * so each callback here is wired to a widget in initViews.
 */
public class TeacherO2OSimplePersonalFragment extends MVPFragment<TeacherO2OSimplePersonalCenterContract.Presenter, TeacherO2OSimplePersonalCenterContract.View>
        implements TeacherO2OSimplePersonalCenterContract.View, TeacherTitleInfoView.ImageClickListener, LinearLayoutForListView.OnItemClickListener, TeacherCommonHeaderView.OnClickBackListener {
    private static final String TAG = TeacherO2OSimplePersonalFragment.class.getSimpleName();

    private TeacherTitleInfoView titleInfoView;
    private TeacherO2OPersonalAdapter adapter;
    private View mathSubjectView;
    private View englishSubjectView;
    private View chineseSubjectView;
    /**
     * Final and only changed in place, because this instance is the list handed to the adapter in
     * initViews and is the list onItemClick indexes into.
     */
    private final List<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity> configList = new ArrayList<>();
    /**
     * Starts true so the first onResume does not repeat the request made in onCreate;
     * onFreshTeacherInfo sets it false, and from then on every onResume refreshes.
     */
    private boolean userInfoLoaded = true;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_o2o_personal_center_layout, container, false);
    }

    @NonNull
    @Override
    protected TeacherO2OSimplePersonalCenterContract.Presenter getPresenter() {
        return new TeacherO2OSimplePersonalCenterPresenter(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        //用户信息已回调过一次后，每次回到页面时刷新用户信息
        if (!userInfoLoaded && presenter != null) {
            presenter.refreshUserInfoConfig();
        }
    }


    @Override
    public void onImageClick() {
        ToolUtil.linkUrlHostIsRouter(getActivity(), "/view/mobile/teacher/teacher_avatar");
    }

    @Override
    public void onItemClick(Object parent, View view, int position) {
        // Ignores positions past the end, e.g. with 3 entries a click reported at position 3 does
        // nothing; entries with an empty linkUrl are also not clickable.
        if (configList != null && configList.size() > 0 && position < configList.size()) {
            String linkUrl = configList.get(position).linkUrl;
            if (!Utils.isStringEmpty(linkUrl)) {
                ToolUtil.linkUrlHostIsRouter(activity, configList.get(position).linkUrl);
            }
        }

    }

    @Override
    public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
        // Cleared before the null check, so even a null reply turns on refresh-on-resume.
        userInfoLoaded = false;
        if (teacherInfo == null) {
            return;
        }
        String name = teacherInfo.real_name;
        String imageUrl = teacherInfo.avatar_url;
        long userId = teacherInfo.user_id;
        boolean auth = teacherInfo.auth_state;
        // Empty name or avatar leaves whatever the view already shows rather than blanking it.
        if (!Utils.isStringEmpty(name)) {
            titleInfoView.setName(name);
        }
        if (!Utils.isStringEmpty(imageUrl)) {
            titleInfoView.setImage(imageUrl);
        }

        if (activity != null) {
            // The id line needs a Context for the format string, so it is skipped while the
            // fragment has no activity.
            titleInfoView.setId(String.format(activity.getString(R.string.teacher_id_info), teacherInfo.user_id));
        }


        titleInfoView.setTeacherVertify(auth);


        // Every badge starts hidden, so subjects not named in the reply, or unknown subject
        // strings, end up GONE.
        int englishVisib = View.GONE;
        int mathVisib = View.GONE;
        int chineseVisib = View.GONE;
        List<SubjectItem> subjectItems = teacherInfo.mSubjectList;
        // The single subject field is only a fallback for an empty or null mSubjectList. Example:
        // list empty and subject "MATH" shows only the math badge. A list holding ENGLISH and MATH
        // shows both, and the subject field is then ignored.
        if (subjectItems == null || subjectItems.size() == 0) {
            if (Utils.isStringEquals(teacherInfo.subject, "ENGLISH")) {
                englishVisib = View.VISIBLE;
            } else if (Utils.isStringEquals(teacherInfo.subject, "CHINESE")) {
                chineseVisib = View.VISIBLE;
            } else if (Utils.isStringEquals(teacherInfo.subject, "MATH")) {
                mathVisib = View.VISIBLE;
            }
        } else {
            for (SubjectItem item : subjectItems) {
                if (Utils.isStringEquals(item.subject, "ENGLISH")) {
                    englishVisib = View.VISIBLE;
                } else if (Utils.isStringEquals(item.subject, "CHINESE")) {
                    chineseVisib = View.VISIBLE;
                } else if (Utils.isStringEquals(item.subject, "MATH")) {
                    mathVisib = View.VISIBLE;
                }
            }
        }

        // Visibility is applied in one place after both branches, so a badge shown by an earlier
        // reply is hidden again if the new reply drops that subject.
        englishSubjectView.setVisibility(englishVisib);
        mathSubjectView.setVisibility(mathVisib);
        chineseSubjectView.setVisibility(chineseVisib);
    }

    @Override
    public void onFreshTeacherError(int errorCode, String errorMsg) {

    }

    @Override
    public void onError(int error_no, String error_msg) {
        // Errors only go to the log; nothing is shown to the user, and empty messages are dropped.
        if (!Utils.isStringEmpty(error_msg)) {
            YrLogger.e(TAG, error_msg);
        }
    }


    @Override
    public void loadComplete(TeacherO2OSimplePersonalCenterEntity entity) {
        if (entity != null) {
            // A null data list keeps the previous entries, while an empty list clears them.
            List<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity> data = entity.getData();
            if (data != null) {
                configList.clear();
                configList.addAll(data);
                // Must run after initViews has created the adapter; the request is sent from
                // onCreate, so this relies on the reply arriving after onViewCreated.
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showLoading() {
        //暂时无操作
    }

    @Override
    public void hideLoading() {
        //暂时无操作
    }

    @Override
    public void onClickBackListener(int view) {
        // Only header code 5 is handled; every other code is ignored.
        if (view == 5) {
            //扫码按钮
            SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("扫码");
            // Camera access is needed before the scanner opens. If granted, the scan activity
            // starts directly; if denied, the onDenied branch below runs.
            MixPermission.with(this).runtime().permission(Manifest.permission.CAMERA).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    Intent toQrCodeActivity = new Intent(getContext(), TeacherQRCodeScanActivity.class);
                    startActivity(toQrCodeActivity);
                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    // The dialog only appears when this check returns false (request code 1). Its
                    // confirm button just logs an analytics event and does not open settings.
                    if (!PermissionUtils.checkAndApplyfPermissionActivity(getActivity(), new String[]{Manifest.permission.CAMERA}, 1)) {
                        DialogFactory.DialogOnClickListener listener = new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了");
                            }
                        };
                        // The two trailing boolean and string arguments keep the dialog
                        // single-button with the given confirm label.
                        BaseCustomDialog.getAlertDialog(getContext(),
                                "没有相机权限",
                                "请尝试以下方法开启:\n\n" +
                                        "方法一：手机的【设置】-【应用管理】-【示例应用】-【权限管理】中，点击允许相机权限\n\n" +
                                        "方法二：【软件管理】-【权限管理】中，允许示例应用获取相机权限",
                                listener, null, false, "我知道了", "").show();
                    }
                }
            }).start();
        }
    }

    /**
     * Sends both requests together. With no presenter, nothing is loaded and the page keeps its
     * layout defaults until the next onResume after a teacher-info callback.
     */
    private void loadPersonalConfig() {
        if (presenter != null) {
            presenter.getPersonalCenterConfig();
            presenter.refreshUserInfoConfig();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so the callbacks above depend on views that initViews
        // builds later.
        loadPersonalConfig();
    }

    @NonNull
    @Override
    protected TeacherO2OSimplePersonalCenterContract.View getMVPView() {
        return this;
    }

    private void initViews(View view) {
        //头布局
        TeacherCommonHeaderView headerLayout = (TeacherCommonHeaderView) getView(view, R.id.teacher_o2o_personal_page_title);
        headerLayout.setCenterText("个人中心");
        // Hides both header image slots and shows the scan entry, whose click reaches
        // onClickBackListener.
        headerLayout.setImageVisible(View.GONE, View.GONE);
        headerLayout.setZxingViewVisb(View.VISIBLE);
        //老师信息布局
        titleInfoView = (TeacherTitleInfoView) getView(view, R.id.teacher_person_info_layout);
        titleInfoView.setImageClickListener(this);
        // The subject badges are looked up inside titleInfoView, not the root, so they must live
        // in that included layout.
        englishSubjectView = getView(titleInfoView, R.id.teacher_subject_english);
        mathSubjectView = getView(titleInfoView, R.id.teacher_subject_math);
        chineseSubjectView = getView(titleInfoView, R.id.teacher_subject_chinese);
        //个人信息布局
        View personInfoView = getView(view, R.id.teacher_o2o_personal_info_item_layout);
        // The two rows share one item layout, so the same child ids are looked up under each row's
        // own root and then given their own icon and text.
        ImageView personInfoViewIcon = (AutoDownloadImgView) personInfoView.findViewById(R.id.middle_teacher_personal_icon_image);
        TextView personInfoViewText = (TextView) personInfoView.findViewById(R.id.middle_teacher_personal_title_tv);
        personInfoViewIcon.setBackgroundResource(R.drawable.icon_personal_info);
        personInfoViewText.setText("个人信息");
        personInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TeacherO2OPersonalDetailActivity.class);
                activity.startActivity(intent);
            }
        });

        //设置布局
        View settingView = getView(view, R.id.teacher_o2o_personal_setting_item_layout);
        ImageView settingViewIcon = (AutoDownloadImgView) settingView.findViewById(R.id.middle_teacher_personal_icon_image);
        TextView settingViewText = (TextView) settingView.findViewById(R.id.middle_teacher_personal_title_tv);
        settingViewIcon.setBackgroundResource(R.drawable.icon_setting);
        settingViewText.setText("设置");
        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settingIntent = new Intent(activity, TeacherSettingActivity.class);
                activity.startActivity(settingIntent);
            }
        });
        LinearLayoutForListView listView = (LinearLayoutForListView) getView(view, R.id.teahcer_o2o_personal_center_llflistview);
        listView.setDividerView(R.layout.layout_divider_horizontal);
        // Built from configList itself, so later loadComplete calls only need
        // notifyDataSetChanged.
        adapter = new TeacherO2OPersonalAdapter(activity, configList);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // The header listener is attached last, after the list and adapter are ready.
        headerLayout.setOnClickBackListener(this);

    }
}
