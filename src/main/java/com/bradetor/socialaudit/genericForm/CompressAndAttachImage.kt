package com.bradetor.socialaudit.genericForm

import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * Suspends until compression finishes, so it must be called from a coroutine; the form field is
 * updated only after that.
 */
suspend fun GenricFormActivity.compressAndAttachImage(actualImage: File) {

    val targetLocation = File(
        applicationContext.getExternalFilesDir("").toString() +
                File.separator + "janshakthi" + File.separator + "KPCC" + File.separator + actualImage.name
    ).also {
        if (!it.exists()) {
            it.mkdirs()
        }
    }
    // The compressed JPEG is written to the target path on the IO dispatcher, and size caps its
    // file size at 2 MiB, as for gallery images.
    val compressedImageFile = Compressor.compress(this, actualImage, Dispatchers.IO) {
        format(Bitmap.CompressFormat.JPEG)
        size(2_097_152)
        destination(targetLocation)


    }
    // The field stores the path of the compressed copy, and "loadFile" tells the form a file is
    // now attached.
    mainFormFields.user_input_value = compressedImageFile.absolutePath.toString()
    onGenericConditionChangedListener(
        mainFormFields, "loadFile", true
    )
}
