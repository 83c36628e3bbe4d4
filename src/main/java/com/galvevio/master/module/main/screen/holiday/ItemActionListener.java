/*
 * Click callbacks from list rows, implemented by ItemActionHandler and reached through
 * HolidayPaperView.itemListener.
 */
package com.galvevio.master.module.main.screen.holiday;

import com.galvevio.master.service.net.response.Paper;

interface ItemActionListener {
    public void onStatsClick();

    public void onPaperClick(Paper paper);

    public void onReportClick(Paper paper);
}
