/*
 * Launches the system image-capture intent once and reads the Bitmap returned in the result's
 * "data" extra. It writes that Bitmap as a JPEG into a new file from DataProvider and returns the
 * File to the caller before finishing. A cancelled capture finishes with no result set. A
 * successful capture that carries no bitmap shows an error toast instead.
 */
package com.zaldeRex.gallerylib.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldeRex.gallerylib.R
import com.zaldeRex.gallerylib.util.DataProvider
import com.zaldeRex.gallerylib.util.GalleryConstants
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo with the device's camera app and hands it back as the file in the "ImageFile"
 * extra; without a photo it hands back nothing.
 */
class CustomCameraActivity : AppCompatActivity() {

    private val takePhoto = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the capture request is already pending, and
        // launching it again would open a second camera.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), takePhoto)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without EXTRA_OUTPUT on the request, the capture app returns its picture as a Bitmap
        // under "data".
        val photo = data?.extras?.get("data") as Bitmap?
        if (requestCode == takePhoto && resultCode == Activity.RESULT_OK && photo != null) {
            val file: File = DataProvider().getFile(GalleryConstants.TYPE_IMAGE_INTERNAL, this)
            // Quality 90 of 100; use closes the stream even when compress throws.
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra("ImageFile", file))
        } else if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, R.string.error_while_capture_the_photo_or_video_empty_file, Toast.LENGTH_LONG).show()
        }
        finish()
    }
}
