/*
 * Holds the compression settings for camera captures as a function object that Compressor can call
 * on its Compression builder: 640 by 640 resolution, quality 75, JPEG output and a 2,097,152-byte
 * (2 MiB) size limit, the same values the gallery path uses.
 */
package com.bradetor.socialaudit.genericForm

import android.graphics.Bitmap
import android.os.Environment
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File

// Compression settings applied to camera captures.
class CameraCompressionConstraint(
    private val activity: GenricFormActivity,
    private val targetLocation: File
) : Function1<Compression, Unit> {
    override fun invoke(compression: Compression) {
        compression.resolution(640, 640)
        compression.quality(75)
        // The output file is set only when the app's pictures directory is available.
        if (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            compression.destination(targetLocation)
        }
        compression.format(Bitmap.CompressFormat.JPEG)
        compression.size(2_097_152)
    }
}
