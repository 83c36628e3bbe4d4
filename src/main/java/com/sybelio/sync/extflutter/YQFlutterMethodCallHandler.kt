/*
 * Routes Flutter method-channel calls by name to the public methods of a bridge class through
 * reflection. invokeMethod lets native code call back into Dart on the same channel. Building the
 * handler registers it as the channel's handler. On the first incoming call it creates the bridge
 * with its no-argument constructor and indexes the methods by name. Each call then invokes the
 * matching method and returns its value through result.success.
 */
package com.sybelio.sync.extflutter

import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

class YQFlutterMethodCallHandler constructor(
        message: DartExecutor,
        moduleName: String,
        bridgeClazz: Class<out YQFlutterBridgeInterface>
) : MethodChannel.MethodCallHandler {

    var mMethodChannel: MethodChannel = MethodChannel(message, moduleName)

    private var bridgeClass = bridgeClazz

    private val methodMap = LinkedHashMap<String, Method>()

    private var bridgeInstance: Any? = null


    init {
        mMethodChannel.setMethodCallHandler(this)
    }

    fun invokeMethod(
            method: String,
            params: Any? = null,
            callback: MethodChannel.Result? = null) {
        mMethodChannel.invokeMethod(method, params, callback)
    }


    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Lazily create the bridge and cache its public methods by name
        if (bridgeInstance == null) {
            bridgeInstance = bridgeClass.newInstance()
        }

        if (methodMap.isEmpty()) {
            // Methods that share a name, such as overloads or inherited ones, overwrite each
            // other, so the last one listed wins.
            bridgeClass.methods.forEach { method ->
                methodMap[method.name] = method
            }
        }
        // An unknown name leaves runMethod null, so success(null) is sent back.
        val runMethod: Method? = methodMap[call.method]
        val arguments = call.arguments
        if (arguments == null) {
            result.success(runMethod?.invoke(bridgeInstance))
        } else {
            // The whole arguments object is passed as a single parameter, so the target method
            // must take exactly one.
            result.success(runMethod?.invoke(bridgeInstance, arguments))
        }
    }

}
