/*
 * Gson response wrapper that maps the "data" object onto a ProfileBean, which stays null when the
 * key is absent.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetProfileResultBean extends ResultBean
{
	@SerializedName("data")
	private ProfileBean profileBean;

	public ProfileBean getProfileBean()
	{
		return profileBean;
	}

	public void setProfileBean(ProfileBean profileBean)
	{
		this.profileBean = profileBean;
	}
}
