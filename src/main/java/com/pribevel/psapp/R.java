package com.pribevel.psapp;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int accentColor = 2131099673;

    public static final int black = 2131099687;

    public static final int btn_bg = 2131099695;

    public static final int primaryColor = 2131100136;

    public static final int primaryDarkColor = 2131100137;

    public static final int primaryLightColor = 2131100138;

    public static final int primaryTextColor = 2131100139;

    public static final int purple_200 = 2131100191;

    public static final int purple_500 = 2131100192;

    public static final int purple_700 = 2131100193;

    public static final int secondaryColor = 2131100197;

    public static final int secondaryDarkColor = 2131100198;

    public static final int secondaryLightColor = 2131100199;

    public static final int secondaryTextColor = 2131100200;

    public static final int teal_200 = 2131100211;

    public static final int teal_700 = 2131100212;

    public static final int text = 2131100215;

    public static final int text_color = 2131100223;

    public static final int white = 2131100237;

    public static final int white_50 = 2131100238;

    private color() {
    }
  }

  public static final class dimen {
    public static final int fab_margin = 2131165683;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_login_top = 2131230810;

    public static final int bg_rect_corner_white = 2131230811;

    public static final int bg_zuopin_top = 2131230812;

    public static final int edittext_white = 2131230838;

    public static final int ic_baseline_account_circle_24 = 2131230924;

    public static final int ic_baseline_arrow_right_24 = 2131230925;

    public static final int ic_ios_arrow_back = 2131230931;

    public static final int ic_launcher_background = 2131230933;

    public static final int ic_launcher_foreground = 2131230934;

    public static final int ic_meitu = 2131230935;

    public static final int ic_middle = 2131230937;

    public static final int ic_shezhi = 2131230944;

    public static final int ic_start_stop = 2131230945;

    public static final int ic_zuopin = 2131230948;

    public static final int icon = 2131230949;

    public static final int icon2 = 2131230950;

    public static final int icon3 = 2131230951;

    public static final int oval_button_selector = 2131231019;

    public static final int oval_gray_bottom = 2131231020;

    public static final int oval_white = 2131231021;

    public static final int oval_white_selector = 2131231022;

    private drawable() {
    }
  }

  public static final class id {
    public static final int QR_info = 2131361803;

    public static final int action_meitu = 2131361862;

    public static final int action_settings = 2131361868;

    public static final int action_shezhi = 2131361869;

    public static final int action_zuopin = 2131361871;

    public static final int ad = 2131361874;

    public static final int adLayout = 2131361875;

    public static final int btn_share = 2131361945;

    public static final int checkbox = 2131361963;

    public static final int childRecycler = 2131361965;

    public static final int cv_cancel_account = 2131362007;

    public static final int cv_cut = 2131362008;

    public static final int cv_exit_login = 2131362009;

    public static final int cv_login = 2131362012;

    public static final int cv_register = 2131362014;

    public static final int etContent = 2131362061;

    public static final int etPhone = 2131362062;

    public static final int et_pwd = 2131362063;

    public static final int et_re_pwd = 2131362064;

    public static final int et_user = 2131362065;

    public static final int icon = 2131362163;

    public static final int img_QR_code = 2131362171;

    public static final int iv_bg = 2131362189;

    public static final int iv_dingyue_vip = 2131362193;

    public static final int iv_divider = 2131362194;

    public static final int iv_divider_2 = 2131362195;

    public static final int iv_fenxiang = 2131362197;

    public static final int iv_guanyu = 2131362198;

    public static final int iv_icon = 2131362199;

    public static final int iv_image = 2131362200;

    public static final int iv_koutu = 2131362201;

    public static final int iv_redo = 2131362207;

    public static final int iv_tupian_meihua = 2131362208;

    public static final int iv_undo = 2131362209;

    public static final int iv_vip = 2131362210;

    public static final int iv_xieyi = 2131362212;

    public static final int iv_yijian = 2131362213;

    public static final int iv_yinsi = 2131362214;

    public static final int iv_zuimei_zjz = 2131362216;

    public static final int llSubmit = 2131362231;

    public static final int ll_fenxiang = 2131362234;

    public static final int ll_guanyu = 2131362235;

    public static final int ll_root = 2131362238;

    public static final int ll_xieyi = 2131362239;

    public static final int ll_yijian = 2131362240;

    public static final int ll_yinsi = 2131362241;

    public static final int navigation = 2131362344;

    public static final int pv_image = 2131362423;

    public static final int recycler = 2131362428;

    public static final int rl_bottom = 2131362442;

    public static final int rl_top = 2131362446;

    public static final int save = 2131362455;

    public static final int seekBar = 2131362477;

    public static final int splash = 2131362502;

    public static final int tl_tab = 2131362577;

    public static final int toolbar = 2131362579;

    public static final int toolbarTitle = 2131362580;

    public static final int tvInputNumber = 2131362609;

    public static final int tv_app_desc = 2131362612;

    public static final int tv_app_name = 2131362615;

    public static final int tv_cancel_account = 2131362619;

    public static final int tv_content = 2131362621;

    public static final int tv_day = 2131362625;

    public static final int tv_month = 2131362631;

    public static final int tv_name = 2131362632;

    public static final int tv_primary = 2131362635;

    public static final int tv_private = 2131362636;

    public static final int tv_protocol = 2131362638;

    public static final int tv_secondary = 2131362639;

    public static final int tv_title = 2131362645;

    public static final int tv_title_right = 2131362646;

    public static final int tv_user = 2131362648;

    public static final int tv_year = 2131362649;

    public static final int v_divider = 2131362661;

    public static final int viewPager = 2131362667;

    public static final int viewSpace = 2131362669;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_buy_vip = 2131558428;

    public static final int activity_cut = 2131558429;

    public static final int activity_guanyu = 2131558430;

    public static final int activity_launcher = 2131558432;

    public static final int activity_login = 2131558433;

    public static final int activity_main = 2131558434;

    public static final int activity_register = 2131558437;

    public static final int activity_share = 2131558438;

    public static final int activity_yijian = 2131558440;

    public static final int dialog_base_textview = 2131558475;

    public static final int dialog_cancel_account = 2131558476;

    public static final int fragment_auto_cut = 2131558489;

    public static final int fragment_manual_cut = 2131558498;

    public static final int fragment_meitu = 2131558499;

    public static final int fragment_shezhi = 2131558500;

    public static final int fragment_tupian_chuli_list = 2131558501;

    public static final int fragment_zuopin = 2131558503;

    public static final int item_main_tool = 2131558509;

    public static final int item_ps_album = 2131558510;

    public static final int item_ps_album_list = 2131558511;

    public static final int ps_app_toolbar = 2131558599;

    private layout() {
    }
  }

  public static final class menu {
    public static final int main_navigation_items = 2131623939;

    public static final int menu_cut = 2131623940;

    public static final int menu_main = 2131623941;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689509;

    public static final int ic_launcher_round = 2131689511;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int action_settings = 2131886107;

    public static final int app_name = 2131886111;

    public static final int first_fragment_label = 2131886193;

    public static final int hello_first_fragment = 2131886195;

    public static final int hello_second_fragment = 2131886196;

    public static final int menu_meitu = 2131886250;

    public static final int menu_shezhi = 2131886251;

    public static final int menu_zuopin = 2131886252;

    public static final int next = 2131886289;

    public static final int previous = 2131886303;

    public static final int second_fragment_label = 2131886385;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_PSApp = 2131952178;

    public static final int Theme_PSApp_AppBarOverlay = 2131952179;

    public static final int Theme_PSApp_NoActionBar = 2131952180;

    public static final int Theme_PSApp_PopupOverlay = 2131952181;

    private style() {
    }
  }

  public static final class xml {
    public static final int file_path = 2132082689;

    public static final int network_security_config = 2132082691;

    private xml() {
    }
  }
}
