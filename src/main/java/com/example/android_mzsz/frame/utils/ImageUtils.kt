/*
 * Helpers that copy an image file into a stream and ask the media scanner to index a path so
 * galleries list it.
 */
package com.example.android_mzsz.frame.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

object ImageUtilsKt {

    /**
     * Returns true only when the source exists and is fully copied; a missing file, a null path or
     * any read or write exception gives false.
     */
    fun copyFile(oldPath: String?, out: OutputStream): Boolean {
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) { //文件存在时
                val inStream: InputStream = FileInputStream(oldPath) //读入原文件
                var bytesum = 0
                var byteread = 0
                val buffer = ByteArray(1444)
                try {
                    while (inStream.read(buffer).also { byteread = it } != -1) {
                        bytesum += byteread
                        println(bytesum)
                        out.write(buffer, 0, byteread)
                    }
                } finally {
                    inStream.close()
                }
                // The output stream is closed here on success, so the caller must not write to it
                // afterwards.
                out.close()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun refreshAlbum(ct: Context, newPath: String) {
        // Null MIME types let the scanner infer the type from the file; the completion callback
        // does nothing.
        MediaScannerConnection.scanFile(ct, arrayOf(newPath), null, object : OnScanCompletedListener {
            override fun onScanCompleted(expectedPath: String?, uri: Uri?) { }
        } )
    }
}
