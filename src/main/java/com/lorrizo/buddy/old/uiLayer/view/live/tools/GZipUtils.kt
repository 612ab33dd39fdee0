/*
 * Compresses a string with gzip and restores it, carrying the compressed bytes as an ISO-8859-1
 * string so they fit in String-typed values, while the text inside the stream is UTF-8. Both
 * functions return an empty string on any exception.
 */
package com.lorrizo.buddy.old.uiLayer.view.live.tools

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class GZipUtils {

    companion object {

        /**
         * Gzip 压缩
         *
         * @param content 压缩内容
         */
        fun gzip(content: String): String{
            return try {
                val bos = ByteArrayOutputStream()
                val gzip: GZIPOutputStream = GZIPOutputStream(bos)
                val writer: BufferedWriter =
                    BufferedWriter(OutputStreamWriter(gzip, Charsets.UTF_8))
                writer.use { it.write(content) }
                // Read only after use has closed the writer, which finishes the gzip trailer.
                // ISO-8859-1 maps each byte 0–255 to exactly one char, so ungzip can recover the
                // same bytes.
                bos.toString("ISO-8859-1")
            }catch (e: Exception) {
                ""
            }
        }

        /**
         * Gzip 解压缩
         *
         * @param content 解压缩内容
         */
        fun ungzip(content: String): String{
            return try {
                // Must use the same ISO-8859-1 mapping as gzip; any other charset changes the
                // bytes, the stream fails to parse, and the catch returns an empty string.
                val bytes: ByteArray = content.toByteArray(charset = Charsets.ISO_8859_1)
                val bis: ByteArrayInputStream = ByteArrayInputStream(bytes)
                val gzip: GZIPInputStream = GZIPInputStream(bis)
                val reader: BufferedReader = BufferedReader(InputStreamReader(gzip, Charsets.UTF_8))
                reader.use { it.readText() }
            }catch (e: Exception) {
                ""
            }
        }
    }
}
