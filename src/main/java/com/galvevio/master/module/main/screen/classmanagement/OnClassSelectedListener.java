/*
 * Callback reporting a newly selected header page and its node, which is null for page 0.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.analysis.RadarNode;

public interface OnClassSelectedListener {

    void onClassSelected(int position, RadarNode classItem);
}
