package ru.evtatia.sdk.core_api;

public final class R {

    public static final class color {
        public static final int black = 0x7f06004e;
        public static final int purple_200 = 0x7f060698;
        public static final int purple_500 = 0x7f06069c;
        public static final int purple_700 = 0x7f06069e;
        public static final int teal_200 = 0x7f060719;
        public static final int teal_700 = 0x7f06071f;
        public static final int white = 0x7f060744;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f130056;

        private string() {
        }
    }

    private R() {
    }
}
