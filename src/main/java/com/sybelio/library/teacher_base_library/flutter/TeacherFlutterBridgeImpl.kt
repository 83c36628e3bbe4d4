/*
 * Gives Flutter pages native tracking and a loading dialog. dataTrack forwards the map's eventName
 * and eventProperties entries to SensorsDataAPIManager. The dialog is created once, against
 * FlutterContainerActivity.INSTANCE, and later show and dismiss calls reuse it. Because it is only
 * built while null, it keeps the message from its first call.
 */
package com.sybelio.library.teacher_base_library.flutter

import android.app.Dialog

import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.sync.extflutter.YQFlutterBridgeInterface

import java.util.HashMap

open class TeacherFlutterBridgeImpl : YQFlutterBridgeInterface {

    var loadingDialog: Dialog? = null

    open fun dataTrack(map: HashMap<String, String>) {
        SensorsDataAPIManager.onDataTrace( map["eventName"], map["eventProperties"])
    }

    open fun showLoadingMsg(message: String ) {
        if (loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(
                FlutterContainerActivity.INSTANCE, message)
        }
        loadingDialog?.show()
    }

    open fun disMissLoading() {
        loadingDialog?.dismiss()
    }
}
