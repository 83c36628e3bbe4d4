/*
 * On a click, sends key 102 up with the cell's question number as a string in slot 40; a cell
 * without a question sends nothing.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class QuestionItemClickListener implements View.OnClickListener {
   final QuestionItemView item;

   QuestionItemClickListener(QuestionItemView item) {
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if(this.item.question != null) {
         ObjectStore store = ObjectStore.create();
         store.put(40, this.item.question.getQuestionNo()+"");
         this.item.owner.owner.handleBack(102, store, null);
         store.clear();
      }

   }
}
