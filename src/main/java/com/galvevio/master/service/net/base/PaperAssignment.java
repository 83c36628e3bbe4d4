package com.galvevio.master.service.net.base;

/** A paper set to a class; ListReloadCallback receives a list of them and reads no field. */
public class PaperAssignment {
}
