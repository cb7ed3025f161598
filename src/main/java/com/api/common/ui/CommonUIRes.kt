/*
 * Exposes mipmap resource ids from this module's R class as properties of one object, so other
 * code can reach them through CommonUIRes.
 */
package com.api.common.ui

/**
 * Every property is a plain Int id, not a loaded image, so callers still resolve it through
 * resources or an image view. All properties are set once, when the object is first used.
 */
object CommonUIRes {
    val ic_banner = R.mipmap.ic_banner
    val ic_bg = R.mipmap.ic_bg
    val ic_caijian = R.mipmap.ic_caijian
    val ic_dingyue_vip = R.mipmap.ic_dingyue_vip
    val ic_fenjie = R.mipmap.ic_fenjie
    val ic_koutu = R.mipmap.ic_koutu
    val ic_launcher = R.mipmap.ic_launcher
    val ic_launcher_bg = R.mipmap.ic_launcher_bg
    val ic_launcher_round = R.mipmap.ic_launcher_round
    val ic_lvjing = R.mipmap.ic_lvjing
    val ic_mashaike = R.mipmap.ic_mashaike
    val ic_meiyan = R.mipmap.ic_meiyan
    val ic_mopi = R.mipmap.ic_mopi
    val ic_no_vip = R.mipmap.ic_no_vip
    val ic_tietu = R.mipmap.ic_tietu
    val ic_tupian_meihua = R.mipmap.ic_tupian_meihua
    val ic_vip = R.mipmap.ic_vip
    val ic_xuanzhuan = R.mipmap.ic_xuanzhuan
    val ic_zimu = R.mipmap.ic_zimu
    val ic_zjz = R.mipmap.ic_zjz
    val ic_zuimei_zjj = R.mipmap.ic_zuimei_zjj
    val ic_empty = R.mipmap.ic_empty

    /**
     * Ids whose names share the ic_edit_ prefix.
     */
    val ic_edit_xuanzhuan = R.mipmap.ic_edit_xuanzhuan
    val ic_edit_tietu = R.mipmap.ic_edit_tietu
    val ic_edit_wenzi = R.mipmap.ic_edit_wenzi
    val ic_edit_bianji = R.mipmap.ic_edit_bianji
    val ic_edit_caijian = R.mipmap.ic_edit_caijian
    val ic_edit_lvjing = R.mipmap.ic_edit_lvjing
    val ic_edit_meibai = R.mipmap.ic_edit_meibai

    /**
     * Ids named ic_cut_ followed by two numbers, plus ic_cut_none.
     */
    val ic_cut_1_1 = R.mipmap.ic_cut_1_1
    val ic_cut_1_2 = R.mipmap.ic_cut_1_2
    val ic_cut_1_3 = R.mipmap.ic_cut_1_3
    val ic_cut_2_3 = R.mipmap.ic_cut_2_3
    val ic_cut_2_4 = R.mipmap.ic_cut_2_4
    val ic_cut_2_5 = R.mipmap.ic_cut_2_5
    val ic_cut_3_1 = R.mipmap.ic_cut_3_1
    val ic_cut_3_2 = R.mipmap.ic_cut_3_2
    val ic_cut_3_4 = R.mipmap.ic_cut_3_4
    val ic_cut_4_3 = R.mipmap.ic_cut_4_3
    val ic_cut_none = R.mipmap.ic_cut_none
}
