/*
 * File-type keys and the largest file size allowed in the picker.
 */
package com.sybelio.teacher.question_bank.constants;

public interface FileConstants {

    String pdfType = "pdf";
    String wordType = "word";
    String pptType = "ppt";
    String allType = "all";

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    long maxFileSize = 10 * 1024 * 1024;
}
