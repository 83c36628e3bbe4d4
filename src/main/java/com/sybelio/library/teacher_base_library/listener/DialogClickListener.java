package com.sybelio.library.teacher_base_library.listener;

import java.util.Map;

/**
 * Buttons of a popup dialog: close, and the positive action with the dialog's values (h5Url,
 * adId).
 */
public interface DialogClickListener {

    void negativeListener();

    void positiveListener(Map<String, Object> map);
}
