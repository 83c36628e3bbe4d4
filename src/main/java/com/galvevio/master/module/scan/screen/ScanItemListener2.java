/*
 * Callbacks from a scan list item view for the detail, class check and sheet check taps.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.repository.model.AnswerSheet;

interface ScanItemListener2 {
	void onItemClick(AnswerSheet info);
	void onClassToggle(long classId);
	void onItemCheckToggle(AnswerSheet info);
}
