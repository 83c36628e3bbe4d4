/*
 * Feeds each value the chart's animator produces into the chart's progress field and asks for a
 * redraw, so the bars are redrawn at each frame's height.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.animation.ValueAnimator;

class ChartAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   final ScoreChartView chart;

   ChartAnimationListener(ScoreChartView chart) {
      this.chart = chart;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.chart.progress = ((Float)animator.getAnimatedValue()).floatValue();
      this.chart.invalidate();
   }
}
