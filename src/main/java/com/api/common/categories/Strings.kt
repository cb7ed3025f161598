/*
 * String and byte-array helpers for hex digests, Base64, root-locale case conversion, file
 * suffixes, and reading "yyyy-MM-dd" birthday strings. The three birthday helpers each build their
 * own SimpleDateFormat. On a parse failure they print the stack trace and fall back to 0, "" or
 * null.
 */
package com.api.common.categories

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Base64
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * BigInteger(1, …) reads the digest as unsigned, and toString(16) drops leading zeros, so padStart
 * brings the result back to 32 hex characters (16 bytes times 2).
 */
fun String.md5(): String = MessageDigest.getInstance("MD5").digest(toByteArray()).run {
    BigInteger(1, this).toString(16).padStart(32, '0')
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha256(): String = MessageDigest.getInstance("SHA-256").digest(toByteArray()).run {
    // Padded to 64 hex characters for the 32-byte digest, for the same leading-zero reason as md5.
    BigInteger(1, this).toString(16).padStart(64, '0')
}

/**
 * The basic java.util.Base64 decoder throws IllegalArgumentException on input that is not valid
 * Base64.
 */
fun String.fromBase64(): ByteArray = Base64.getDecoder().decode(this)

fun ByteArray.base64(): String = Base64.getEncoder().encodeToString(this)

fun String.toLower() = lowercase(Locale.ROOT)

fun String.toUpper() = uppercase(Locale.ROOT)

/**
 * Compound tar suffixes are checked first, ignoring case, because the last-dot rule alone would
 * give ".gz" for "a.tar.gz". The result keeps the dot, and "README" gives "".
 */
fun String.extension() = when {
    endsWith(".tar.gz", true) -> ".tar.gz"
    endsWith(".tar.bz2", true) -> ".tar.bz2"
    endsWith(".tar.xz", true) -> ".tar.xz"
    lastIndexOf(".") < 0 -> ""
    else -> substring(lastIndexOf(".") )
}

fun String.toFile(): File = File(this)

/**
 * Wraps the string as a File and delegates to File.getUri.
 */
fun String.getUri(context: Context, intent: Intent): Uri = toFile().getUri(context, intent)

/**
 * 将生日转换为年龄
 */
fun String.birthdayToAge() = getAge(this)

/**
 * Returns 0 on a parse failure, which looks the same as a real age under one year.
 */
private fun getAge(dobString: String): Int {
    var date: Date? = null
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    date = try {
        sdf.parse(dobString)
    } catch (e: ParseException) {
        e.printStackTrace()
        return 0
    }
    date ?: return 0

    val now: Calendar = Calendar.getInstance()
    val dob: Calendar = Calendar.getInstance()

    dob.time = date

    // Takes one off when this year's month and day come before the birth month and day. For
    // example, a birth month and day of 5/15 checked on 5/14 of a year 24 later gives 24 - 1 = 23.
    var age: Int = now[Calendar.YEAR] - dob[Calendar.YEAR]
    if (now[Calendar.MONTH] < dob[Calendar.MONTH] ||
        now[Calendar.MONTH] == dob[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH]
    ) {
        age -= 1
    }
    return age
}

private val constellationArray = arrayListOf<String>(
    "水瓶座", "双鱼座", "牡羊座", "金牛座", "双子座",
    "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
    "射手座", "魔羯座"
)

/**
 * Per-month day thresholds, indexed by the zero-based Calendar.MONTH; a day below the threshold
 * falls into the previous entry of constellationArray.
 */
private val constellationEdgeDay = intArrayOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22)

/**
 * 根据日期范围返回星座
 *
 * @param time 传入一个日期Calendar格式
 * 算法详解：根据日期推算星座
 * 日期早于当月星座起始日时，归入上一个星座。
 */

private fun date2Constellation(time: Calendar): String {
    //获取日期在constellation的index
    val beforeEdgeDay = time[Calendar.DAY_OF_MONTH] < constellationEdgeDay[time[Calendar.MONTH]]
    //默认日期为摩羯
    val index: Int = time[Calendar.MONTH] - if (beforeEdgeDay) 1 else 0
    // Traced: Calendar.MONTH 0 and day 15 gives 15 < 20, so the index is -1 and the last array
    // element is returned.
    return if (index >= 0) constellationArray[index] else constellationArray[11]
}

fun String.birthdayToStar(): String {
    val now: Calendar = Calendar.getInstance()
    val date: Date?
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    date = try {
        sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
    date ?: return ""
    // The calendar only carries the parsed date here; the current time it held is overwritten.
    now.time = date
    return date2Constellation(now)
}

/**
 * Returns null when the string does not parse.
 */
fun String.birthdayToDate(): Date? {
    var date: Date? = null
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    date = try {
        sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
    return date
}
