package com.galvevio.master.module.main.popupwindow.wheelview;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
	/**
	 * 获取item值
	 * @param index 子项下标
	 * @return String
	 */
    String getItem(int index);
    
    /**
     * 一共有多少子项
     * @return int
     */
    int getItemsCount();
    
    /**
     * 获取最大长度
     * @return int
     */
    int getMaximumLength();
}
