package com.galvevio.master.module.main.component;

/**
 * 第几名？
 */
public @interface TopRankLayout$RankLevel{

}
