package com.sybelio.multidex.library;

public final class R {
	private R() {
	}

	public static final class layout {
		public static final int mulit_dex_preloading_activity = 0x7f0c0286;

		private layout() {
		}

	}

	public static final class anim {
		public static final int multi_dex_activity_no_animation = 0x7f010049;

		private anim() {
		}
	}
}
