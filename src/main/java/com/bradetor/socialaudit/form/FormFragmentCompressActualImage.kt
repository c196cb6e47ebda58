package com.bradetor.socialaudit.form

import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * Compresses the picked image on Dispatchers.IO, saves its path as the field's input value, then
 * reports it with the "loadFile" tag.
 */
internal suspend fun FormFragment.compressActualImage(actualImage: File) {
    // Target path is <external files>/janshakthi/KPCC/<source file name>, so the same file name
    // always maps to the same target.
    val targetLocation = File(
        requireActivity().applicationContext.getExternalFilesDir("").toString()
                + File.separator + "janshakthi" + File.separator + "KPCC" + File.separator
                + actualImage.name
    )
    if (!targetLocation.exists()) targetLocation.mkdirs()

    val compressedImageFile = Compressor.compress(
        requireActivity(),
        actualImage,
        Dispatchers.IO,
        CompressedImageFileConstraints(this@compressActualImage, targetLocation)
    )
    mainFormFields.user_input_value = compressedImageFile.absolutePath.toString()
    onConditionChangedListener(mainFormFields, "loadFile", true)
}
