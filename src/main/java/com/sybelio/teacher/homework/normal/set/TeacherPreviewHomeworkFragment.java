/*
 * Shows the homework preview in a web view and reacts to the page's callbacks: saving edits,
 * updating the cart, changing the title, opening a question's detail and showing a newbie guide.
 * Each callback returns early when the fragment is not added, then posts its work to the UI thread
 * and checks isAdded again there. Results go out as EventCenterManager events or as calls on the
 * host activity. The guide created here also changes what the back press does.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.utils.GuideViewUtil;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.teacher.webview.TeacherNativeCallJsFunctionName;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherPreviewHomeworkFragment extends TeacherCommonWebViewFragment {
    /**
     * Captured in onAttach and used to post work to the UI thread, to build guides and to finish
     * the page.
     */
    private Activity hostActivity;
    private final YrLogger logger = new YrLogger("TeacherPreviewHomeworkFragment");
    /**
     * Read in onViewCreated; it scopes the "guide already shown" preference key to each teacher.
     */
    private long userId;
    /**
     * 新手引导 - 跟读
     */
    public static final String GUIDE_FOLLOW_READ = "guide_followRead";

    /**
     * 新手引导 - 口语
     */
    public static final String GUIDE_SPEAKING = "guide_speaking";

    /**
     * 新手引导 - 跟读 和 口语
     */
    public static final String GUIDE_FOLLOW_READ_AND_SPEAKING = "guide_followRead_and_speaking";

    /**
     * 新手引导 - 跟读要点
     */
    public static final String GUIDE_FOLLOW_READ_MARK = "guide_followRead_mark";
    /**
     * The guide most recently created by onNewbieGuide; a back press closes it first if it is
     * showing.
     */
    private GuideViewUtil guideView;

    /**
     * Calls the previewCall JS function only when the fragment is attached and the page has
     * finished loading; any exception is swallowed.
     */
    private void registerEventListeners() {
        try {
            if (isAdded()) {
                if (pageLoadFinished) {
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.previewCall);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void callLoadJsParams() {
        registerEventListeners();
    }


    @Override
    public void onAttach(Context context) {
        // The cast requires the attaching context to be an Activity.
        hostActivity = (Activity) context;
        super.onAttach(context);
    }

    @Override
    public void onBackPressed() {
        // 如果新手引导条显示再按返回键，关闭新手引导条，否则关闭页面
        if (guideView != null && guideView.isShow()) {
            guideView.cancleGuideView();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void memorySet(final String content) {
        logger.e("编辑后的数据为--->>>" + content);
        // The base handling runs before the attached check, so it runs even when the rest is
        // skipped.
        super.memorySet(content);
        if (!isAdded()) {
            return;
        }

        // The work runs on the UI thread, and isAdded is checked again inside because the fragment
        // may detach before the runnable runs.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && hostActivity != null) {
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5027, content));
                    // After the event is sent, this closes the guide if one is showing; otherwise
                    // it finishes the activity.
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void updateCart(final String cartInfo) {
        if (!isAdded()) {
            return;
        }

        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && hostActivity != null) {
                    // The raw cart JSON is broadcast first, then it is parsed to read the
                    // remaining question count.
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, cartInfo));
                    CartItem item = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5036, null));
                    // An empty or "0" question count means the cart is empty, so the user is told
                    // and the page closes.
                    if (null != item && (Utils.isStringEmpty(item.mQuestionCnt) || Utils.isStringEquals("0", item.mQuestionCnt))) {
                        TeacherToast.getCustomToast("您已移除全部题目.");
                        hostActivity.finish();
                    }
                }
            }
        });
    }

    @Override
    public void updateTitle(final String shareText, final int action, final int refer) {
        if (!isAdded()) {
            return;
        }

        // Unlike the other callbacks, this one posts through getActivity, and it forwards the
        // title only when the host is the preview activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof TeacherHomeworkPreviewActivity) {
                    ((TeacherHomeworkPreviewActivity) getActivity()).updateTitle(shareText, action, refer);
                }
            }
        });
    }

    @Override
    public void viewQuestion(final String questionId) {
        if (!isAdded()) {
            return;
        }

        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                // Opens the question detail screen with the same loadUrl and the id sent by the
                // page.
                Intent intent = new Intent(getActivity(), TeacherQuestionDetailActivity.class);
                intent.putExtra("load_url", loadUrl);
                intent.putExtra("key_question_id", questionId);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onNewbieGuide(final String guideJson) {
        if (!isAdded()) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getActivity() != null) {
                    try {
                        JSONObject guideJsonObj = new JSONObject(guideJson);
                        String guideType = guideJsonObj.optString("guide_type");
                        // Stops when guide_type is missing or the flag for this user and type is
                        // already set. For example, user 42 with type guide_speaking checks the
                        // key h5_preview_guide_42_guide_speaking in the "shared_preferences_set"
                        // store.
                        if (Utils.isStringEmpty(guideType) || SharedPreferencesManager.getBoolean("shared_preferences_set", "h5_preview_guide_" + userId + "_" + guideType, false)) {
                            // 如果引导类型参数不合法或 指定引导展示过，则直接退出
                            return;
                        }

                        // Each known type maps to its own image list, and the combined type uses
                        // both images in order.
                        if (Utils.isStringEquals(GUIDE_FOLLOW_READ, guideType)) {// 跟读引导
                            guideView = new GuideViewUtil(hostActivity, guideType, userId, new int[]{R.drawable.image_follow_up});
                        } else if (Utils.isStringEquals(GUIDE_SPEAKING, guideType)) {// 口语引导
                            guideView = new GuideViewUtil(hostActivity, guideType, userId, new int[]{R.drawable.image_oral_language});
                        } else if (Utils.isStringEquals(GUIDE_FOLLOW_READ_AND_SPEAKING, guideType)) {// 跟读加口语引导
                            guideView = new GuideViewUtil(hostActivity, guideType, userId, new int[]{R.drawable.image_follow_up, R.drawable.image_oral_language});
                        } else if (Utils.isStringEquals(GUIDE_FOLLOW_READ_MARK, guideType)) {// 跟读要点批注引导
                            guideView = new GuideViewUtil(hostActivity, guideType, userId, new int[]{R.drawable.image_guide_follow_read_mark});
                        } else {
                            // An unknown type builds no guide and cancels the current one, if any.
                            if (guideView != null) {
                                guideView.cancleGuideView();
                            }
                        }

                    } catch (JSONException e) {
                        // Malformed guide JSON is only logged.
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Vocab check runs after the API check, so a "Vocab" source turns the timeout off on
        // every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            timeoutEnabled = true;
        }
        if (getArguments() != null && Utils.isStringEquals(getArguments().getString("source"), "Vocab")) {
            timeoutEnabled = false;
        }

        // onNewbieGuide builds its preference key from this value, so it must be set before any
        // guide arrives.
        userId = TeacherInfoData.getInstance().getTeacherInfoItem().user_id;

        //禁止 webview 点击穿透到 Fragment.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 消费掉当前 webview 的touch 事件。
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
