/*
 * A file the picker can show, serializable so a page's list of them can travel in a fragment
 * bundle.
 */
package com.sybelio.teacher.question_bank.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.teacher.question_bank.constants.FileConstants;

import java.io.Serializable;

public class FileData implements Serializable, MultiItemEntity {

    public boolean isChoose;
    public long fileSize;
    public String fileName = "";
    public String filePath = "";
    public String fileType = "";

    @Override
    public int getItemType() {
        // Chosen wins over size: a chosen file is type 1 even when too large; otherwise above
        // maxFileSize is 2, else 0, so exactly 10 MiB stays 0.
        return isChoose ? 1 : fileSize > FileConstants.maxFileSize ? 2 : 0;
    }
}
