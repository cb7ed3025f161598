package com.api.common.imageselector;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int common_pay_weixin_entry = 2131558456;

    private layout() {
    }
  }
}
