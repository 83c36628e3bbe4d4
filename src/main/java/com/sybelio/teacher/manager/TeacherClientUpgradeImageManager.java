/*
 * Asks the server for client upgrade image data and shows it in a dedicated activity. The data is
 * shown only when it has at least one image URL and a non-empty upgrade version. The stored
 * version must also be absent or compare lower than the remote one. Showing it first stores the
 * remote version in SharedPreferences, so later checks compare against the version last shown.
 * Transport errors and replies of other types are ignored.
 */
package com.sybelio.teacher.manager;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherClientUpgradeImageApiParameter;
import com.sybelio.teacher.api.TeacherClientUpgradeImageResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherClientUpgradeImageData;
import com.sybelio.teacher.main.TeacherClientUpgradeImageActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherClientUpgradeImageManager {

    public static final String KEY_CLIENT_UPGRADE_DATA = "key_client_upgrade_data"; //升级图数据传递key
    /**
     * Set on each request and read when the reply arrives, so a second request made before the
     * first reply replaces the context the first one starts from.
     */
    private Context context;

    public void requestClientUpgradeImage(Context context) {

        this.context = context;

        TeacherRequestFactory.request(new TeacherClientUpgradeImageApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData responseData) {

                if (responseData instanceof TeacherClientUpgradeImageResponseData) {
                    TeacherClientUpgradeImageData upgradeImageData = ((TeacherClientUpgradeImageResponseData) responseData).getResultData();

                    if (upgradeImageData != null && upgradeImageData.getImage_url() != null
                            && upgradeImageData.getImage_url().size() > 0) {

                        String localUpgradeVersion = SharedPreferencesManager.getString("shared_preferences_set",
                                "client_upgrade_version",
                                "");

                        String remoteUpgradeVersion = upgradeImageData.getUpgrade_version();
                        if (!Utils.isStringEmpty(remoteUpgradeVersion)) {
                            // With no stored version the image is shown for any remote version;
                            // otherwise ToolUtil.compareVersion decides.
                            if (!Utils.isStringEmpty(localUpgradeVersion)) {
                                if (ToolUtil.compareVersion(localUpgradeVersion, remoteUpgradeVersion) < 0) {// 远程版本号 > 本地版本号
                                    startUpgradeImageActivity(upgradeImageData);
                                }
                            } else {
                                startUpgradeImageActivity(upgradeImageData);
                            }
                        }
                    }
                }
            }

            @Override
            public void onApiError(int error, String errorMsg) {

            }
        });

    }

    /**
     * The version is saved before the activity starts, so it counts as shown even if starting the
     * activity then fails.
     */
    private void startUpgradeImageActivity(TeacherClientUpgradeImageData upgradeImageData) {
        SharedPreferencesManager.putString("shared_preferences_set",
                "client_upgrade_version",
                upgradeImageData.getUpgrade_version());
        Intent intent = new Intent(context, TeacherClientUpgradeImageActivity.class);
        intent.putExtra(KEY_CLIENT_UPGRADE_DATA, upgradeImageData);
        context.startActivity(intent);
    }

}
