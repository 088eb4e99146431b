package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131820944;

        private style() {
        }
    }

    public static final class id {
        public static final int notification_bar_image = 2131296668;
        public static final int notification_large_icon1 = 2131296669;
        public static final int notification_large_icon2 = 2131296670;
        public static final int notification_text = 2131296673;
        public static final int notification_title = 2131296674;
        public static final int upush_notification1 = 2131296973;
        public static final int upush_notification2 = 2131296974;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131493082;
        public static final int upush_notification = 2131493083;

        private layout() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131951620;

        private xml() {
        }
    }
}
