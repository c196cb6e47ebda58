package com.bradetor.socialaudit.misc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    /**
     * Copies what the uri points at into the app's cache directory under its display name, so
     * a later pick of a file with the same name replaces the earlier copy.
     */
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri?): File {
        val file = File(context.cacheDir, getFileName(context, uri!!))
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

    private fun getFileName(context: Context, uri: Uri): String {
        var name: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0)
                }
            }
        }
        // A file:// uri, or a provider that gives no name, falls back to the last path segment.
        return name ?: uri.lastPathSegment!!
    }
}
