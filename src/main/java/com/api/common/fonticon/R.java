package com.api.common.fonticon;

public final class R {
  private R() {
  }

  public static final class font {
    public static final int antdesign_font_v1_0_0 = 2131296256;

    public static final int phosphoricons_font_v1_0_0 = 2131296257;

    private font() {
    }
  }
}
