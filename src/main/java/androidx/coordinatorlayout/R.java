package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        // The built resource table gives attrs type 01, so these read its ids rather than keeping
        // type-04 values no built attr can hold.
        public static final int coordinatorLayoutStyle;
        public static final int keylines = com.google.android.material.R.attr.keylines;
        public static final int layout_anchor = com.google.android.material.R.attr.layout_anchor;
        public static final int layout_anchorGravity = com.google.android.material.R.attr.layout_anchorGravity;
        public static final int layout_behavior = com.google.android.material.R.attr.layout_behavior;
        public static final int layout_dodgeInsetEdges = com.google.android.material.R.attr.layout_dodgeInsetEdges;
        public static final int layout_insetEdge = com.google.android.material.R.attr.layout_insetEdge;
        public static final int layout_keyline = com.google.android.material.R.attr.layout_keyline;
        public static final int statusBarBackground = com.google.android.material.R.attr.statusBarBackground;

        static {
            coordinatorLayoutStyle = com.google.android.material.R.attr.coordinatorLayoutStyle;
        }

        private attr() {
        }
    }

    public static final class Id {
        public static final int bottom = 2131362072;
        public static final int end = 2131362407;
        public static final int left = 2131362901;
        public static final int none = 2131363361;
        public static final int right = 2131363502;
        public static final int start = 2131363871;
        public static final int top = 2131363989;

        private Id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout;

        static {
            Widget_Support_CoordinatorLayout = 2132018992;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static final int[] CoordinatorLayout_Layout = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

        private styleable() {
        }
    }
}
