/*
 * Gson holder for a province and city id pair read from "province_id" and "city_id", left at 0
 * when a key is absent; RegionsItem has the same fields and differs only in its name and toString
 * label.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class Region{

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
			"Region{" + 
			"province_id = '" + provinceId + '\'' + 
			",city_id = '" + cityId + '\'' + 
			"}";
		}
}
