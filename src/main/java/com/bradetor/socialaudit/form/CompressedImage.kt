/*
 * Compresses a picked image to a JPEG of at most 640x640 on Dispatchers.IO, then stores the
 * compressed file's path in mainFormFields and reports a "loadFile" change so the form picks it
 * up.
 */
package com.bradetor.socialaudit.form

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

internal suspend fun FormFragment.compressAndSetImage(actualImage: File) {
    val targetLocation = File(
        requireActivity().applicationContext.getExternalFilesDir("").toString() + File.separator + "janshakthi" + File.separator + "KPCC" + File.separator + actualImage.name,
    )
    if (!targetLocation.exists()) {
        targetLocation.mkdirs()
    }

    val compressedImageFile = Compressor.compress(requireActivity(), actualImage, Dispatchers.IO) {
        resolution(640, 640)
        quality(75)
        // The destination is set only when the pictures directory is available; otherwise the
        // library's default output location applies.
        if (requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            destination(targetLocation)
        }
        format(Bitmap.CompressFormat.JPEG)
        size(1024 * 1024 * 2) // 2 MB
    }
    // submitFormData later uploads File(user_input_value), so this compressed copy is what gets
    // sent, not actualImage.
    mainFormFields.user_input_value = compressedImageFile.absolutePath.toString()
    onConditionChangedListener(mainFormFields, "loadFile", true)
}
