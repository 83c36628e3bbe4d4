package com.galvevio.master.service.net.bean;

/**
 * Reply of Service.getCities. No caller reads its data yet, so it holds the envelope alone.
 */
public class GetCityResultBean extends ResultBean {
}
