/*
 * Turns a registration reply into a RegisterItem by way of Gson, and keeps the raw text when
 * parsing succeeds.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class RegisterApiResponseData extends YQZYApiResponseData {
	private RegisterItem myRegisterItem;
	
	public static RegisterApiResponseData parseRawData(String data){
		// Input that fails Utils.isStrValid returns null, not an object with an error code.
		if(!Utils.isStrValid(data))
			return null;
		
		RegisterApiResponseData registerData = new RegisterApiResponseData();
		try{
			registerData.setMyRegisterItem(GsonUtils.getGsson().fromJson(data, RegisterItem.class));
			
			// The raw text is stored only after Gson succeeds, so a failed parse leaves it unset.
			registerData.setRawData(data);
			registerData.setErrorCode(0);
		}catch(Exception e){
			e.printStackTrace();
			// Any failure, including one thrown by Gson, returns the object with code 2002 and no
			// item.
			registerData.setErrorCode(2002);
		}
		return registerData;
	}

	public RegisterItem getMyRegisterItem() {
		return myRegisterItem;
	}

	public void setMyRegisterItem(RegisterItem myRegisterItem) {
		this.myRegisterItem = myRegisterItem;
	}
}
