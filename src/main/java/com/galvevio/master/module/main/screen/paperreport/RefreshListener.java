/*
 * Turns a swipe-to-refresh into key 100, sent with no data to the KeyListener that owns the
 * question list.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final QuestionReportView owner;

   RefreshListener(QuestionReportView owner) {
      this.owner = owner;
   }

   @Override
   public void onRefresh() {
      this.owner.owner.handleBack(100, null, null);
   }
}
