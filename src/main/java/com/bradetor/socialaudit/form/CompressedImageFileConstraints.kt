/*
 * Sets Compressor's output constraints when invoked as its configuration block: a 640 by 640
 * resolution limit, JPEG at quality 75 and a 2 MiB size target. It points output at targetLocation
 * only when the activity's external pictures directory is available.
 */
package com.bradetor.socialaudit.form

import android.graphics.Bitmap
import android.os.Environment
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File

/**
 * Option block for Compressor; the caller chooses the output file through targetLocation.
 */
internal class CompressedImageFileConstraints(
    private val fragment: FormFragment,
    private val targetLocation: File
) : Function1<Compression, Unit> {
    override fun invoke(compression: Compression) {
        compression.resolution(640, 640)
        compression.quality(75)
        // When getExternalFilesDir returns null, no destination is set and Compressor keeps its
        // own default location.
        if (fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null)
            compression.destination(targetLocation)
        compression.format(Bitmap.CompressFormat.JPEG)
        // 2 * 1048576 is 2,097,152 bytes (2 MiB); the Int product is widened to Long for the size
        // constraint.
        compression.size((2 * 1048576).toLong())
    }

}
