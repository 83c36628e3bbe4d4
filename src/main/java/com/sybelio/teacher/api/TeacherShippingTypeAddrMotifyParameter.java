/*
 * Carries a shipping type and a postal address and turns them into request fields. buildParameter
 * puts each value under a fixed key and encrypts the detailed address and the phone with
 * NativeUtil.encrypt. It then adds two entries that mark the request as encrypted.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

public class TeacherShippingTypeAddrMotifyParameter implements ApiParameter{

	private int provinceCode;
	private String provinceName;
	private int cityCode;
	private String cityName;
	private int countyCode;
	private String countyName;
	private String detailAddress;
	private String postCode;
	private String teacherName;
	private String receiver;
	private String shippingType;
	private String receiverPhone;
	
	/**
	 * teacherName is the last argument, after receiverPhone, even though it sits before receiver
	 * among the fields, so callers must pass it in that position.
	 */
	public TeacherShippingTypeAddrMotifyParameter(int provinceCode, String provinceName,
			int cityCode, String cityName, int countyCode, String countyName,
			String detailAddress, String postCode, String receiver, String shippingType, 
			String receiverPhone, String teacherName) {
		super();
		this.provinceCode = provinceCode;
		this.provinceName = provinceName;
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.countyCode = countyCode;
		this.countyName = countyName;
		this.detailAddress = detailAddress;
		this.postCode = postCode;
		this.teacherName = teacherName;
		this.receiver = receiver;
		this.shippingType = shippingType;
		this.receiverPhone = receiverPhone;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		// Codes are sent as decimal text, so 310000 becomes "310000". String fields joined to ""
		// turn a null into the text null.
		paramMap.put("province_code", new ParamData("" + provinceCode, true));
		paramMap.put("province_name", new ParamData("" + provinceName, true));
		paramMap.put("city_code", new ParamData("" + cityCode, true));
		paramMap.put("city_name", new ParamData("" + cityName, true));
		paramMap.put("county_code", new ParamData("" + countyCode, true));
		paramMap.put("county_name", new ParamData("" + countyName, true));
		// The "" prefix is added before encryption, so a null address is encrypted as the text
		// null. The phone goes to encrypt exactly as given.
		paramMap.put("detail_address", new ParamData(NativeUtil.encrypt("" + detailAddress), true));
		paramMap.put("post_code", new ParamData("" + postCode, true));
		// receiver and teacherName get no "" prefix, so a null reaches ParamData unchanged.
		paramMap.put("receiver", new ParamData(receiver, true));
		paramMap.put("shipping_type", new ParamData("" + shippingType, true));
		paramMap.put("receiver_phone", new ParamData(NativeUtil.encrypt(receiverPhone), true));
		paramMap.put("teacher_name", new ParamData(teacherName, true));
		//加密相关
    	paramMap.put("encrypt", new ParamData("true", true));
    	paramMap.put("is_no_need_sig", new ParamData("encrypt", true));
		return paramMap;
	}

}
