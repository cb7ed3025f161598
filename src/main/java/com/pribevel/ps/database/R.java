package com.pribevel.ps.database;

public final class R {
  private R() {
  }

  public static final class mipmap {
    public static final int ic_banner = 0x7f0f000a;

    public static final int ic_bg = 0x7f0f000b;

    public static final int ic_caijian = 0x7f0f000d;

    public static final int ic_dingyue_vip = 0x7f0f001a;

    public static final int ic_empty = 0x7f0f0022;

    public static final int ic_fenjie = 0x7f0f0023;

    public static final int ic_koutu = 0x7f0f0024;

    public static final int ic_launcher = 0x7f0f0025;

    public static final int ic_launcher_bg = 0x7f0f0026;

    public static final int ic_launcher_round = 0x7f0f0027;

    public static final int ic_lvjing = 0x7f0f0028;

    public static final int ic_mashaike = 0x7f0f0029;

    public static final int ic_meiyan = 0x7f0f002a;

    public static final int ic_mopi = 0x7f0f002b;

    public static final int ic_no_vip = 0x7f0f002d;

    public static final int ic_tietu = 0x7f0f002e;

    public static final int ic_tupian_meihua = 0x7f0f002f;

    public static final int ic_vip = 0x7f0f0030;

    public static final int ic_xuanzhuan = 0x7f0f0031;

    public static final int ic_zimu = 0x7f0f0032;

    public static final int ic_zjz = 0x7f0f0033;

    public static final int ic_zuimei_zjj = 0x7f0f0034;

    private mipmap() {
    }
  }
}
