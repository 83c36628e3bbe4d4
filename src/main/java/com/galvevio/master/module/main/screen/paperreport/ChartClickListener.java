/*
 * Replays the chart's bar animation on every click by starting the animator that the chart owns.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.view.View;

class ChartClickListener implements View.OnClickListener {
   final ScoreChartView chart;

   ChartClickListener(ScoreChartView chart) {
      this.chart = chart;
   }

   @Override
   public void onClick(View view) {
      this.chart.animator.start();
   }
}
