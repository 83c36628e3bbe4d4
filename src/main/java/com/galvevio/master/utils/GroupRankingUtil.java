/*
 * Converts between four ranking keys and a pair of ints: a type (progress 1, diligent 2) and a
 * state (real-time 0, last week 1). The string-to-int methods reduce each key to an internal index
 * first.
 */
package com.galvevio.master.utils;

public class GroupRankingUtil {
	public static final String PROGRESS_RANKING = "progress_ranking";
	public static final String PROGRESS_RANKING_LAST_WEEK = "progress_ranking_lastweek";
	public static final String DILIGENT_RANKING = "diligent_ranking";
	public static final String DILIGENT_RANKING_LAST_WEEK = "diligent_ranking_lastweek";
	public static final int STATE_LAST_WEEK = 1;
	public static final int TYPE_DILIGENT = 2;
	public static final int STATE_REAL_TIME = 0;
	public static final int TYPE_PROGRESS = 1;

	/**
	 * Index to state: 0 and 1 give 0, 2 and 3 give 1, and an unknown key (-1) gives 0. So both
	 * last-week keys give STATE_LAST_WEEK and everything else gives STATE_REAL_TIME. A null key
	 * throws, as switch on a null String does.
	 */
	public static int getRankingState(String rankingStrType) {
		int result;
		switch (rankingStrType) {
			case PROGRESS_RANKING:
				result = 0;
				return result == 0 ? 0 : (result != 1 && (result == 2 || result == 3) ? 1 : 0);
			case PROGRESS_RANKING_LAST_WEEK:
				result = 2;
				break;
			case DILIGENT_RANKING:
				result = 1;
				break;
			case DILIGENT_RANKING_LAST_WEEK:
				result = 3;
				break;
			default:
				result = -1;
				return result == 0 ? 0 : (result != 1 && (result == 2 || result == 3) ? 1 : 0);
		}
		return result == 0 ? 0 : (result != 1 && (result == 2 || result == 3) ? 1 : 0);
	}

	/**
	 * Index to type: 2 and 3 give 2, and 0, 1 or an unknown key give 1. So both diligent keys give
	 * TYPE_DILIGENT and all others give TYPE_PROGRESS.
	 */
	public static int getRankingType(String rankingStrType) {
		int result;
		switch (rankingStrType) {
			case PROGRESS_RANKING:
				result = 0;
				break;
			case PROGRESS_RANKING_LAST_WEEK:
				result = 1;
				break;
			case DILIGENT_RANKING:
				result = 2;
				break;
			case DILIGENT_RANKING_LAST_WEEK:
				result = 3;
				break;
			default:
				result = -1;
				return (result != 0 && result != 1) && (result == 2 || result == 3) ? 2 : 1;
		}
		return (result != 0 && result != 1) && (result == 2 || result == 3) ? 2 : 1;
	}

	public static String getRankingTypeStr(int rankingType, int rankingState) {
	    // This default is returned whenever the type or state matches no case. For example, (2, 1)
	    // gives "diligent_ranking_lastweek", but (2, 5) and (0, 0) give "progress_ranking".
	    String rankingStrType = PROGRESS_RANKING;
	    switch (rankingType) {
			case TYPE_PROGRESS:
				switch (rankingState) {
					case STATE_REAL_TIME:
						rankingStrType = PROGRESS_RANKING;
						break;
					case STATE_LAST_WEEK:
						rankingStrType = PROGRESS_RANKING_LAST_WEEK;
						break;
				}
				break;
			case TYPE_DILIGENT:
				switch (rankingState) {
					case STATE_REAL_TIME:
						rankingStrType = DILIGENT_RANKING;
						break;
					case STATE_LAST_WEEK:
						rankingStrType = DILIGENT_RANKING_LAST_WEEK;
						break;
				}
				break;
		}
		return rankingStrType;
	}

	public static boolean isRaningTypeProgress(int rankingType) {
		return rankingType == TYPE_PROGRESS;
	}

	public static boolean isRankingTypeDialigent(int rankingType) {
		return rankingType == TYPE_DILIGENT;
	}

	public static boolean isRankingStateRealTime(int rankingState) {
		return rankingState == STATE_REAL_TIME;
	}

	public static boolean isRankingStateLastWeek(int rankingState) {
		return rankingState == STATE_LAST_WEEK;
	}
}
