package com.welnotix;

public final class R {
	public static final class attr {
		public static final int alphaFactor = 2130771969;
		public static final int hover = 2130771970;
		public static final int rippleColor = 2130771968;
	}
	public static final class drawable {
		public static final int ic_launcher = 2130837609;
	}
	public static final class string {
		public static final int app_name = 2131099648;
	}
	public static final class style {
		public static final int AppBaseTheme = 2131165184;
		public static final int AppTheme = 2131165185;
	}
	public static final class styleable {
		public static final int[] RippleView = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int RippleView_alphaFactor = 1;
		public static final int RippleView_hover = 2;
		public static final int RippleView_rippleColor = 0;
	}
}
