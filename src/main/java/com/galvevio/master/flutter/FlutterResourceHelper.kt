package com.galvevio.master.flutter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvevio.teacher.R
import com.sybelio.library.router.RouteType
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.manager.RouteModule

/**
 * Builds the Math side's resource tab: a container that holds the Flutter resource page
 * (route flutter://resource_tab) as a fragment of the hosting activity.
 */
object FlutterResourceHelper {

    /**
     * The container view; the page's fragment goes into it once the view is in the activity's
     * window (the transaction needs the container in the view tree).
     */
    fun initResourcePage(context: Context): View {
        val container = LayoutInflater.from(context).inflate(R.layout.flutter_fragment_resource_container, null, false)
        if (context is FragmentActivity) {
            container.post {
                val fragment = YQRouter.getIntance().build(RouteModule.ROUTE_FLUTTER_RESOURCE_TAB)
                    .setFlutterModule(true)
                    .setTargetRouteType(RouteType.FRAGMENT)
                    .navigation() as? Fragment
                if (fragment != null && !context.isFinishing) {
                    context.supportFragmentManager.beginTransaction()
                        .replace(R.id.resourceFrameLayout, fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
        return container
    }
}
