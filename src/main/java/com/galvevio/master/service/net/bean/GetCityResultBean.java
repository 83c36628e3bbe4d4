package com.galvevio.master.service.net.bean;

/**
 * The reply of Service.getCities (v1 "city/"): the envelope only, since nothing reads its data.
 */
public class GetCityResultBean extends ResultBean {
}
