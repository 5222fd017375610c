/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, or "" if the MD5 algorithm is unavailable; call it as Md5Utils.md5.
 */
package com.norbelia.total.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/*
 * 功能 :MD5 算法的实现
 * 返回32位的md5值
 */
abstract class Md5Utils {
    companion object {
        fun md5(password: String): String {
            try {
                // 得到一个信息摘要器
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val result: ByteArray = digest.digest(password.toByteArray(Charsets.UTF_8))
                val buffer = StringBuffer()
                // 把每一个byte 做一个与运算 0xff;
                for (b in result) {
                    // 与运算
                    val number: Int = b.toInt() and 0xff
                    var hex: String? = Integer.toHexString(number)
                    // Masking with 0xff maps a signed byte to 0..255; values below 16 give one hex
                    // digit, so a zero is prefixed: byte 10 gives "0a", byte -1 gives "ff".
                    if (hex!!.length == 1) {
                        buffer.append("0")
                    }
                    buffer.append(hex)
                }

                // 标准的md5加密后的结果
                return buffer.toString() // 32
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }
    }


}
