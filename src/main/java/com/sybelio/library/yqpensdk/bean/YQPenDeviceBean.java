/*
 * Name and MAC pair for a pen, where equality is decided by the MAC alone.
 */
package com.sybelio.library.yqpensdk.bean;

public class YQPenDeviceBean {

    private String name;

    private String mac;

    public YQPenDeviceBean() {

    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public YQPenDeviceBean(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || YQPenDeviceBean.class != obj.getClass()) {
            return false;
        }
        YQPenDeviceBean failure = (YQPenDeviceBean) obj;
        // Two beans with the same mac but different names are equal, and a null mac on this side
        // throws NullPointerException.
        return mac.equals(failure.mac);
    }

}
