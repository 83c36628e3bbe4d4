/*
 * Shows the signed-in teacher's profile (avatar, name, number, school, subjects, verification
 * state) and lets the user change school, see the verification conditions or change the avatar.
 * onCreate inflates the layout, wires the views in initView and then calls loadData, which fetches
 * the teacher through RefreshTeacherInfoData and hands the result to bindTeacherInfo and
 * showLoadState. authState, set while binding, decides whether tapping the verification row opens
 * the dialog. Later resumes and incoming events fetch the data again: a resume reloads only the
 * avatar, while an event reloads everything.
 */
package com.sybelio.teacher.main.o2o;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 老师详细信息页
 */
public class TeacherO2OPersonalDetailActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

   
    /* UI */
    private TeacherCommonHeaderView headerView;
    /**
     * Shows loading, success or error for the page; in the error state a tap on it retries the
     * load.
     */
    private CustomErrorView errorView;

    /*老师名字*/
    private TextView nameText;
    private TextView numberText;
    private TextView schoolText;
    private TextView authText;
    private TextView subjectText;
    private ImageView iconImage;

    private RelativeLayout schoolLayout;
    private RelativeLayout authLayout;
    private RelativeLayout motifyIconLayout;

    //认证状态
    private boolean authState = false;
    //认证Dialog
    private TeacherBaseDialog verifyDialog;

    /**
     * Tells onResume to skip its avatar refresh on the first resume, because loadData from
     * onCreate already fetches the same data.
     */
    private boolean firstResume=true;

 public TeacherO2OPersonalDetailActivity() {
       
    }

    /**
     * Must run after setContentView, since every findViewById here looks in that layout; onCreate
     * keeps this order.
     */
    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_user_info_title);
        headerView.setCenterText(getString(R.string.teacher_personal_info));
        headerView.setOnClickBackListener(this);
        errorView = (CustomErrorView) findViewById(R.id.teacher_user_info_error_view);
        iconImage =(ImageView) findViewById(R.id.teacher_icon);
        nameText = (TextView) findViewById(R.id.teacher_name);
        numberText = (TextView) findViewById(R.id.teacher_num);
        subjectText = (TextView) findViewById(R.id.teacher_subject);
        schoolText = (TextView) findViewById(R.id.teacher_school);
        authText = (TextView) findViewById(R.id.teacher_auth);
        schoolLayout = (RelativeLayout) findViewById(R.id.layout_school);
        motifyIconLayout = (RelativeLayout) findViewById(R.id.rel_motify_icon);
        authLayout = (RelativeLayout) findViewById(R.id.layout_auth);
        schoolLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Navigation only happens once a school name has been bound; while the text is
				// empty, a tap is only tracked.
				if (!TextUtils.isEmpty(schoolText.getText().toString())) {
					YQRouter
							.getIntance()
							.build("change_school_without_class")
							.withString(
									"extra_school_name",
									schoolText.getText().toString())
							.navigation(TeacherO2OPersonalDetailActivity.this);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
        });
        authLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Already verified teachers get no dialog; authState is false until
                // bindTeacherInfo has run.
                if(!authState){
                    showVerifyDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        motifyIconLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ToolUtil.linkUrlHostIsRouter(TeacherO2OPersonalDetailActivity.this, "/view/mobile/teacher/teacher_avatar");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only header id 0 closes the page; other ids are ignored here.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_user_info_o2o);
        initView();
        loadData();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        // Any event from EventCenterManager triggers a full reload, with the loading state shown
        // again.
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume; on later ones, such as returning from the avatar screen,
        // only the icon is refreshed.
        if(!firstResume) {
        	loadAvatar();
		}
        firstResume = false;
    }
    // 获取用户数据
    private void loadAvatar() {
		// Errors are ignored here, so a failed refresh leaves the current avatar and page state
		// unchanged.
		RefreshTeacherInfoData.getInstance().request(
				new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {

					@Override
					public void onFreshTeacherError(int errorCode,
							String message) {

					}

					@Override
					public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
						// The callback may arrive after the page is closing; the guard stops it
						// from touching finished views.
						if (isFinishing()) {
							return;
						}
						// An empty URL leaves the image already shown in place instead of clearing
						// it.
						if(!TextUtils.isEmpty(teacherInfo.avatar_url)){
							ImageLoader.with(TeacherO2OPersonalDetailActivity.this)
							.url(teacherInfo.avatar_url).asCircle().into(iconImage);
						}
						
					}
				});
	}
    private void loadData() {
        // Set before the request, so the page shows loading until one of the callbacks replaces
        // it.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        RefreshTeacherInfoData.getInstance().request(new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {

            @Override
            public void onFreshTeacherError(int errorCode, String message) {
                if (isFinishing()){
                    return;
                }
                showLoadState(false, message);
            }

            @Override
            public void onFreshTeacherInfo(final TeacherInfo teacherInfo) {
                if (isFinishing()){
                    return;
                }

                // A null teacherInfo binds nothing but still switches the page to success, leaving
                // the fields empty.
                bindTeacherInfo(teacherInfo);
                showLoadState(true, "");
            }
        });
    }

    private void showVerifyDialog(){
        // Built lazily on the first tap and reused afterwards; its button listener does nothing.
        if(verifyDialog == null){
            verifyDialog = new TeacherBaseDialog(this, getString(R.string.teacher_vertify_condition),
                    getString(R.string.teacher_vertify_detail), new DialogFactory.DialogOnClickListener() {
                        
                        @Override
                        public void onClick() {
                        }
                    }, null, false,null,null);
        }
        // Prevents a second show call on the same dialog while it is already visible.
        if(!verifyDialog.isShowing()){
            verifyDialog.show();
        }
    }

    private void bindTeacherInfo(TeacherInfo teacherInfo) {
        if (teacherInfo != null) {

        	if(!TextUtils.isEmpty(teacherInfo.avatar_url)){
				ImageLoader.with(this)
				.url(teacherInfo.avatar_url).asCircle().into(iconImage);
			}
            nameText.setText(teacherInfo.real_name);
            schoolText.setText(teacherInfo.school_name);
            // Stored for the authLayout click handler, which opens the dialog only while this is
            // false.
            authState = teacherInfo.auth_state;
            // Verified rows show no arrow and get a 25dp right padding; unverified rows show the
            // arrow with zero padding.
            if(authState){
                authText.setText("已认证");
                authText.setCompoundDrawables(null, null,null,null);
                authText.setPadding(0, 0, Utils.dip2px(this, 25), 0);
            }else{
                Drawable drawable= getResources().getDrawable(R.drawable.teacher_arrow_right);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                authText.setText("未认证");
                authText.setCompoundDrawables(null, null, drawable,null);
                authText.setPadding(0, 0, 0, 0);
            }
           List<SubjectItem> mSubjectList = teacherInfo.mSubjectList;
           // The subject names are joined with commas and no trailing separator: for the names
           // Math and Physics, i=0 appends "Math,", i=1 appends "Physics", giving "Math,Physics".
           StringBuffer buffer = new StringBuffer();
            if (mSubjectList != null) {
            	for (int i = 0; i < mSubjectList.size(); i++) {
            		buffer.append(mSubjectList.get(i).subject_name);
                    if(i<mSubjectList.size()-1){
                        buffer.append(",");
                    }
				}
            }
            String subjectName = buffer.toString();
            // A null or empty list, or one whose names are all empty, falls back to the single
            // subject_name field.
            if(!Utils.isStringEmpty(subjectName)) {
            	subjectText.setText(subjectName); 
            } else {
            	subjectText.setText(teacherInfo.subject_name);
            }
            
            // Appending "" hands setText a String, so a numeric id is shown as text rather than
            // read as a string resource id.
            numberText.setText(teacherInfo.user_id+"");
            // The cache key is the stored login id, which defaults to "" when none is saved.
            String loginUserId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
            // Saves the raw response under that key, so other screens reading TeacherInfoData see
            // the data just bound.
            TeacherInfoData.getInstance().insertOrReplace(
                    (loginUserId + ""),
                    teacherInfo.rawData);
        }
    }

    /**
     * show load state
     */
    private void showLoadState(boolean success, String errorText) {
        if (success) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            // Clearing the listener stops taps on the success view from starting another load.
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorText);
            errorView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Shows loading right away on a retry tap; loadData sets the same state again
                    // and starts a new request.
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    loadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
