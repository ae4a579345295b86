package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968777;
        public static final int cardCornerRadius = 2130968778;
        public static final int cardElevation = 2130968779;
        public static final int cardMaxElevation = 2130968781;
        public static final int cardPreventCornerOverlap = 2130968782;
        public static final int cardUseCompatPadding = 2130968783;
        public static final int cardViewStyle = 2130968784;
        public static final int contentPadding = 2130968901;
        public static final int contentPaddingBottom = 2130968902;
        public static final int contentPaddingLeft = 2130968904;
        public static final int contentPaddingRight = 2130968905;
        public static final int contentPaddingTop = 2130968907;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099960;
        public static final int cardview_light_background = 2131099961;
        public static final int cardview_shadow_end_color = 2131099962;
        public static final int cardview_shadow_start_color = 2131099963;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165286;
        public static final int cardview_default_elevation = 2131165287;
        public static final int cardview_default_radius = 2131165288;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951635;
        public static final int CardView = 2131951855;
        public static final int CardView_Dark = 2131951856;
        public static final int CardView_Light = 2131951857;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968901, 2130968902, 2130968904, 2130968905, 2130968907};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
