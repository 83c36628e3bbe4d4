/*
 * Orders WrongQuestionRank entries by ascending question number, so 3 sorts before 7. Equal
 * numbers, or a null on either side, compare as equal. QuestionReportView sorts each question-type
 * list with it.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.WrongQuestionRank;

import java.util.Comparator;

class QuestionComparator implements Comparator {
   final QuestionReportView owner;

   QuestionComparator(QuestionReportView owner) {
      this.owner = owner;
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareQuestionNumber((WrongQuestionRank)first, (WrongQuestionRank)second);
   }

   public int compareQuestionNumber(WrongQuestionRank first, WrongQuestionRank second) {
      int result = 0;
      if(first != null && second != null) {
         if(first.getQuestionNo() > second.getQuestionNo()) {
            result = 1;
         } else if(first.getQuestionNo() < second.getQuestionNo()) {
            result = -1;
         }

         return result;
      } else {
         return 0;
      }
   }
}
