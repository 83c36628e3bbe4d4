/*
 * A response type that adds no fields beyond those BaseBean supplies.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.sybelio.teacher.personal.student.group.bean.BaseBean;

public class SaveBean extends BaseBean {

}
