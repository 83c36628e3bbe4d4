/*
 * Chooses the screen to open after login from the stored teacher info. A math redirect module, or
 * no module with a math subject, opens the math module's main screen through the service registry.
 * Otherwise it opens the share registration screen when the bundle asks for it, else a one-time
 * guide video when a stored flag is set, else the teacher main screen. The result is true, meaning
 * the caller should stop, only when no teacher info exists.
 */
package com.sybelio.library.teacher_base_library.util;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class JumpUtils {

    /**
     * 根据后台字段 跳转不同的学科工具箱
     *
     * @param context
     * @return true:异常错误码 false:正常
     */
    public static boolean subjectJumpAty(Context context) {
        // Passes no bundle and no blocked flag, so the math path uses the single-argument
        // goMainActivity and the other path ends at the guide video or the teacher main screen.
        return subjectJumpAty(context, null, false);
    }

    /**
     * 根据后台字段 跳转不同的学科工具箱
     *
     * @param context
     * @param bundle
     * @param isIfBlocked 是否在bundle中标记if_blocked
     * @return true: return操作 false:继续
     */
    public static boolean subjectJumpAty(Context context, Bundle bundle, boolean isIfBlocked) {
        TeacherInfo item = TeacherInfoData.getInstance().getTeacherInfoItem();
        // This is the only true return: a toast is shown and nothing is opened.
        if (item == null) {
            YQZYToast.getCustomToast("类型错误,无法登录", true).show();
            return true;
        } else {
            if (Utils.isStringEquals(item.redirectModule, "M_MATH")
                    || (Utils.isStringEmpty(item.redirectModule) && Utils.isStringEquals(item.subject, "MATH"))) {
                // This branch is outside the try/catch, so any exception from the service lookup
                // or cast reaches the caller.
                ISszService sszService = (ISszService) ServiceCenterManager.getService("ssz_module");
                if (bundle == null) {
                    sszService.goMainActivity(context);
                } else {
                    sszService.goMainActivity(context, bundle);
                }
            } else {
                // if_blocked can only be recorded when a bundle exists; with a null bundle the
                // request is dropped.
                if (bundle != null && isIfBlocked) {
                    bundle.putBoolean("if_blocked", true);
                }
                try {
                    if (bundle != null && bundle.getBoolean("need_share_clazz", false)) {
                        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                        mainService.goRegisterShare(context, bundle);
                    } else {
                        // The flag is cleared before navigating, so the guide is shown at most
                        // once even if navigation then fails.
                        if (SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_need_show_guide_video", false)) {
                            //添加引导页面
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_need_show_guide_video",
                                    false);
                            YQRouter.getIntance().build("guide_video").withBundle(bundle).navigation(context);
                        } else {
                            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                            mainService.goTeacherMainActivity(context, bundle);
                        }
                    }
                } catch (Exception ex) {
                    // Navigation failures are printed and the method still returns false.
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }
}
