// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.bean.PenStatus): the pen's reported state.
package com.tqltech.tqlpencomm.bean;

public class PenStatus {
    public String mBtFirmware;
}
