package com.sybelio.sync.extflutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.sybelio.library.router.IRouterInterceptInterface
import com.sybelio.library.router.Postcard

import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

/**
 * The router's Flutter intercept: a Flutter route opens the container activity given to init with
 * the route's URL, and the plugins' channels (one per plugin name, each served by its bridge class)
 * live on the one engine the containers share.
 */
object YQFlutterRouterInterceptImpl : IRouterInterceptInterface {

    /** Extra of the container's intent: the Flutter page URL, e.g. "flutter://teacher_bbpen_draw". */
    const val EXTRA_URL = "yq_flutter_container_url"

    private var containerClass: Class<*>? = null

    private var dartExecutor: DartExecutor? = null

    private val handlers = LinkedHashMap<String, YQFlutterMethodCallHandler>()

    // The living containers, the last one on top.
    private val containers = ArrayList<Activity>()

    /**
     * pluginMap: channel name to the bridge class that serves it; containerClazz: the activity
     * (a YQFlutterBoostActivity) that shows Flutter pages.
     */
    fun init(pluginMap: Map<String, Class<*>>, containerClazz: Class<*>) {
        containerClass = containerClazz
        val executor = dartExecutor ?: DartExecutor().also { dartExecutor = it }
        for ((name, bridge) in pluginMap) {
            handlers[name] = YQFlutterMethodCallHandler(executor, name, bridge.asSubclass(YQFlutterBridgeInterface::class.java))
        }
    }

    /** The Flutter container on top, null when none is open. */
    fun getCurrentActivity(): Activity? = containers.lastOrNull()

    /** Calls method on the Dart side of the plugin's channel; an unknown plugin name calls nothing. */
    @JvmOverloads
    fun invokeFlutterMethod(pluginName: String, method: String, params: Any?, callback: MethodChannel.Result? = null) {
        handlers[pluginName]?.invokeMethod(method, params, callback)
    }

    /**
     * A Flutter activity route (intent given) starts the container with the route's URL and
     * parameters. A fragment route (intent null) gets the page's fragment, its URL in the arguments
     * (the engine is not part of this build, so it shows no view).
     */
    override fun onPluginIntercept(context: Context, intent: Intent?, postcard: Postcard): Any? {
        val clazz = containerClass ?: return null
        val url = postcard.targetName ?: postcard.uri?.toString() ?: return null
        intent ?: return Fragment().apply { arguments = Bundle().apply { putString(EXTRA_URL, url) } }
        intent.setClass(context, clazz)
        intent.putExtra(EXTRA_URL, url)
        context.startActivity(intent)
        return null
    }

    internal fun onContainerCreated(activity: Activity) {
        containers.remove(activity)
        containers.add(activity)
    }

    internal fun onContainerDestroyed(activity: Activity) {
        containers.remove(activity)
    }
}
