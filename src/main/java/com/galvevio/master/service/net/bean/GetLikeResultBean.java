/*
 * Gson model for a like response. The data object carries the liked item's id and a nested like
 * object with the total count and whether the current user has liked the item.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetLikeResultBean extends ResultBean{

	@SerializedName("data")
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {
		/**
		 * id : 441
		 * like : {"count":120,"self_liked":false}
		 */

		@SerializedName("id")
		private int id;
		/**
		 * Stays null when the response has no like object, so callers check it before reading the
		 * count.
		 */
		@SerializedName("like")
		private LikeBean like;

		public int getId() {
			return id;
		}

		public LikeBean getLike() {
			return like;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLike(LikeBean like) {
			this.like = like;
		}

		public static class LikeBean {
			/**
			 * count : 120
			 * self_liked : false
			 */

			@SerializedName("count")
			private int count;
			@SerializedName("self_liked")
			private boolean selfLiked;

			public int getCount() {
				return count;
			}

			public boolean isSelfLiked() {
				return selfLiked;
			}

			public void setCount(int count) {
				this.count = count;
			}

			public void setSelfLiked(boolean selfLiked) {
				this.selfLiked = selfLiked;
			}
		}
	}
}
