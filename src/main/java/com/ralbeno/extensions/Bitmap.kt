/*
 * Converts bitmaps to PNG bytes, caches them as JPEG files named by a hash of their source URL,
 * and downloads them over a URL connection.
 */
package com.ralbeno.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.security.NoSuchAlgorithmException

fun Bitmap?.toByteArray(): ByteArray {

    // A null bitmap yields an empty array rather than null.
    var byteArray = byteArrayOf()

    this?.let { bitmap ->

        ByteArrayOutputStream().use { stream ->

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

            byteArray = stream.toByteArray()
        }
    }

    return byteArray
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun Bitmap.cacheToDisk(targetDir: File, imageUrl: String?): String {

    val fileName = "${imageUrl.hash()}.jpeg"

    val file = File(targetDir, fileName)

    if (targetDir.exists()) {

        // An existing cached file is returned as is; otherwise the directory is deleted and
        // recreated, and delete only succeeds on an empty directory.
        if (file.exists()) return file.path

        targetDir.delete()
    }

    targetDir.mkdirs()

    file.createNewFile()
    // The cached file is removed when the JVM exits normally.
    file.deleteOnExit()

    FileOutputStream(file).use { fos ->

        compress(Bitmap.CompressFormat.JPEG, 100, fos)

    }

    return file.path
}

@WorkerThread
@Throws(IOException::class)
fun downloadBitmap(url: String?): Bitmap? = url?.let { urlString ->

    URL(urlString).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
}
