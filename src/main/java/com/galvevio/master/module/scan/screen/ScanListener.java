/*
 * Callbacks for starting class creation and for receiving a chosen SubjectInfo.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.service.net.base.SubjectInfo;

public interface ScanListener {

    void onCreateClick();

    void onItemSelected(SubjectInfo item);
}
