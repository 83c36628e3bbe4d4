package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * Answer of the intelligent question assembly. The page that shows it reads the answer whole, so
 * the parser keeps the raw JSON here.
 */
public class TeacherIntelligenceBean implements Serializable {

    public String mRawData;
}
