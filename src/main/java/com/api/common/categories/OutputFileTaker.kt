package com.api.common.categories

import java.io.File

/**
 * 输出文件
 */
internal class OutputFileTaker(var file: File? = null)
