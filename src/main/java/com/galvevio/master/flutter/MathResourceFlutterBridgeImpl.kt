package com.galvevio.master.flutter

import com.galvevio.base.controler.IObserver
import com.sybelio.sync.extflutter.YQFlutterBridgeInterface

/**
 * The Math side's Flutter plugin (yqmt_flutter_plugin). The Math screens that show Flutter pages
 * register their observer here, so calls from the Flutter side reach the Math controller.
 */
open class MathResourceFlutterBridgeImpl : YQFlutterBridgeInterface {

    companion object {
        /**
         * The observer of the Math screen that shows Flutter pages last; set by each such screen.
         */
        var observer: IObserver? = null
    }
}
