package com.galvevio.master.service.net.bean.group;

import com.galvevio.master.service.net.bean.ResultBean;

/**
 * Reply of BusinessService.getStudentCondition. No caller reads its data yet, so it holds the
 * envelope alone.
 */
public class GetStudentConditionResultBean extends ResultBean {
}
