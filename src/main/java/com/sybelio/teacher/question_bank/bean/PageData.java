/*
 * One page of the picker: its name and the files shown on it.
 */
package com.sybelio.teacher.question_bank.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PageData implements Serializable {

    public String pageName;
    public ArrayList<FileData> fileList;

}
