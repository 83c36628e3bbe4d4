package com.galvevio.master.service.net.bean;

/**
 * One entry of a class's "masterys" list (ClassBean). Nothing reads its fields yet, so it keeps
 * none.
 */
public class MasterysBean {
}
