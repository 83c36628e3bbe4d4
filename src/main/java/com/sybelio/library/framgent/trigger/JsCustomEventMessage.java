package com.sybelio.library.framgent.trigger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A DOM CustomEvent for the page: toString gives its JavaScript source,
 * new CustomEvent("_17m.type",{"detail":[arguments]}), which BaseNativeCallJsFunctionName's event
 * functions dispatch. The same message the app's bean packages build (com.sybelio.teacher.bean,
 * com.sybelio.middle.bean).
 */
public class JsCustomEventMessage {

    /** Prepended to every event type, so "load" becomes "_17m.load". */
    public static final String TYPE_PREFIX = "_17m.";

    private final String type;
    private final JSONArray detail;

    public JsCustomEventMessage(String eventType) {
        this(eventType, new JSONArray());
    }

    public JsCustomEventMessage(String eventType, JSONArray detail) {
        this.type = TYPE_PREFIX + eventType;
        this.detail = detail;
    }

    /**
     * An event whose detail holds the arguments in order; null or none give an empty detail.
     */
    public static JsCustomEventMessage buildTriggerEvent(String eventName, Object[] params) {
        JSONArray array = new JSONArray();
        if (params != null) {
            for (Object param : params) {
                array.put(param);
            }
        }
        return new JsCustomEventMessage(eventName, array);
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        JSONObject data = new JSONObject();
        try {
            data.put("detail", detail != null ? detail : new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "new CustomEvent(" + JSONObject.quote(type) + "," + data + ")";
    }
}
