/*
 * Builds the swipe menu for each list row: a row whose view type is 0 gets one delete item, and a
 * row of any other type gets no items at all.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.galvevio.teacher.R;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuCreator;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuItem;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

class SaveTestPageView$1 implements SwipeMenuCreator {
   final SaveTestPageView pageView;

   SaveTestPageView$1(SaveTestPageView view) {
      this.pageView = view;
   }

   @Override
   public void create(SwipeMenu menu) {
      if(menu.getViewType() == 0) {
         SwipeMenuItem deleteItem = new SwipeMenuItem(ContextProvider.getApplicationContext());
         // The delete item is a fixed 86dp wide, converted to pixels for the screen density, and
         // uses an opaque background color with a white delete icon.
         deleteItem.setBackground(new ColorDrawable(Color.parseColor("#FFFF5D5D")));
         deleteItem.setWidth(Utils.dip2px(86.0F));
         deleteItem.setIcon(R.drawable.icon_teacher_delete_white);
         menu.addMenuItem(deleteItem);
      }
   }
}
