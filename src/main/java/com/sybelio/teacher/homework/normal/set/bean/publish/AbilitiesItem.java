package com.sybelio.teacher.homework.normal.set.bean.publish;

/**
 * An ability a question box trains. Nothing reads its content; it is kept as the answer gives it.
 */
public class AbilitiesItem {
}
