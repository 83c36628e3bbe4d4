/*
 * Mirrors PermissionDeniedException, but its message reports that the listed permissions were
 * granted. A null array gives an empty message.
 */
package com.galvevio.common.permission.throwable;

import com.galvevio.common.permission.SPermissionHelper;

public class PermissionGrantedException extends Throwable {

    public PermissionGrantedException() {
    }

    public PermissionGrantedException(String... grantedManifestPermissions) {
        super(buildMessage(grantedManifestPermissions));
    }

    /**
     * A single String argument resolves to this constructor instead of the varargs one, so the
     * text is used as-is and is not turned into a label.
     */
    public PermissionGrantedException(String message) {
        super(message);
    }

    private static String buildMessage(String[] grantedManifestPermissions) {
        String msg = "";
        if (grantedManifestPermissions != null) {
            String permissionList = SPermissionHelper.manifestPermissionChineseMapping(grantedManifestPermissions);
            msg = "框架检测到" + permissionList + "权限已授予";
        }
        return msg;
    }
}
