package com.galvevio.master.module.main.screen.paperreport;

/**
 * One bar of ScoreChartView: ratio is its height as a fraction of the chart height, drawn in color;
 * text is its label.
 */
public class ChartBar {
   public float ratio;
   public int color;
   public String text;

   public ChartBar(float ratio, int color, String text) {
      this.ratio = ratio;
      this.color = color;
      this.text = text;
   }
}
