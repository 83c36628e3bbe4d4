/*
 * Span lookup for the answer grid: position 0, the header, takes every column of the layout
 * manager, and every other position takes one column, so items fill rows beneath it.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import androidx.recyclerview.widget.GridLayoutManager;

class ScreenAnswerSituation$ContentView$1 extends GridLayoutManager.SpanSizeLookup {
   final ScreenAnswerSituation.ContentView view;
   final GridLayoutManager layoutManager;

   ScreenAnswerSituation$ContentView$1(ScreenAnswerSituation.ContentView view, GridLayoutManager layoutManager) {
      this.view = view;
      this.layoutManager = layoutManager;
   }

   // The header row spans the whole grid width.
   @Override
   public int getSpanSize(int position) {
      // With a span count of 3, position 0 returns 3 and position 5 returns 1.
      return position == 0?this.layoutManager.getSpanCount():1;
   }
}
