/*
 * Pairs a permission id and name with a mutable state string that starts empty.
 */
package com.sybelio.teacher.bean

class PermissionBean (
    var permissionId:String, var permission:String) {
    //上课插件的状态
    var state:String=""
}
