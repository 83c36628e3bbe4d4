/*
 * Gson model for a group ranking summary with five ranking lists: ability, progress and diligence,
 * plus last-week versions of progress and diligence. Besides plain accessors, it offers isNoRank,
 * which reports when every list is empty.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.group.RankingBean;

import java.util.List;

public class GetGroupRankingSummaryResultBean extends ResultBean{
	
	@SerializedName("data")
	private GetGroupRankingSummaryResultBean.DataBean data;
	
	public GetGroupRankingSummaryResultBean.DataBean getData() {
		return data;
	}
	
	public void setData(GetGroupRankingSummaryResultBean.DataBean data) {
		this.data = data;
	}
	
	public static class DataBean {

		@SerializedName("ability_ranking")
		private List<RankingBean> ability_ranking;
		@SerializedName("progress_ranking_lastweek")
		private List<RankingBean> progress_ranking_lastweek;
		@SerializedName("progress_ranking")
		private List<RankingBean> progress_ranking;
		@SerializedName("diligent_ranking_lastweek")
		private List<RankingBean> diligent_ranking_lastweek;
		@SerializedName("diligent_ranking")
		private List<RankingBean> diligent_ranking;

		public List<RankingBean> getAbility_ranking() {
			return ability_ranking;
		}

		public List<RankingBean> getDiligent_ranking() {
			return diligent_ranking;
		}

		public List<RankingBean> getDiligent_ranking_lastweek() {
			return diligent_ranking_lastweek;
		}

		public List<RankingBean> getProgress_ranking() {
			return progress_ranking;
		}

		public List<RankingBean> getProgress_ranking_lastweek() {
			return progress_ranking_lastweek;
		}

		/**
		 * Treats null the same as an empty list, because Gson leaves a list field null when its
		 * key is missing from the response.
		 */
		public boolean isEmpty(List<RankingBean> list) {
			return list == null || list.isEmpty();
		}

		/**
		 * Returns true only when all five lists are null or empty. A single entry in any list,
		 * including the last-week ones, makes it false.
		 */
		public boolean isNoRank(){
			return isEmpty(ability_ranking) && isEmpty(progress_ranking) &&
					isEmpty(diligent_ranking) && isEmpty(progress_ranking_lastweek) && isEmpty(diligent_ranking_lastweek);
		}

		public void setAbility_ranking(List<RankingBean> ability_ranking) {
			this.ability_ranking = ability_ranking;
		}

		public void setDiligent_ranking(List<RankingBean> diligent_ranking) {
			this.diligent_ranking = diligent_ranking;
		}

		public void setDiligent_ranking_lastweek(List<RankingBean> diligent_ranking_lastweek) {
			this.diligent_ranking_lastweek = diligent_ranking_lastweek;
		}

		public void setProgress_ranking(List<RankingBean> progress_ranking) {
			this.progress_ranking = progress_ranking;
		}

		public void setProgress_ranking_lastweek(List<RankingBean> progress_ranking_lastweek) {
			this.progress_ranking_lastweek = progress_ranking_lastweek;
		}
	}
}
