/*
 * Toast that shows the scan-operation tip string as soon as it is constructed.
 */
package com.galvevio.master.module.scan.toast;

import android.content.Context;

import com.galvevio.base.ui.toast.CommonToast;
import com.galvevio.teacher.R;

public class ScanFailedToast extends CommonToast {

    public ScanFailedToast(Context context) {
        super(context);
        setText(R.string.scan_operation_tip);
    }
}
