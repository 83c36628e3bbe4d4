/*
 * Teacher settings screen that ties layout rows to navigation, cache clearing, logout, account
 * cancellation and update checks, plus two switches for push messages and personalized
 * recommendation. onCreate binds views in initView first, then shows the "latest version" state,
 * registers the update-state listener and, in debug mode only, reveals extra test rows. Row clicks
 * arrive in onClick, which opens a screen or a confirmation dialog and then reports an analytics
 * event. Switch flips arrive in onSwitchChanged, where turning a switch off only takes effect once
 * its dialog is confirmed.
 */
package com.sybelio.teacher.personal.functionmanage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateListener;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;
import com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.ListenWriteGuideActivity;
import com.sybelio.teacher.homework.normal.set.ListenWriteSelectTopicTypeActivity;
import com.sybelio.teacher.manager.UpdateAppManager;
import com.sybelio.teacher.personal.TeacherModifyPhoneActivity;
import com.sybelio.teacher.personal.TeacherModifyPwdActivity;
import com.sybelio.teacher.personal.functionmanage.check_network.MiddleCheckNetWorkToolActivity;
import com.sybelio.teacher.personal.student.group.view.YQToast;
import com.sybelio.teacher.utils.AccountFreezeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves as the header back listener, the click listener for every row and the change
 * listener for both switches, so each callback tells its sources apart by view id or click type.
 */
public class TeacherSettingActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener,MiddleSwitchView.OnSwitchChangedListener {
	private TeacherCommonHeaderView headerView;
	/**
	 * Shows the cache size in megabytes; it is written by updateCacheSizeText at start and after
	 * each successful clear.
	 */
	private TextView cacheSizeText;
	/**
	 * Set in initView and written by updateUpdateState, so it must be bound before the first
	 * update state is shown.
	 */
	private TextView updateStatusText;	
	private TextView serverNameText;
	/**
	 * Created lazily on the first cancellation request and then reused, so it is built at most
	 * once per activity instance.
	 */
	private ParentAccountFreezeTipDialog accountFreezeDialog;
	/**
	 * The six feature labels are only looked up and filled in debug mode; in release builds they
	 * stay null.
	 */
	private TextView featureText1;
	private TextView featureText2;
	private TextView featureText3;
	private TextView featureText4;
	private TextView featureText5;
	private TextView featureText6;
	/**
	 * Both switches are kept as fields because the dialog callbacks in onSwitchChanged reset them
	 * after the click that changed them.
	 */
	private MiddleSwitchView msgSwitch;
	private MiddleSwitchView prSwitch;

	/**
	 * The loading dialog is shown on the UI thread before the task starts, and onPostExecute
	 * dismisses it on the UI thread again, so it closes whether the clear succeeds or fails.
	 */
	private void clearCacheInBackground() {
		final Dialog loadingDialog = BaseCustomDialog.getLoadingDialog(this,
				getString(R.string.teacher_set_is_clearing_cache));
		loadingDialog.show();
		new AsyncTask<Void, Void, Long>() {
			@Override
			protected Long doInBackground(Void... params) {
				try {
					// The outcome is coded as 0 for success and -1 for failure, and a thrown
					// exception also maps to -1, so the UI side only needs to check one value.
					return ToolUtil.clearCache() ? 0L : -1L;
				} catch (Exception e) {
					return -1L;
				}
			}

			@Override
			protected void onPostExecute(Long result) {
				loadingDialog.dismiss();
				
				// Only success refreshes the size label; on failure the label keeps its old value.
				if (result == null || result == -1L) {
					TeacherToast.getCustomToast(getString(R.string.teacher_set_clear_cache_fail));
				} else {
					TeacherToast.getCustomToast(getString(R.string.teacher_set_clear_cache_success));
					// 刷新界面数据
					updateCacheSizeText();
				}
			}
		}.execute();
	}

	/**
	 * The confirm button logs out through UserInfoManager and the cancel callback does nothing.
	 */
	private void showLogoutDialog() {
		Dialog dialog = BaseCustomDialog.getAlertDialog(this, null,
				getString(R.string.teacher_set_exit_tip), new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
						UserInfoManager.logout(TeacherSettingActivity.this);
					}
				}, new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
					}
				}, true, getString(R.string.teacher_ok_btn_text),
				getString(R.string.teacher_cancel_btn_text));
		dialog.show();
	}

	private void updateCacheSizeText() {
		// A zero or negative result is clamped to 0, so the label never shows a negative size.
		long totalCacheSize = ToolUtil.calculateCacheSize();
		if (totalCacheSize <= 0) {
			totalCacheSize = 0;
		}

		DecimalFormat df = new DecimalFormat("#.##");
		// The size is divided by 1024 twice, and "#.##" keeps at most two decimals and drops
		// trailing zeros; for example 1572864 becomes 1.5 and shows "1.5M", and 0 shows "0M".
		cacheSizeText.setText(df.format((double) totalCacheSize / 1024 / 1024) + "M");
	}

	private void initDebugViews() {
		serverNameText = (TextView) findViewById(R.id.server_name);
		if (MiddleTeacherConfig.isDebugMode()) {
			findViewById(R.id.rel_server_config_setting).setVisibility(View.VISIBLE);
			findViewById(R.id.rel_server_config_setting).setOnClickListener(this);

			findViewById(R.id.h5_test).setVisibility(View.VISIBLE);
			findViewById(R.id.h5_test).setOnClickListener(this);
			// The saved server index defaults to 0 and is used directly to index the
			// servers_setting array, so the stored value must stay inside that array's range or
			// get throws.
			int serverChoosen = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", 0);
			List<String> servers = Arrays.asList(getResources().getStringArray(R.array.servers_setting));
			
			serverNameText.setText("(" + servers.get(serverChoosen) + ")");
			
			findViewById(R.id.rl_feature).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feature2).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feature3).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feature4).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feature5).setVisibility(View.VISIBLE);
			findViewById(R.id.rl_feature6).setVisibility(View.VISIBLE);
			// These click listeners are only attached in debug mode; the matching branches in
			// onClick can only fire here.
			findViewById(R.id.rl_feature).setOnClickListener(this);
			findViewById(R.id.rl_feature2).setOnClickListener(this);
			findViewById(R.id.rl_feature3).setOnClickListener(this);
			findViewById(R.id.rl_feature4).setOnClickListener(this);
			findViewById(R.id.rl_feature5).setOnClickListener(this);
			findViewById(R.id.rl_feature6).setOnClickListener(this);

			featureText1 = (TextView) findViewById(R.id.tv_feature);
			featureText2= (TextView) findViewById(R.id.tv_feature2);
			featureText3 = (TextView) findViewById(R.id.tv_feature3);
			featureText4 = (TextView) findViewById(R.id.tv_feature4);
			featureText5 = (TextView) findViewById(R.id.tv_feature5);
			featureText6 = (TextView) findViewById(R.id.tv_feature6);

			featureText1.setText("备用调试按钮");
			featureText2.setText("备用调试按钮2");
			featureText3.setText("备用调试按钮3");
			featureText4.setText("备用调试按钮4");
			featureText5.setText("听默写-引导");
			featureText6.setText("听默写");

		} else {
			// In release mode the debug rows are hidden, although initView has already given the
			// server config row a click listener.
			findViewById(R.id.rel_server_config_setting).setVisibility(View.GONE);
			findViewById(R.id.h5_test).setVisibility(View.GONE);
			findViewById(R.id.rl_feature).setVisibility(View.GONE);
			findViewById(R.id.rl_feature2).setVisibility(View.GONE);
			findViewById(R.id.rl_feature3).setVisibility(View.GONE);
			findViewById(R.id.rl_feature4).setVisibility(View.GONE);
			findViewById(R.id.rl_feature5).setVisibility(View.GONE);
			findViewById(R.id.rl_feature6).setVisibility(View.GONE);

		}
	}
	
	private void showAccountFreezeDialog() {
	    // The dialog is non-cancelable and cannot be closed by touching outside, so the user must
	    // pick a button; confirm dismisses it and then starts the account freeze.
	    if (accountFreezeDialog == null) {
                accountFreezeDialog = accountFreezeDialog = new ParentAccountFreezeTipDialog.Builder(this, "注销账号", "注销账号将清除您的带班信息、作业记录等该账号下的所有信息。是否还注销账号？", "取消", "确定注销").
                        setCancelable(false).
                        setCanceledOnTouchOutside(false).setDialogOnDoubleClickListener(new ParentAccountFreezeTipDialog.DialogOnDoubleClickListener() {
                    @Override
                    public void cancel(ParentAccountFreezeTipDialog parentAccountFreezeTipDialog) {
                        if (null != parentAccountFreezeTipDialog && parentAccountFreezeTipDialog.isShowing() && !isFinishing()) {
                            parentAccountFreezeTipDialog.dismiss();
                        }
                    }

                    @Override
                    public void confirm(ParentAccountFreezeTipDialog parentAccountFreezeTipDialog) {
                        if (null != parentAccountFreezeTipDialog && parentAccountFreezeTipDialog.isShowing() && !isFinishing()) {
                            parentAccountFreezeTipDialog.dismiss();
                            AccountFreezeUtil.freeze(TeacherSettingActivity.this);
                        }
                    }
                }).build();
            }
	    // The show is skipped if the dialog is already visible or the activity is finishing, so
	    // repeated taps do not stack dialogs.
	    if(null != accountFreezeDialog && !accountFreezeDialog.isShowing() && !isFinishing()){
                accountFreezeDialog.show();
            }
        }
	

	public void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_set_title);
		headerView.setCenterText(getString(R.string.teacher_set));
		headerView.setOnClickBackListener(this);
		headerView.setSegmentViewVisible(true);

		cacheSizeText = (TextView) findViewById(R.id.txt_cache);
		updateStatusText = (TextView) findViewById(R.id.teacher_update_image);

		findViewById(R.id.rel_logout).setOnClickListener(this);
		findViewById(R.id.rel_motify_phone).setOnClickListener(this);
		findViewById(R.id.rel_motify_pwd).setOnClickListener(this);
		findViewById(R.id.rel_cache_clear).setOnClickListener(this);
		findViewById(R.id.rel_teacher_about).setOnClickListener(this);
		findViewById(R.id.rel_updata).setOnClickListener(this);
		findViewById(R.id.rel_server_config_setting).setOnClickListener(this);
		findViewById(R.id.rel_teacher_check_network).setOnClickListener(this);
		findViewById(R.id.rel_teacher_account_freeze).setOnClickListener(this);
		findViewById(R.id.rel_teacher_permission).setOnClickListener(this);
		msgSwitch = (MiddleSwitchView) findViewById(R.id.btn_msg);
		// The message switch mirrors the live push state, so it is on whenever push is not
		// stopped, not a saved preference.
		msgSwitch.setStatus(!JPushInterface.isPushStopped(this));
		msgSwitch.setOnSwitchChangedListener(this);
		prSwitch = (MiddleSwitchView) findViewById(R.id.btn_pr);
		// The recommendation switch reads its saved flag, which defaults to true when nothing is
		// stored yet.
		prSwitch.setStatus(SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", true));
		prSwitch.setOnSwitchChangedListener(this);
		updateCacheSizeText();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Only user-facing rows set an event name; the debug rows and account cancellation leave
		// it null, so they send no settings event.
		String eventName = null;
		if (v.getId() == R.id.rel_logout) {
			showLogoutDialog();
			eventName = "退出登录";
		} else if (v.getId() == R.id.rel_motify_phone) {
			startActivity(new Intent(this, TeacherModifyPhoneActivity.class));
			eventName = "修改手机号";
		} else if (v.getId() == R.id.rel_motify_pwd) {
			startActivity(new Intent(this, TeacherModifyPwdActivity.class));
			eventName = "设置密码";
		} else if (v.getId() == R.id.rel_cache_clear) {
			showClearCacheDialog();
			eventName = "清除缓存";
		} else if (v.getId() == R.id.rel_teacher_check_network) {
			startActivity(new Intent(this, MiddleCheckNetWorkToolActivity.class));
			eventName = "网络工具";
		} else if (v.getId() == R.id.rel_teacher_about) {
			startActivity(new Intent(this, TeacherAboutUsActivity.class));
			eventName = "关于";
		} else if (v.getId() == R.id.rel_updata || v.getId() == R.id.teacher_update_image) {
			checkForUpdate(true);
			eventName = "版本更新";
		} else if (v.getId() == R.id.rel_teacher_permission) {
			YQRouter.getIntance().build("permission_list").navigation();
			eventName = "权限设置";
		} else if (v.getId() == R.id.rel_server_config_setting) {
			startActivity(new Intent(this, TeacherChooseEnvironmentActivity.class));
		} else if (v.getId() == R.id.h5_test) {
			startActivity(new Intent(this, H5TestActivityKT.class));
		} else if (v.getId() == R.id.rel_teacher_account_freeze) {
			showAccountFreezeDialog();
		} else if (v.getId() == R.id.rl_feature) {
			YQToast.showShort("敬请期待");
		} else if (v.getId() == R.id.rl_feature2) {
			YQToast.showShort("敬请期待");
		} else if (v.getId() == R.id.rl_feature3) {
			YQToast.showShort("敬请期待");
		} else if (v.getId() == R.id.rl_feature4) {
			YQToast.showShort("敬请期待");
		} else if (v.getId() == R.id.rl_feature5) {

			Intent intent = new Intent();
			intent.setClass(this, ListenWriteGuideActivity.class);
			this.startActivity(intent);

		} else if (v.getId() == R.id.rl_feature6) {
			Intent intent = new Intent();
			intent.setClass(this, ListenWriteSelectTopicTypeActivity.class);
			this.startActivity(intent);
		}
		// The settings event is sent only when a name was set, while trackViewOnClick runs for
		// every click that reaches this method.
		if (!Utils.isStringEmpty(eventName)) SensorsDataAPIManager.onlineTeacher_Mine_Set(eventName);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onClickBackListener(int clickType) {
		// Only click type 0 closes the screen; any other type is ignored here.
		if (clickType == 0) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_setting);
		initView();

		// This must follow initView because it writes to updateStatusText; checkForUpdate is then
		// called with manual false, so later states update the label without a toast or update
		// dialog.
		updateUpdateState(4, null, false);
		checkForUpdate(false);
		initDebugViews();
		TeacherStatisticsManager.onEvent("user", "page_set");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The update manager's request state is reset before the activity pauses.
		AppBaseUpdateManager.getInstance().resetRequestCancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onSwitchChanged(MiddleSwitchView switchView, int status) {
		if(switchView==null) {
			return;
		}
		if(switchView.getId()==R.id.btn_msg) {
			// Both switches report through the same analytics method, with status 1 meaning on.
			SensorsDataAPIManager.onlineTeacher_Set_massage(status==1? "打开":"关闭");
			if(status==1) {
				//开
				if(JPushInterface.isPushStopped(this)) {
					JPushInterface.resumePush(this);
				}
			}else {
				//关
				new MiddlePushMessageSwitchDialog.Builder(this).
						setCancelable(false).
						setCanceledOnTouchOutside(false).
						setDialogClickListener(new MiddlePushMessageSwitchDialog.DialogOnClickListener() {
							@Override
							public void onCancel(MiddlePushMessageSwitchDialog dialog) {
								if(dialog!=null&&dialog.isShowing()) {
									dialog.dismiss();
								}
								// Cancel restores the switch to on with animation, because the
								// view has already flipped off before the dialog appears; push
								// keeps running.
								msgSwitch.setStatusWithAnim(true);
							}

							@Override
							public void onConfirm(MiddlePushMessageSwitchDialog dialog) {
								if(dialog!=null&&dialog.isShowing()) {
									dialog.dismiss();
								}
								// Push is stopped only after confirm, and only if it is still
								// running.
								if(!JPushInterface.isPushStopped(TeacherSettingActivity.this)) {
									JPushInterface.stopPush(TeacherSettingActivity.this);
								}
								msgSwitch.setStatus(false);
							}
						}).build().show();
			}
		}else if(switchView.getId()==R.id.btn_pr) {
			SensorsDataAPIManager.onlineTeacher_Set_massage(status==1? "打开":"关闭");
			if(status==1) {
				//开
				SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", true);
			}else {
				//关
				new MiddlePrSwitchDialog.Builder(this).
						setCancelable(false).
						setCanceledOnTouchOutside(false).
						setDialogClickListener(new MiddlePrSwitchDialog.DialogOnClickListener() {
							@Override
							public void onCancel(MiddlePrSwitchDialog dialog) {
								if(dialog!=null&&dialog.isShowing()) {
									dialog.dismiss();
								}
								// As with messages, cancel animates the switch back on and the
								// saved flag stays true.
								prSwitch.setStatusWithAnim(true);
							}

							@Override
							public void onConfirm(MiddlePrSwitchDialog dialog) {
								if(dialog!=null&&dialog.isShowing()) {
									dialog.dismiss();
								}
								// The false value is saved only on confirm, so closing the app
								// while the dialog is open leaves the flag on.
								SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", false);
								prSwitch.setStatus(false);
							}
						}).build().show();
			}
		}
	}

	/**
	 * The confirm button starts clearCacheInBackground, which shows its own loading dialog; cancel
	 * does nothing.
	 */
	private void showClearCacheDialog() {
		Dialog dialog = BaseCustomDialog.getAlertDialog(this, null,
				getString(R.string.teacher_set_cache_tip), new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
						// 清除缓存
						clearCacheInBackground();
					}
				}, new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
					}
				}, true, getString(R.string.teacher_ok_btn_text),
				getString(R.string.teacher_cancel_btn_text));
		dialog.show();
	}

	/**
	 * Only states 2, 3 and 4 are handled, and all others are ignored. State 2 toasts the message
	 * text if there is any, state 3 makes the status label a clickable "new version" row with
	 * icons, and state 4 shows the up-to-date text, with a toast only for manual checks.
	 */
	private void updateUpdateState(int state, String data, boolean manual) {
		switch (state) {
		case 2:
			if (!Utils.isStringEmpty(data)) {
				TeacherToast.getCustomToast(data);
			}
			break;
		case 3:
			updateStatusText.setOnClickListener(this);
			updateStatusText.setText(" ");
			updateStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.update_icon_new, 0, R.drawable.teacher_arrow_right, 0);
			break;
		case 4:
			updateStatusText.setText("已是最新版本");
			if (manual) {
				TeacherToast.getCustomToast("已是最新版本");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This only registers the listener on the shared update manager; each call replaces the
	 * handler with one that captures the new manual value.
	 */
	private void checkForUpdate(final boolean manual) {
		UpdateAppManager.setManual(true);
		AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(new UpdateStateListener() {

			@Override
			public void onUpdateStateListener(int state, String data) {
				switch (state) {
				case 4:
					updateUpdateState(state, null, manual);
					UpdateAppManager.setManual(false);
					break;
				// State 3 has no break, so it falls through into case 2. With manual true, the
				// update dialog is shown, updateUpdateState runs again with state 3, and the
				// manual flag is then cleared.
				case 3:
					updateUpdateState(state, data, manual);
					if (manual) {
						AppBaseUpdateManager.getInstance().showUpdateDialog(TeacherSettingActivity.this, manual);
					}
				case 2:
					updateUpdateState(state, data, manual);
					UpdateAppManager.setManual(false);
					break;
				// Any unhandled state just clears the manual flag without touching the UI.
				default:
					UpdateAppManager.setManual(false);
					break;
				}
			}
		});
	}
}
