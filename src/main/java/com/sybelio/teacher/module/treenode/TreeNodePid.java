package com.sybelio.teacher.module.treenode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表示该字段是树的树节点父节点的id。
 * 使用方法：在相应的变量上添加该注解。
 *      @TreeNodePid
 *      private String   treePid;
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodePid {
}
