/*
 * Gson holder for one province and city id pair read from "province_id" and "city_id", left at 0
 * when a key is absent; toString prints province before city, the reverse of field order.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class RegionsItem{

	@SerializedName("city_id")
	private int cityId;

	@SerializedName("province_id")
	private int provinceId;

	public int getCityId(){
		return cityId;
	}

	public int getProvinceId(){
		return provinceId;
	}

	public void setCityId(int cityId){
		this.cityId = cityId;
	}

	public void setProvinceId(int provinceId){
		this.provinceId = provinceId;
	}

	@Override
 	public String toString(){
		return 
			"RegionsItem{" + 
			"province_id = '" + provinceId + '\'' + 
			",city_id = '" + cityId + '\'' + 
			"}";
		}
}
