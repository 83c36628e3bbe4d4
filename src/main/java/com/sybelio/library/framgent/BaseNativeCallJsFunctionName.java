package com.sybelio.library.framgent;

import com.sybelio.webkit.NativeCallJsFunctionName;

/**
 * The page functions every H5 page of the bridge answers to. TRIGGER_EVENT dispatches a
 * JsCustomEventMessage on the document, CUSTOM_EVENT on the window; CALLBACK_EVENT hands a
 * registered callback its result (vox.task.callBack(json)).
 */
public class BaseNativeCallJsFunctionName {

    public static final NativeCallJsFunctionName TRIGGER_EVENT = new NativeCallJsFunctionName("dispatchEvent", "window.document");

    public static final NativeCallJsFunctionName CUSTOM_EVENT = new NativeCallJsFunctionName("dispatchEvent", "window");

    public static final NativeCallJsFunctionName CALLBACK_EVENT = new NativeCallJsFunctionName("callBack", "vox.task");
}
