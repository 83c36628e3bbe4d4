/*
 * Gson model of a bundle patch config, mapping snake_case JSON keys to versions, a patch URL and a
 * SHA-1 string.
 */
package com.galvevio.common.rn;

import com.google.gson.annotations.SerializedName;

public class NetRNBundleConfigBean {

	@SerializedName("origin_version")
	private int originVersion;

	@SerializedName("patch_url")
	private String patchUrl;

	@SerializedName("patch_version")
	private int patchVersion = -1;

	@SerializedName("target_patch_version")
	private int targetPatchVersion = -1;

	@SerializedName("target_version")
	private int targetVersion;

	@SerializedName("sha1")
	private String sha1;

	public int getOriginVersion() {
		return originVersion;
	}

	public String getPatchUrl() {
		return patchUrl;
	}

	/**
	 * Falls back to target_patch_version whenever patch_version is -1, whether it was absent or
	 * sent as -1. If patch_version is 4, the result is 4; if both are absent, it is -1.
	 */
	public int getPatchVersion() {
		return patchVersion == -1 ? targetPatchVersion : patchVersion;
	}

	public String getSha1() {
		return sha1;
	}

	public int getTargetVersion() {
		return targetVersion;
	}

	public void setOriginVersion(int originVersion) {
		this.originVersion = originVersion;
	}

	public void setSha1(String sha1) {
		this.sha1 = sha1;
	}
}
