/*
 * Receives the SubjectInfo of a class row when it is tapped.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.service.net.base.SubjectInfo;

public interface ClassSelectListener {
    void onClassSelected(SubjectInfo info);
}
