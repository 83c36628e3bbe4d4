/*
 * One y-axis tick: its ratio is the step above the previous tick, as a fraction of plot height.
 */
package com.galvevio.master.module.main.screen.paperreport;

public class ChartTick {
   public float ratio;
   public String text;

   public ChartTick(float ratio, String text) {
      this.ratio = ratio;
      this.text = text;
   }
}
