/*
 * One x-axis label; ScoreChartView spaces the labels evenly by list position and draws their text.
 */
package com.galvevio.master.module.main.screen.paperreport;

public class ScaleLabel {
   public float value;
   public String text;
   final ScoreChartView owner;

   public ScaleLabel(ScoreChartView owner, float value, String text) {
      this.owner = owner;
      this.value = value;
      this.text = text;
   }
}
