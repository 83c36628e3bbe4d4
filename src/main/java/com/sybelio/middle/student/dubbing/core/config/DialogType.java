/*
 * Identifiers for three dialog kinds, held in non-final static fields that any code can reassign.
 */
package com.sybelio.middle.student.dubbing.core.config;

public class DialogType {

    public static String invitationDialogType = "dt_invitation";//邀请好友弹窗

    public static String awardDialogType = "dt_award";//奖励弹窗

    public static String permissionDialogType = "dt_permission";//权限弹窗

}
