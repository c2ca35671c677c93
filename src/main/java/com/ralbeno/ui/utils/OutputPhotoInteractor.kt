/*
 * Gives file and content URIs for a JPEG photo, choosing by Android version: below Q it uses a
 * file in a RalbenoApp folder under Pictures, from Q it inserts and queries MediaStore image rows.
 * getContentUriToFile yields a writable URI, getFileUri returns a file URI for the stored photo,
 * and clear deletes default-name photos.
 */
package com.ralbeno.ui.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.net.URI
import java.util.UUID

import javax.inject.Inject

class OutputPhotoInteractor @Inject constructor(val context: Context) {
    companion object {
        /**
         * Base name for photo files; clear and the MediaStore delete match only this name.
         */
        const val DEFAULT_FILENAME = "IMG_RALBENO"
    }

    fun getFileUri(fileName: String = DEFAULT_FILENAME): Uri {
        return when {
            // From Q the newest MediaStore row matching the name is used, falling back to the
            // local file when none matches.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getActualStorageOfContentUriPixel(fileName)!!
            else
            -> Uri.fromFile(getFile(fileName))
        }
    }

    fun getContentUriToFile(fileName: String): Uri {
        // getFile runs on every version, so the folder may be created even when the Q branch
        // ignores the file.
        val file = getFile(fileName)
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getContentUriForInsertPixel(fileName)
            else
            -> {
                FileProvider.getUriForFile(
                        context,
                        "com.ralbeno.fileprovider",
                        file!!
                )
            }
        }
    }

    fun getFile(fileName: String = DEFAULT_FILENAME): File? {
        val path = when {
            // From N the app-specific external Pictures folder is used, below N the shared public
            // one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            -> context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            else
            -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        }

        val directory = File(path, "RalbenoApp")
        // Null when the folder is missing and cannot be created.
        if (!directory.exists() && !directory.mkdirs()) return null

        // With the default name this is Pictures/RalbenoApp/IMG_RALBENO.jpg under the chosen root.
        return File(directory, "$fileName.jpg")
    }

    @SuppressLint("Recycle")
    fun deleteExistingImageIfExistsInPixel() {
        val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
        )
        // Matches every image whose stored path contains the default name, never a custom name
        // passed to other methods.
        val selection = "${MediaStore.Images.Media.DATA} LIKE '%${DEFAULT_FILENAME}%'"

        val contentResolver = context.contentResolver
        val query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                          projection,
                                          selection,
                                          null,
                                          null)
        // Each match is deleted on disk through its DATA path; an exception for one path is caught
        // so the rest are still tried.
        query.use {
            if (it != null && it.count > 0 && it.moveToFirst()) {
                do {
                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val deleteFullPathInPixel =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    try {
                        File(URI("file://$deleteFullPathInPixel")).delete()
                    } catch (e: Exception) {
                        print(e)
                    }
                } while (it.moveToNext())
            }
        }
        // The rows are removed afterwards with the same selection, whether or not the file deletes
        // succeeded.
        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                               selection,
                               null)
    }

    @SuppressLint("Recycle")
    fun getActualStorageOfContentUriPixel(fileName: String = DEFAULT_FILENAME): Uri? {
        val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        )
        // The file name is passed as an argument so it cannot alter the query.
        val selection = MediaStore.Images.Media.DATA + " LIKE ?"
        val selectionArgs = arrayOf("%$fileName%")
        val contentResolver = context.contentResolver
        val query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                          projection,
                                          selection,
                                          selectionArgs,
                                          "${MediaStore.Images.Media._ID} DESC")
        // Sorted by _ID descending, so the first row is the newest match, such as the latest
        // insert from getContentUriForInsertPixel.
        query.use {
            val count = it?.count ?: 0
            if (count > 0) {
                // On a fresh cursor moveToNext lands on the first row.
                it!!.moveToNext()
                return Uri.parse("file://"
                        + it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)))
            }
        }
        // No cursor or no match falls back to a file URI from getFile.
        return Uri.fromFile(getFile(fileName))
    }

    fun getContentUriForInsertPixel(fileName: String = DEFAULT_FILENAME): Uri {
        val values = ContentValues()
        val uuid = UUID.randomUUID().toString()
        // A random UUID suffix gives each insert its own display name, e.g. IMG_RALBENO followed
        // by a 36-character UUID.
        val insertName = fileName + uuid
        values.put(MediaStore.Images.Media.DISPLAY_NAME, insertName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                 values)
        // The returned content URI points at a new row with only the name and JPEG type set.
        return uri!!
    }

    fun clear() {
        when {
            // From Q all default-name MediaStore images are removed; below Q only the default
            // file, and nothing when its folder cannot be made.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            -> deleteExistingImageIfExistsInPixel()
            else
            -> getFile()?.delete()
        }
    }
}
