/*
 * Callback that receives the QuestionItem of a clicked answer cell.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.QuestionItem;

public interface AnswerClickListener {
    void onAnswerClick(QuestionItem info);
}
