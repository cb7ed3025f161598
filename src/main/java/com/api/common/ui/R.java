package com.api.common.ui;

public final class R {

    public static final class id {
        public static final int account = 2131361846;
        public static final int iv_empty = 2131362196;
        public static final int tv_private = 2131362636;
        public static final int tv_protocol = 2131362638;
        public static final int web = 2131362677;

        private id() {
        }
    }

    public static final class layout {
        public static final int common_activity_web = 2131558450;
        public static final int common_dialog_luancher = 2131558452;
        public static final int common_empty = 2131558455;

        private layout() {
        }
    }

    public static final class menu {
        public static final int common_menu_login = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_banner = 2131689482;
        public static final int ic_bg = 2131689483;
        public static final int ic_blank_board = 2131689484;
        public static final int ic_caijian = 2131689485;
        public static final int ic_cut_1_1 = 2131689487;
        public static final int ic_cut_1_2 = 2131689488;
        public static final int ic_cut_1_3 = 2131689489;
        public static final int ic_cut_2_3 = 2131689490;
        public static final int ic_cut_2_4 = 2131689491;
        public static final int ic_cut_2_5 = 2131689492;
        public static final int ic_cut_3_1 = 2131689493;
        public static final int ic_cut_3_2 = 2131689494;
        public static final int ic_cut_3_4 = 2131689495;
        public static final int ic_cut_4_3 = 2131689496;
        public static final int ic_cut_none = 2131689497;
        public static final int ic_dingyue_vip = 2131689498;
        public static final int ic_edit_bianji = 2131689499;
        public static final int ic_edit_caijian = 2131689500;
        public static final int ic_edit_lvjing = 2131689501;
        public static final int ic_edit_meibai = 2131689502;
        public static final int ic_edit_tietu = 2131689503;
        public static final int ic_edit_wenzi = 2131689504;
        public static final int ic_edit_xuanzhuan = 2131689505;
        public static final int ic_empty = 2131689506;
        public static final int ic_fenjie = 2131689507;
        public static final int ic_koutu = 2131689508;
        public static final int ic_launcher = 2131689509;
        public static final int ic_launcher_bg = 2131689510;
        public static final int ic_launcher_round = 2131689511;
        public static final int ic_lvjing = 2131689512;
        public static final int ic_mashaike = 2131689513;
        public static final int ic_meiyan = 2131689514;
        public static final int ic_mopi = 2131689515;
        public static final int ic_no_vip = 2131689517;
        public static final int ic_tietu = 2131689518;
        public static final int ic_tupian_meihua = 2131689519;
        public static final int ic_vip = 2131689520;
        public static final int ic_xuanzhuan = 2131689521;
        public static final int ic_zimu = 2131689522;
        public static final int ic_zjz = 2131689523;
        public static final int ic_zuimei_zjj = 2131689524;

        private mipmap() {
        }
    }

    private R() {
    }
}
