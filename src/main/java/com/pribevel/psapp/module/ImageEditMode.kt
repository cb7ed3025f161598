package com.pribevel.psapp.module

/**
 * Each mode value is handed to the editor as an Int, so renumbering changes which tool opens.
 */
enum class ImageEditMode(val mode: Int) {

    MODE_NONE(0), // 没有任何操作
    MODE_STICKERS(1), // 贴图模式
    MODE_FILTER(2), // 滤镜
    MODE_CROP(3), // 裁剪
    MODE_ROTATE(4),
    MODE_TEXT(5), // 添加文字
    MODE_PAINT(6), // 涂鸦
    MODE_BEAUTY(7) // 美颜
}
