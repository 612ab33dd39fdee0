/*
 * Converts text to and from a gzip-compressed form held in a String. The compressed bytes are kept
 * one char per byte, so gzip's output can be stored as text and passed back to ungzip.
 */
package com.lorrizo.buddy.uiLayer.view.live.tools

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class GZipUtils {


    companion object {
        // Gzips UTF-8 text and returns the bytes as an ISO-8859-1 string; "" on failure
        fun gzip(content: String): String {
            return try {
                val out = ByteArrayOutputStream()
                val zip = GZIPOutputStream(out)
                // use closes the writer and the GZIP stream beneath it, which writes the gzip
                // trailer. Reading out before that would give incomplete data.
                zip.bufferedWriter().use {
                    it.write(content)
                }
                // ISO-8859-1 maps each byte value 0–255 to one char, so no byte is lost or
                // altered.
                out.toString("ISO-8859-1")
            } catch (e: Exception) {
                ""
            }
        }

        // Reverses gzip(); "" on failure
        fun ungzip(content: String): String {
            return try {
                // Only strings with chars 0–255 encode back to the original bytes; other input
                // fails to decompress and yields "".
                val bytes = content.toByteArray(charset("ISO-8859-1"))
                val bis = ByteArrayInputStream(bytes)
                val zis = GZIPInputStream(bis)
                zis.bufferedReader().use {
                    it.readText()
                }
            } catch (e: Exception) {
                ""
            }
        }
    }
}
