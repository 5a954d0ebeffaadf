/*
 * Creates an empty-named, timestamped capture file in app-specific external storage, or in
 * internal files when external storage is unavailable.
 */
package com.zaldeRex.gallerylib.util

import android.content.Context
import java.io.File

/**
 * Makes the files that the camera writes into.
 */
class DataProvider {

    /**
     * A new file in the app's pictures or movies folder, by type (GalleryConstants.TYPE_*).
     */
    fun getFile(type: Int, context: Context): File {
        // Only TYPE_VIDEO_INTERNAL counts as video; every other value gives a .jpg in Pictures, so
        // time t gives Pictures/capture_t.jpg.
        val video = type == GalleryConstants.TYPE_VIDEO_INTERNAL
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, if (video) "Movies" else "Pictures")
        folder.mkdirs()
        return File(folder, "capture_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
    }
}
