/*
 * Holds fixed switches and ad settings: boolean flags that turn ad formats and prompts on or off,
 * and for each ad slot a type tag plus an ID string. Every field is static final with a constant
 * initializer, so javac copies these values into each class that reads them, and changing one
 * means rebuilding those classes too.
 */
package com.elnorex.ad.constant;

public class Constant {

    public static final boolean isRootPay = false;  //是否开启前置收费模式
    public static final boolean isFenxiang=false;
    public static final String fenxiangInfo="";
    public static final boolean isShowFrontKP =true;
    public static final boolean isShowHaoping=true;
    public static final boolean isShowBanner =true;

    public static final boolean isShowTp=false;
    public static final boolean isShowShiping=false;
    public static final boolean isShowCP=true;
    public static final boolean isShowKP=true;

    public static final boolean isUserLocalAD=false;

    /**
     *Banner
     */
    public static final String banner_type="csj";
    /**
     * Each *_id_map string holds two values separated by a single comma, in the same order in
     * every slot.
     */
    public static final String banner_id_map="YOUR_APP_ID,YOUR_BANNER_ID";


    /**
     * 插屏
     */
    public static final String  tp_type="csj";
    public static final String tp_id_map="YOUR_APP_ID,YOUR_TP_ID";

     /**
     * 视频
     */
     public static final String  shiping_type="csj";
    public static final String  shiping_id_map="YOUR_APP_ID,YOUR_SHIPING_ID";

    /**
     * 开屏广告
     */
    public static final String kp_type="csj";
    public static final String kp_id_map="YOUR_APP_ID,YOUR_KP_ID";

    public static final String ysbanner_type="gdt2";
    public static final String ysbanner_id_map="YOUR_APP_ID,YOUR_YSBANNER_ID";
    /**
     * 插屏广告
     */
    public static final String  cp_type="csj";
    public static final String cp_id_map="YOUR_APP_ID,YOUR_CP_ID";
}
