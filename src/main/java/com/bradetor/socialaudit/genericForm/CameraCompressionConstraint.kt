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
import kotlin.jvm.internal.Ref

// Compression settings applied to camera captures.
class CameraCompressionConstraint(
    private val activity: GenricFormActivity,
    private val targetLocation: Ref.ObjectRef<File>
) : Function1<Compression, Unit> {
    /**
     * Uses the same limits as gallery images: 640×640, quality 75, JPEG, and a 2 MiB cap.
     */
    override fun invoke(compression: Compression) {
        compression.resolution(640, 640)
        compression.quality(75)
        if (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            // targetLocation.element is read when the block runs, so the caller can set it until
            // then.
            compression.destination(targetLocation.element)
        }
        compression.format(Bitmap.CompressFormat.JPEG)
        compression.size(2_097_152)
    }
}
