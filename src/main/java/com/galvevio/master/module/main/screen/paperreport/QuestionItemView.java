/*
 * One cell of a question grid, showing the question number as its title and the correct rate as
 * its progress. Clicks go through QuestionItemClickListener.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;

import com.galvevio.master.module.main.screen.ProgressItemView;
import com.galvevio.master.service.net.response.WrongQuestionRank;

class QuestionItemView extends ProgressItemView {
   WrongQuestionRank question;
   final QuestionReportView owner;

   public QuestionItemView(QuestionReportView owner, Context context) {
      super(context);
      this.owner = owner;
      this.setupClick();
   }

   private void setupClick() {
      this.setOnClickListener(new QuestionItemClickListener(this));
   }

   public void setQuestion(WrongQuestionRank question) {
      this.question = question;
      this.initViews();
   }

   public void initViews() {
      if(this.question == null) {
         // With no question the cell still renders, showing 0 and question 0.
         this.setPercent(0.0F);
         this.titleView.setText("第0题");
      } else {
         // Shown percentage is the correct rate
         this.setPercent(1.0F - this.question.getErrorRate());
         this.titleView.setText("第" + this.question.getQuestionNo() + "题");
      }

   }
}
