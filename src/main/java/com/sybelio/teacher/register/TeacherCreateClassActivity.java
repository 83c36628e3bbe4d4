/*
 * Runs the screen where a teacher picks grades and classes to create or join, acting as the view
 * half of an MVP pair with TeacherCreateClassPresenter. initView2 inflates the layout and binds
 * the views, lets the presenter parse the intent, then asks it for the subject and the school
 * classes. The presenter pushes results back through the show and notify callbacks, which create
 * the three adapters lazily on first use. Taps on grades, classes, the class-type filter and the
 * commit bar go to the presenter. A commit can come back as one join dialog per class, whose
 * answers are counted in pendingClassCount before commitFinal runs.
 */
package com.sybelio.teacher.register;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.AlphaAnimationView;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherClassSeleListAdapter;
import com.sybelio.teacher.adapter.TeacherClassSeleedListAdapter;
import com.sybelio.teacher.adapter.TeacherGradeSeleListAdapter;
import com.sybelio.teacher.bean.AdjustClazz;
import com.sybelio.teacher.bean.CTGroup;
import com.sybelio.teacher.bean.CTNewClazz;
import com.sybelio.teacher.bean.CTStudent;
import com.sybelio.teacher.bean.CTTeacher;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.NewSchoolYear;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.register.interfaces.UpGradeCallBack;
import com.sybelio.teacher.register.presenter.TeacherCreateClassPresenter;
import com.sybelio.teacher.view.ClazzCreateItemDialog;
import com.sybelio.teacher.view.ConditionPopWindow;
import com.sybelio.teacher.view.PrimarySelectSubjectView;
import com.sybelio.teacher.view.TeacherCreateClazzCommitView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师创建班级列表
 */
public class TeacherCreateClassActivity extends MVPActivity<TeacherCreateClassContract.Presenter, TeacherCreateClassContract.View> implements TeacherCommonHeaderView.OnClickBackListener,
        View.OnClickListener, TeacherCreateClassContract.View {

    public static final String CLAZZES_LIST = "clazzes_list";// 班级数据

    /**
     * Set to this in initView2; registerShare hands it to JumpUtils.
     */
    private Context context;

    /**
     * Built on the first showLoadingDialog call and reused after that, so dismissLoadingDialog has
     * to tolerate null until then.
     */
    private Dialog loadingDialog;// 弹窗对象

    private TeacherCommonHeaderView headerView;// 头部操作栏

    private CustomErrorView errorView;// 错误页view

    private AlphaAnimationView alphaAnimView;// 背景遮罩布局

    /**
     * tipView and classTypeRow are made visible only by setJuniorSchoolUI; the infant and primary
     * layouts hide both.
     */
    private View tipView;// 描述
    private View classTypeRow;// 选班方式布局
    private RelativeLayout classTypeLayout;// 选班方式
    private ImageView classTypeGuideArrow;// 下拉

    /**
     * When canBack is true, both header images are set to INVISIBLE, so they keep their layout
     * space; when it is false the header is left as it is.
     */
    @Override
    public void setCommonTitle(boolean canBack) {
        if (canBack) {// 可返回事件
            headerView.setImageVisible(View.INVISIBLE, View.INVISIBLE);
        }
    }

    @Override
    public void showRelatedUI(int subjectIndex) {

    }

    private void showSelectSubjectError() {
        errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.getCustomErrorInfo().setText("请先选择学科");// 提示请先选择学科
        errorView.getCustomErrorTitle().setVisibility(View.GONE);
    }

    /**
     * The infant and primary handlers do the same thing; only the junior layout exposes the
     * class-type row and its tip.
     */
    @Override
    public void setInfantSchoolUI() {
        tipView.setVisibility(View.GONE);
        classTypeRow.setVisibility(View.GONE);
    }

    @Override
    public void setJuniorSchoolUI() {
        tipView.setVisibility(View.VISIBLE);
        classTypeRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPrimarySchoolUI() {
        tipView.setVisibility(View.GONE);
        classTypeRow.setVisibility(View.GONE);
    }

    private ConditionPopWindow conditionPopWindow;// 筛选框

    /**
     * 初始化筛选
     */
    @Override
    public void initConditionPopups(int schoolType) {
        // The popup depends on the school type, and onClick uses it without a null check, so this
        // must run before the class-type row can be tapped.
        conditionPopWindow = new ConditionPopWindow(this, schoolType);
        conditionPopWindow.setAlphaAnimView(alphaAnimView);
        // Pairs with onClick, which flips the arrow up when the popup opens: closing it restores
        // the down arrow and hides the backdrop mask.
        conditionPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                classTypeGuideArrow.setImageResource(R.drawable.teacher_arrow_down_gray_small);//设置箭头
                conditionPopWindow.hide();//隐藏遮罩
            }
        });
        conditionPopWindow.setOnSubmitListener(new ConditionPopWindow.OnSubmitListener() {
            // The chosen option's label replaces the row text and its index is sent to the
            // presenter, which reloads the class list for that selection method.
            @Override
            public void onSubmit(int index, String name) {
                classTypeText.setText(name);//设置选班方式文字
                presenter.getSchoolClass(index);
            }
        });
    }

    private TeacherClassSeleListAdapter classSelectAdapter;// 班级适配器

    private TeacherGradeSeleListAdapter gradeSelectAdapter;// 年级适配器

    private TeacherClassSeleedListAdapter selectedClassAdapter;// 已选中班级

    private PrimarySelectSubjectView subjectView;// 学科布局

    private TextView classTypeText;// 选班方式文字

    private ListView gradeList;// 年级列表

    private GridView classList;// 班级列表

    private GridView selectedClassGrid;// 已选择的班级

    private TeacherCreateClazzCommitView commitView;// 创建班级底部布局

    /**
     * Must run after setContentView, since every getView lookup reads from the inflated layout.
     */
    public void initView() {
        tipView = getView(R.id.teacher_create_class_tip1);
        classTypeRow = getView(R.id.rel_sele_class_type);
        headerView = getView(R.id.teacher_create_class_title);
        headerView.setCenterText("创建班级");// 创建班级
        headerView.setOnClickBackListener(this);
        errorView = getView(R.id.teacher_create_class_error_view);
        // This binds the same layout id as classTypeRow: that field drives visibility and this one
        // takes clicks.
        classTypeLayout = getView(R.id.rel_sele_class_type);
        classTypeLayout.setOnClickListener(this);
        alphaAnimView = getView(R.id.alpha_view);
        classTypeGuideArrow = getView(R.id.img_class_type_guid);
        classTypeText = getView(R.id.teacher_class_type);// 选择班型
        subjectView = getView(R.id.primary_select_subject);// 学科
        gradeList = getView(R.id.grade_list);// 年级
        classList = getView(R.id.class_list);// 班级
        TextView noClassView = (TextView) getView(R.id.no_class_list);// 没有班级提示
        // AdapterView shows the empty view whenever the adapter has no items, so the "no class"
        // hint appears without any extra code.
        classList.setEmptyView(noClassView);
        selectedClassGrid = (GridView) getView(R.id.sele_class_gridview);// 已选择的班级名单
        TextView noSelectedClassView = (TextView) getView(R.id.no_sele_class_tip);// 没有选择班级提示
        selectedClassGrid.setEmptyView(noSelectedClassView);
        commitView = getView(R.id.lin_add_commit);
        commitView.setOnClickListener(this);
    }


    /**
     * The bundle always carries need_share_clazz as true, and hasShare is passed separately. If
     * JumpUtils reports that it did not jump, the login status is set and the screen closes;
     * otherwise the activity stays open.
     */
    @Override
    public void registerShare(boolean hasShare) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_share_clazz", true);// 分享信息
        if (!JumpUtils.subjectJumpAty(context, bundle, hasShare)) {
            UserInfoManager.setLoginStatus(true);
            finish();
        }
    }

    /**
     * Only header index 0 (back) finishes the activity; any other index is ignored.
     */
    @Override
    public void onClickBackListener(int index) {
        if (index == 0) {
            finish();
        }
    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState state) {
        errorView.setState(state);
    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState state, String errorTip) {
        errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorTip);
        // Tapping the error view switches it to loading and refetches the school classes with the
        // no-argument overload.
        errorView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                presenter.getSchoolClass();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null or empty input returns early and leaves whatever the selected-class grid already shows.
     * The adapter is created on the first non-empty list.
     */
    @Override
    public void showSelectList(List<TeacherClassDetail> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (selectedClassAdapter == null) {
            selectedClassAdapter = new TeacherClassSeleedListAdapter(this);
            selectedClassGrid.setAdapter(selectedClassAdapter);
        }
        selectedClassAdapter.setSeleClazzes(list);
        selectedClassAdapter.notifyDataSetChanged();
    }

    /**
     * The click listener is reattached on every call and captures this call's list, so a tapped
     * position resolves against the most recently shown grades.
     */
    @Override
    public void showGradeList(final List<GradeDetailInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (gradeSelectAdapter == null) {
            gradeSelectAdapter = new TeacherGradeSeleListAdapter(this);
            gradeList.setAdapter(gradeSelectAdapter);
        }
        gradeSelectAdapter.setGradeInfos(list);
        gradeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                presenter.activeGrade(list.get(position));
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        gradeSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showClassList(List<TeacherClassDetail> list) {
        if (list == null || list.size() == 0) {
            // Null (the presenter's refresh after a class tap) keeps the adapter's classes; an
            // empty list clears them so the empty hint shows.
            if (classSelectAdapter != null) {
                if (list != null) {
                    classSelectAdapter.setClasses(new ArrayList<TeacherClassDetail>());
                }
                classSelectAdapter.notifyDataSetChanged();
            }
            return;
        }
        // The listener hands over only the position, so presenter.activeClass has to resolve it
        // against the classes in the same order they were given to the adapter here.
        if (classSelectAdapter == null) {
            classSelectAdapter = new TeacherClassSeleListAdapter(this);
            classList.setAdapter(classSelectAdapter);
        }
        classList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                presenter.activeClass(position);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        classSelectAdapter.setClasses(list);
        classSelectAdapter.notifyDataSetChanged();
    }

    public int[] twoSum(int[] numbers, int target) {
        Arrays.sort(numbers);
        int l = 0, r = 0;
        while (l < numbers.length) {
            if (numbers[l] + numbers[r] > target) {
                l++;
                r = l + 1;
                if (numbers[l] > target + 1 >> 1) {
                    break;
                }
            } else if (numbers[l] + numbers[r] == target) {
                return new int[]{l, r};
            }
            r++;
        }
        return new int[]{0, 0};
    }

    /**
     * Only the class-type row and the commit bar act; every click is still reported to the
     * tracking helper.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rel_sele_class_type) {// 选班方式
            // This relies on initConditionPopups having already created the popup.
            conditionPopWindow.showAsDropDown(classTypeLayout, 0, 0);//显示在选班方式布局下方
            classTypeGuideArrow.setImageResource(R.drawable.teacher_arrow_up_gray_small);
        } else if (id == R.id.lin_add_commit) {// 创建班级
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_done_button_click");
            presenter.commit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * One dialog is built and shown for each class, so several can be open at once.
     * pendingClassCount starts at the class count, and the join and not-join answers each
     * decrement it; the one that brings it to zero calls commitFinal with the lists as modified by
     * the answers. For example, with 3 classes answered join, not join, join, the count goes 3, 2,
     * 1, 0 and commitFinal runs on the third answer.
     */
    @Override
    public void associateDialog(final List<CTNewClazz> clazzes, final List<AdjustClazz> adjustClazzes, final boolean needJoinClazz) {
        pendingClassCount = clazzes.size();
        for (int i = 0; i < clazzes.size(); i++) {
            final CTNewClazz clazz = clazzes.get(i);
            StringBuilder teacherBuilder = new StringBuilder();
            StringBuilder studentBuilder = new StringBuilder();
            teacherBuilder.append("任课老师:");
            studentBuilder.append("学生名单:");
            String name = clazz.getName();
            // The prompt starts out as "already has students" and switches to "has teachers and
            // students" as soon as any group has a non-empty teacher list.
            String message = name + "已有学生\n点击申请加入？";
            List<NameAndId> datas = new ArrayList<>();
            if (clazz != null && clazz.getGroups() != null) {
                // Each group becomes one NameAndId holding that group's teacher text and
                // comma-joined student names, so the dialog lists the groups in the order
                // getGroups returns them.
                for (int j = 0; j < clazz.getGroups().size(); j++) {
                    CTGroup group = clazz.getGroups().get(j);
                    StringBuffer teacherBuffer = new StringBuffer();
                    StringBuffer studentBuffer = new StringBuffer();
                    if (group != null) {
                        ArrayList<CTTeacher> lists = group.getTeachers();
                        if (lists != null && lists.size() > 0) {
                            teacherBuffer.append("任课老师:");
                            message = name + "已有老师和学生\n点击申请加入？";
                        }
                        studentBuffer.append("学生名单:");
                        if (lists != null) {
                            for (int k = 0; k < lists.size(); k++) {
                                if (lists.get(k) != null) {
                                    // The subject code is mapped to a display name. If there is no
                                    // name, an empty string is used, which gives lines such as
                                    // "Name()\n".
                                    String subject = MainConstantData.SUBJECT_NAME_MAP.get(lists.get(k).getSubject());
                                    if (Utils.isStringEmpty(subject)) {
                                        subject = "";
                                    }
                                    teacherBuffer.append(lists.get(k).getName() + "(" + subject + ")\n");
                                    teacherBuilder.append(lists.get(k).getName() + "(" + subject + ")\n");
                                }
                            }
                        }
                        ArrayList<CTStudent> studentLists = group.getStudents();
                        if (studentLists != null) {
                            for (int l = 0; l < studentLists.size(); l++) {
                                if (studentLists.get(l) != null) {
                                    studentBuilder.append(studentLists.get(l).getName());
                                    studentBuilder.append(",");
                                    studentBuffer.append(studentLists.get(l).getName());
                                    studentBuffer.append(",");
                                }
                            }
                            studentLists.clear();
                        }
                    }
                    // Drops the trailing comma: students A and B give "学生名单:A,B," and then
                    // "学生名单:A,B". A null group leaves the buffer empty, and the empty check keeps
                    // substring from running on it.
                    String studentString = studentBuffer.toString();
                    if (!Utils.isStringEmpty(studentString)) {
                        studentString = studentString.substring(0, studentString.length() - 1);
                    }
                    datas.add(new NameAndId(teacherBuffer.toString(), studentString, ""));
                }
            }
            new ClazzCreateItemDialog(TeacherCreateClassActivity.this, message, datas, new ClazzCreateItemDialog.DialogOnSelectItemClickListener() {
                @Override
                public void onClick(int index) {
                    pendingClassCount--;
                    clazz.setStatus(1);
                    if (index < clazz.getGroups().size()) {
                        clazz.getGroups().get(index).setStatus(1);
                    }
                    if (pendingClassCount == 0) {
                        presenter.commitFinal(clazzes, adjustClazzes, needJoinClazz);
                    }
                }
            }, new ClazzCreateItemDialog.DialogOnSelectItemClickListener() {
                @Override
                public void onClick(int index) {
                    // Declining marks the class -1 and records it in adjustClazzes, which
                    // commitFinal receives.
                    pendingClassCount--;
                    clazz.setStatus(-1);
                    adjustClazzes.add(new AdjustClazz(clazz.getClazzId(), clazz.getName()));
                    if (pendingClassCount == 0) {
                        presenter.commitFinal(clazzes, adjustClazzes, needJoinClazz);
                    }
                }
            }, new ClazzCreateItemDialog.DialogOnSelectItemClickListener() {
                @Override
                public void onClick(int index) {
                    pendingClassCount--;
                }
            }, false, "加入", "不加入").show();
        }
    }

    /**
     * Shared by every dialog listener created in associateDialog and reset at the start of each
     * call.
     */
    private int pendingClassCount;

    /**
     * Refreshes the grades without new data. If no grade list has been shown yet, an adapter with
     * no grades is attached first.
     */
    @Override
    public void notifyGradeList() {
        if (gradeSelectAdapter == null) {
            gradeSelectAdapter = new TeacherGradeSeleListAdapter(this);
            gradeList.setAdapter(gradeSelectAdapter);
        }
        gradeSelectAdapter.notifyDataSetChanged();
    }

    /**
     * A null list keeps the adapter's current classes and only redraws them.
     */
    @Override
    public void notifyClassList(List<TeacherClassDetail> list) {
        if (classSelectAdapter == null) {
            classSelectAdapter = new TeacherClassSeleListAdapter(this);
            classList.setAdapter(classSelectAdapter);
        }
        if (list != null) {
            classSelectAdapter.setClasses(list);
        }
        classSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until showSelectList has created the selected-class adapter.
     */
    @Override
    public void notifySelectClassList() {
        if (selectedClassAdapter != null) {
            selectedClassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The commit bar is enabled only for a positive count, and the count is shown on it.
     */
    @Override
    public void notifyCommitNum(int number) {
        commitView.setEnabled(number > 0);
        commitView.setContent(number);
    }

    /**
     * The first button ("继续教") has an empty listener. Only "不教了" tells the presenter to deactivate
     * classID.
     */
    @Override
    public void showDisTeachingDialog(final int classID) {
        BaseCustomDialog.getAlertDialog(this, null, "不再任教此班级？", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {

            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                presenter.activeClass(classID, false);
            }
        }, false, "继续教", "不教了").show();
    }

    /**
     * 显示弹窗dialog
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        }
        // The isShowing check stops repeated calls from showing the dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏弹窗dialog
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showErrorPrompt(String string) {
        TeacherToast.getCustomToast(string);
    }

    /**
     * On success the retry listener is removed, so tapping the view no longer reloads. On failure
     * it gets the same retry handler as setErrorView.
     */
    @Override
    public void showErrorView(boolean success, String errorTip) {
        if (success) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorTip);
            errorView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    presenter.getSchoolClass();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void showSuccessDialog() {
        // teacherId is the numeric user_id as text, and it is empty when there is no teacher info,
        // in which case mobile stays empty as well.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        String mobile = "";
        String teacherId;
        if (teacherInfo != null) {
            teacherId = "" + teacherInfo.user_id;
            mobile = teacherInfo.user_mobile;
        } else {
            teacherId = "";
        }
        // 有手机号时同时提示手机号和老师号
        String message = Utils.isStringEmpty(mobile)
                ? "请告诉你的学生老师号" + teacherId + "加入班级"
                : "请告诉你的学生你的手机号" + mobile + "\n或者老师号" + teacherId + "加入班级";
        BaseCustomDialog.getAlertDialog(this, "班级创建成功", message, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                // Confirming posts event 1003 asynchronously before closing the screen.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1003));
                finish();
            }
        }, null, false, "我知道了", null).show();
    }

    /**
     * The dialog is skipped with flag 0 when there is no reminder, when show is false, or when
     * nextClassName is empty (no higher class exists). Otherwise "{0}" in desc becomes className
     * and "{1}" becomes nextClassName; for example "{0}→{1}" with 一年级1班 and 二年级1班 reads
     * "一年级1班→二年级1班". The submit button records 1 and the cancel button records 2.
     */
    @Override
    public void showUpgradeGradeDialog(final JSONObject upgradeJsonObj, NewSchoolYear upGradeRemind, final UpGradeCallBack callBack) {

        if (upGradeRemind == null || !upGradeRemind.show) {
            markAutoUp(upgradeJsonObj, callBack, 0);
            return;
        }
        boolean isUpGradeClass = !TextUtils.isEmpty(upgradeJsonObj.optString("nextClassName"));// 可以升班
        if (!isUpGradeClass) {
            markAutoUp(upgradeJsonObj, callBack, 0);
            return;
        }
        String message = upGradeRemind.desc;
        // An empty desc makes the message an empty string, which keeps replace from being called
        // on null.
        String newMessage = TextUtils.isEmpty(message) ? "" : message.replace("{0}", upgradeJsonObj.optString("className"));
        newMessage = newMessage.replace("{1}", upgradeJsonObj.optString("nextClassName"));
        BaseCustomDialog.getAlertDialog(this, "重要提示", TextUtils.isEmpty(message) ? "" : newMessage, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                markAutoUp(upgradeJsonObj, callBack, 1);
                TeacherStatisticsManager.onEvent("m_6lY4NTduNx","grade_promotion_autoup");
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                markAutoUp(upgradeJsonObj, callBack, 2);
                TeacherStatisticsManager.onEvent("m_6lY4NTduNx","grade_promotion_keep");
            }
        }, true, upGradeRemind.submit, upGradeRemind.cancel).show();
    }

    /**
     * 标识升学情况
     *
     * @param upgradeFlag 0 无需提示，1 自动升班，2 保持原班级
     */
    private void markAutoUp(JSONObject upgradeJsonObj, UpGradeCallBack callBack, int upgradeFlag) {
        try {
            upgradeJsonObj.put("autoUp", upgradeFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (callBack != null) {
            callBack.onComplete();
        }
    }

    /**
     * The vice-subject flag is cleared before the subject is selected, and the subject comes from
     * the stored teacher info. The same subject is then used to load the classes and to recheck
     * the add information.
     */
    private void loadInitialData() {// 页面数据初始化
        presenter.setIsHasViceSubject(false);
        String subject = TeacherInfoData.getInstance().getTeacherInfoItem().subject;
        presenter.selectSubject(subject);
        presenter.getSchoolClass();
        presenter.reCheckAddInfo(subject);
    }

    /**
     * parseIntent runs before loadInitialData so the presenter has the intent data before it
     * starts fetching.
     */
    @Override
    protected void initView2() {
        setContentView(R.layout.teacher_activity_create_class);
        context = this;
        initView();
        presenter.parseIntent(getIntent());// 解析数据
        loadInitialData();
    }

    @NonNull
    @Override
    protected TeacherCreateClassContract.Presenter createPresenter() {
        // The presenter receives this activity, which createView also returns as the contract
        // View.
        return new TeacherCreateClassPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherCreateClassContract.View createView() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
