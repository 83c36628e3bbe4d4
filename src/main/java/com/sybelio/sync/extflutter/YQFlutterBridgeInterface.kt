package com.sybelio.sync.extflutter

/**
 * A class whose public methods the Flutter side calls by name on a plugin's channel
 * (see YQFlutterMethodCallHandler). It needs a public no-argument constructor.
 */
interface YQFlutterBridgeInterface
