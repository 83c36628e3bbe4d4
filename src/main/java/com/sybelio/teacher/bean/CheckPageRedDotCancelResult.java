package com.sybelio.teacher.bean;

import com.sybelio.teacher.personal.student.group.bean.BaseBean;

/**
 * Answer to cancelling a red dot of the check page: the common answer (BaseBean), "success" in
 * result, and the server's message.
 */
public class CheckPageRedDotCancelResult extends BaseBean {
}
