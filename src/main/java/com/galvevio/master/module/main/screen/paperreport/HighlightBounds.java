/*
 * Wraps the rectangle that PaperReportView uses to place the guide's cutout, tip and hand.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.graphics.Rect;

class HighlightBounds {
   private Rect bounds;

   public Rect getBounds() {
      return this.bounds;
   }

   public void setBounds(Rect bounds) {
      this.bounds = bounds;
   }
}
