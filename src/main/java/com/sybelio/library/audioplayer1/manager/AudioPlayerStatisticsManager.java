package com.sybelio.library.audioplayer1.manager;

import com.sybelio.logger.YrLogger;

/**
 * Records the audio player's statistics events (category, action, value and a label).
 */
public class AudioPlayerStatisticsManager {

	private static YrLogger logger = new YrLogger("AudioPlayerStatistics");

	public static void onEvent(String category, String action, int value, String label) {
		logger.i(category + " " + action + " " + value + " " + label);
	}
}
