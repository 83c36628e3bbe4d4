package com.galvevio.master.service.net.response;

/** A class's report on a paper, as HomePresenter holds it under key 54 (its callers read no field). */
public class ClassReport {
}
