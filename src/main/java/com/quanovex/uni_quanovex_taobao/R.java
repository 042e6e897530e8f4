package com.quanovex.uni_quanovex_taobao;

public final class R {

    public static final class string {
        public static final int app_name = 2131427407;

        private string() {
        }
    }

    private R() {
    }
}
