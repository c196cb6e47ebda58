/*
 * Compresses a gallery image into a file under the app's external files directory, stores that
 * file's path in the activity's main form field, and then reports the change through the
 * activity's listener with the "loadFile" tag. Because it is a suspend function, it must be called
 * from a coroutine.
 */
package com.bradetor.socialaudit.genericForm

import android.graphics.Bitmap
import android.os.Environment
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.Dispatchers

suspend fun compressGalleryImage(activity: GenricFormActivity, actualImage: File) {
    // The path is <external files dir>/janshakthi/KPCC/<source file name>, so the output keeps the
    // name of the picked file.
    val targetLocation =
        File(activity.applicationContext.getExternalFilesDir("").toString() + File.separator + "janshakthi" + File.separator + "KPCC" + File.separator + actualImage.name)
    if (!targetLocation.exists()) {
        targetLocation.mkdirs()
    }
    // The compression runs on the IO dispatcher, and the caller's coroutine resumes after it.
    val compressedImageFile = Compressor.compress(activity, actualImage, Dispatchers.IO) {
        resolution(640, 640)
        quality(75)
        if (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            destination(targetLocation)
        }
        format(Bitmap.CompressFormat.JPEG)
        size(2_097_152)
    }

    // This runs only after compression returns, so the stored path points at the finished file.
    activity.mainFormFields.user_input_value = compressedImageFile.absolutePath
    activity.onGenericConditionChangedListener(activity.mainFormFields, "loadFile", true)
}
