// Stand-in for the TQL smart-pen SDK (com.tqltech.tqlpencomm.bean.ElementCode): a printed code the pen read.
package com.tqltech.tqlpencomm.bean;

public class ElementCode {
}
