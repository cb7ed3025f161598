package com.api.common.sdcardroom;

public final class R {

    public static final class layout {
        public static final int common_pay_weixin_entry = 2131558456;

        private layout() {
        }
    }

    private R() {
    }
}
