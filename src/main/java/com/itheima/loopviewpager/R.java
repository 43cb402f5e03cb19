package com.itheima.loopviewpager;

public final class R {
    public static final class attr {
        public static final int animStyle = 2130968621;
        public static final int animTime = 2130968622;
        public static final int dotColor = 2130968763;
        public static final int dotHeight = 2130968764;
        public static final int dotRange = 2130968765;
        public static final int dotResource = 2130968766;
        public static final int dotSelectColor = 2130968767;
        public static final int dotSelectResource = 2130968768;
        public static final int dotShape = 2130968769;
        public static final int dotSize = 2130968770;
        public static final int dotWidth = 2130968771;
        public static final int loopTime = 2130969132;
        public static final int scrollEnable = 2130969304;
        public static final int touchEnable = 2130969526;
    }

    public static final class id {
        public static final int accordion = 2131296281;
        public static final int accordionUp = 2131296282;
        public static final int cube = 2131296423;
        public static final int cubeUp = 2131296424;
        public static final int diamond = 2131296459;
        public static final int oval = 2131296871;
        public static final int rectangle = 2131296940;
        public static final int triangle = 2131297119;
        public static final int vp_pager = 2131297267;
    }

    public static final class layout {
        public static final int hm_loopviewpager = 2131427493;
    }

    public static final class styleable {
        public static final int LoopDotsView_dotColor = 0;
        public static final int LoopDotsView_dotHeight = 1;
        public static final int LoopDotsView_dotRange = 2;
        public static final int LoopDotsView_dotResource = 3;
        public static final int LoopDotsView_dotSelectColor = 4;
        public static final int LoopDotsView_dotSelectResource = 5;
        public static final int LoopDotsView_dotShape = 6;
        public static final int LoopDotsView_dotSize = 7;
        public static final int LoopDotsView_dotWidth = 8;
        public static final int[] LoopDotsView = {R.attr.dotColor, R.attr.dotHeight, R.attr.dotRange, R.attr.dotResource, R.attr.dotSelectColor, R.attr.dotSelectResource, R.attr.dotShape, R.attr.dotSize, R.attr.dotWidth};
        public static final int LoopViewPager_animStyle = 0;
        public static final int LoopViewPager_animTime = 1;
        public static final int LoopViewPager_loopTime = 2;
        public static final int LoopViewPager_scrollEnable = 3;
        public static final int LoopViewPager_touchEnable = 4;
        public static final int[] LoopViewPager = {R.attr.animStyle, R.attr.animTime, R.attr.loopTime, R.attr.scrollEnable, R.attr.touchEnable};
    }
}
