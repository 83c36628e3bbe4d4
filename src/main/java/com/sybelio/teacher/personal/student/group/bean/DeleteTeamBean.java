package com.sybelio.teacher.personal.student.group.bean;

/**
 * 删除班级分组
 */
public class DeleteTeamBean extends BaseBean{
}
