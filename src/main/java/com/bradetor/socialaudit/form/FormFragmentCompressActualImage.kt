package com.bradetor.socialaudit.form

import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * Compresses the picked image on Dispatchers.IO, saves its path as the field's input value, then
 * reports it with the "loadFile" tag.
 */
internal suspend fun FormFragment.compressActualImage(actualImage: Ref.ObjectRef<File>) {
    val targetLocation = Ref.ObjectRef<File>()
    // Target path is <external files>/janshakthi/KPCC/<source file name>, so the same file name
    // always maps to the same target.
    targetLocation.element = File(
        requireActivity().applicationContext.getExternalFilesDir("").toString()
                + File.separator + "janshakthi" + File.separator + "KPCC" + File.separator
                + actualImage.element.name
    )
    if (!targetLocation.element.exists()) targetLocation.element.mkdirs()

    val compressedImageFile = Compressor.compress(
        requireActivity(),
        actualImage.element,
        Dispatchers.IO,
        CompressedImageFileConstraints(this@compressActualImage, targetLocation)
    )
    mainFormFields.user_input_value = compressedImageFile.absolutePath.toString()
    onConditionChangedListener(mainFormFields, "loadFile", true)
}
