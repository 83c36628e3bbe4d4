/*
 * Groups students' scores for a class distribution chart into twenty 5-point buckets for the bars
 * and four score bands for the legend counts. load rebuilds all state from a rank list, and
 * getBars, getLabels and the count getters read that state; before any load, the buckets are empty
 * and the axis max is 10.
 */
package com.galvevio.master.module.main.screen.paperreport;

import com.galvevio.master.service.net.response.RankStudent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ScoreDistribution {

	private int total = 0;
	private List<List<RankStudent>> buckets = new ArrayList<>(20);
	private int maxBucketSize = 0;

	private List<RankStudent> lowScores = new ArrayList<>();
	private List<RankStudent> midScores = new ArrayList<>();
	private List<RankStudent> highScores = new ArrayList<>();
	private List<RankStudent> topScores = new ArrayList<>();

	public ScoreDistribution() {
		reset();
	}

	/**
	 * Recreates the 20 empty buckets so index 19 exists even for a null or empty list.
	 */
	private void reset() {
		total = 0;
		maxBucketSize = 0;
		buckets.clear();
		for (int i = 0; i < 20; i++) {
			List<RankStudent> bucket = new ArrayList<>();
			buckets.add(bucket);
		}
		lowScores.clear();
		midScores.clear();
		highScores.clear();
		topScores.clear();
	}

	public void load(List<RankStudent> students) {

		reset();

		if (students != null) {
			total = students.size();

			for (RankStudent s : students) {
				// Integer division: a score of 73 lands in bucket 14, while 100 gives 20 and is
				// clamped into bucket 19.
				int segment = s.getScore() / 5;
				if (segment >= 20) {
					buckets.get(19).add(s);
				} else {
					buckets.get(segment).add(s);
				}
				// Bands by bucket: below 12 means under 60, 12 to 14 means 60 to 74, 15 to 17
				// means 75 to 89, and the rest, including scores of 100 or more, means 90 and up.
				if (segment < 12) {
					lowScores.add(s);
				} else if (segment >= 12 && segment < 15) {
					midScores.add(s);
				} else if (segment >= 15 && segment < 18) {
					highScores.add(s);
				} else {
					topScores.add(s);
				}
			}

			for (List<RankStudent> bucket : buckets) {
				maxBucketSize = Math.max(maxBucketSize, bucket.size());
			}
		}

	}

	public int getAxisMax() {
		// Rounds the tallest bucket up to the next multiple of 10 and always leaves headroom: 7
		// gives 10, 10 gives 20, and 0 gives 10.
		return (maxBucketSize / 10) * 10 + 10;
	}

	public List<ChartBar> getBars() {

		List<ChartBar> bars = new ArrayList<>();

		for (int i = 0; i < buckets.size(); i++) {
			int color;
			List<RankStudent> bucket = buckets.get(i);

			// Bar colors follow the same four bands as load and must match the legend colors set
			// in ScoreDistributionView.
			if (i < 12) {
				color = 0xFFFF8999;
			} else if (i >= 12 && i < 15) {
				color = 0xFFFFC37D;
			} else if (i >= 15 && i < 18) {
				color = 0xFF78C7FA;
			} else {
				color = 0xFF7FE1C0;
			}
			// Height is a fraction of the axis: 4 students on an axis of 10 gives 0.4.
			float height = bucket.size() / (float) getAxisMax();
			bars.add(new ChartBar(height, color, ""));
		}

		return bars;

	}

	public List<ChartTick> getLabels() {

		List<ChartTick> labels = new LinkedList<>();

		for (int i = 0; i < 5; i++) {
			// The axis max is a multiple of 10, so dividing by 5 is exact: an axis of 20 gives
			// ticks 4, 8, 12, 16 and 20, each passed 0.2f, and the five together sum to 1.
			int l = getAxisMax() / 5 * (1 + i);
			labels.add(new ChartTick(0.2f, "" + l));
		}

		return labels;

	}

	public int getLowCount() {
		return lowScores.size();
	}

	public int getMidCount() {
		return midScores.size();
	}

	public int getHighCount() {
		return highScores.size();
	}

	public int getTopCount() {
		return topScores.size();
	}

}
