/*
 * Short-lived entry activity for links and shares from outside the app. It reads the incoming
 * intent, picks a router destination from the login state, the teacher's subject and the link
 * path, and then always finishes itself. A data URI goes through route or navigateToWeb when the
 * user is logged in, and through analysisUri otherwise. An ACTION_SEND with a stream records the
 * shared file's path and name in UploadFileManager before opening a main screen, and both branches
 * can run for one intent.
 */
package com.sybelio.teacher.mobile.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.utils.Utils;

@QVMProtect
public class YQExternalRouterActivity extends Activity implements EventCenterManager.OnHandleEventListener {
    private static final String THIRD_LOGIN_PATH = "third_login";

    private void navigateToWeb(String url) {
        // The link comes from outside the app, so only a page of the app's own web host opens.
        if (url == null || !url.startsWith(MiddleTeacherConfig.wwwHost + "/")) {
            return;
        }
        YQRouter.getIntance().build("yq_web")
                .withString("load_url", url)
                .navigation(YQExternalRouterActivity.this);
    }

    /**
     * Used when the user is not logged in: a third_login link still opens its web url, and any
     * other path goes to login. When the path contains a slash only its first character is
     * removed, so "/third_login" becomes "third_login".
     */
    public void analysisUri(Uri uri) {
        String path = uri.getPath();
        int index = path.indexOf("/");
        if (index != -1) {
            path = path.substring(1);
        }

        if (TextUtils.equals(path, THIRD_LOGIN_PATH)) {
            String url = uri.getQueryParameter("url");
            navigateToWeb(url);
        } else {
            YQRouter.getIntance().build("login").navigation(YQExternalRouterActivity.this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();

        String action = intent.getAction();
        String type = intent.getType();

        if (uri != null) {
            if (UserInfoManager.isLogin()) {
                String path = uri.getPath();
                int index = path.indexOf("/");
                if (index != -1) {
                    path = path.substring(1);
                }
                // The third_login check is the same as in analysisUri; every other path is routed
                // by subject.
                if (!TextUtils.equals(path, THIRD_LOGIN_PATH)) {
                    TeacherInfo teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
                    if (teacherInfo != null) {
                        // For a MATH teacher, a path is routed when it has no "ssz" or also
                        // contains "web". For example, "/ssz/web/x" goes to route, while
                        // "/ssz/home" and an empty path open main_ssz.
                        if (teacherInfo.subject.equals("MATH")) {
                            if (!TextUtils.isEmpty(uri.getPath()) && (!uri.getPath().contains("ssz") || uri.getPath().contains("web"))) {
                                route(uri, this);
                            } else {
                                YQRouter.getIntance().build("main_ssz").navigation(YQExternalRouterActivity.this);
                            }
                        } else {
                            // For any other subject, a path containing "ssz" opens main; an empty
                            // path or any other path goes to route.
                            if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath().contains("ssz")) {
                                YQRouter.getIntance().build("main").navigation(YQExternalRouterActivity.this);
                            } else {
                                route(uri, this);
                            }
                        }
                    } else {
                        // Logged in but with no teacher info, the user is sent back to login.
                        YQRouter.getIntance().build("login").navigation(this);
                    }
                } else {
                    String url = uri.getQueryParameter("url");
                    navigateToWeb(url);
                }
            } else {
                analysisUri(uri);
            }
        }

        // This check is independent of the URI branch above, so an intent with both data and a
        // shared stream can start two navigations.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (imageUri != null) {
                if (UserInfoManager.isLogin()) {
                    String imageAbsoluteFullPath = Utils.getImageAbsolutePath(this, imageUri);
                    // The file name is everything after the last slash, so "/sdcard/a/b.jpg" gives
                    // "b.jpg". With no slash, lastIndexOf returns -1 and the whole path is kept.
                    String imageAbsoluteFileName = imageAbsoluteFullPath.substring(
                            imageAbsoluteFullPath.lastIndexOf("/") + 1);
                    UploadFileManager.getInstance().setFilePath(imageAbsoluteFullPath);
                    UploadFileManager.getInstance().setFileName(imageAbsoluteFileName);
                    TeacherInfo teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
                    // Here a null teacherInfo leads to main, whereas the URI branch sends the user
                    // to login in that case.
                    if (teacherInfo != null && teacherInfo.subject.equals("MATH")) {
                        YQRouter.getIntance().build("main_ssz").navigation(YQExternalRouterActivity.this);
                    } else {
                        YQRouter.getIntance().build("main").navigation(YQExternalRouterActivity.this);
                    }
                } else {
                    YQRouter.getIntance().build("login").navigation(this);
                }
            }
        }
        // Reached on every path, so this activity never stays on screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        final int mEvent = event.mEvent;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 处理scheme跳转
     */
    public void route(Uri uri, Context context) {
        // onFound: for any target other than main, an English teacher with no TeacherMainActivity
        // in the stack also gets main opened. onLost sends every link the router cannot match to
        // main.
        YQRouter.getIntance().build(uri).navigation(context, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                if (postcard != null) {
                    // 筛选出不需要跳转主页的路由路径
                    if (!TextUtils.equals(postcard.getPath(), "main")) {
                        TeacherInfo teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
                        if (teacherInfo != null) {
                            if (teacherInfo.subject.equals("ENGLISH") && !ToolUtil.isExistActivity(YQExternalRouterActivity.this, TeacherMainActivity.class)) {
                                YQRouter.getIntance().build("main").navigation(YQExternalRouterActivity.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                YQRouter.getIntance().build("main").navigation(YQExternalRouterActivity.this);
            }

        });
    }
}
