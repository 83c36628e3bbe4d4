/*
 * A throwable whose message names the denied permissions by their display labels. A null array
 * gives an empty message.
 */
package com.galvevio.common.permission.throwable;

import com.galvevio.common.permission.SPermissionHelper;

public class PermissionDeniedException extends Throwable {
    public PermissionDeniedException() {
    }

    public PermissionDeniedException(String... deniedManifestPermissions) {
        super(buildMessage(deniedManifestPermissions));
    }

    /**
     * A call with a single String argument resolves to this overload instead of the varargs one,
     * so one permission name becomes the raw message without being mapped to a label.
     */
    public PermissionDeniedException(String message) {
        super(message);
    }

    private static String buildMessage(String[] deniedManifestPermissions) {
        String msg = "";
        if (deniedManifestPermissions != null) {
            String permissionList = SPermissionHelper.manifestPermissionChineseMapping(deniedManifestPermissions);
            msg = "框架检测到" + permissionList + "权限未授予";
        }
        return msg;
    }
}
