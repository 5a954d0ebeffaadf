/*
 * Lets the user pick photos and/or videos from the device MediaStore, or capture a new one, and
 * returns the choice as a Serializable list in the activity result. On creation it reads the
 * preselected list, the max count and the show type from the intent, builds an empty adapter and
 * wires the camera buttons. fetchData then checks runtime permissions and, once they are granted,
 * posts a main-thread load. That load queries images and/or videos, collects album names into
 * folderModels, sorts the items newest first and swaps in the caller's preselected models by path.
 * The adapter's selection callback swaps the OK button with the camera buttons. OK, or a finished
 * camera capture, sorts the chosen models and sets RESULT_OK before finish_activity.
 */
package com.zaldeRex.gallerylib.view

import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.zaldeRex.gallerylib.R
import com.zaldeRex.gallerylib.adapter.RecyclerGalleryAdapter
import com.zaldeRex.gallerylib.databinding.ActivityGalleryBinding
import com.zaldeRex.gallerylib.model.ComparableGalleryModel
import com.zaldeRex.gallerylib.model.GalleryModel
import com.zaldeRex.gallerylib.observer.OnItemSelectedListener
import com.zaldeRex.gallerylib.util.DataProvider
import com.zaldeRex.gallerylib.util.GalleryConstants

import java.io.File
import java.io.Serializable
import java.util.Collections

/**
 * The title resource is R.string.gallery; setup runs in doOnCreate, an override from
 * GalleryBaseActivity, rather than in onCreate.
 */
class GalleryActivity : GalleryBaseActivity(R.string.gallery, false, true, true, false, false, true, false) {

    /**
     * Album names for the folder popup. Each load rebuilds it with the localized all label at
     * index 0, followed by distinct bucket names in the order they are first met. The camera
     * lookups append to it as well, so it must already be initialized when they run; otherwise
     * their catch returns null.
     */
    lateinit var folderModels: ArrayList<String>
    lateinit var recyclerGalleryAdapter: RecyclerGalleryAdapter
    /**
     * Compared with the three gallery type constants in galleryPhotosAndVideos; any other value
     * loads nothing. It stays empty until initializeViews reads the intent extra.
     */
    internal var showType: String = ""
    /**
     * The default 10 is replaced in initializeViews, where a missing extra gives 50; the value is
     * passed to the adapter constructor.
     */
    internal var maxSelectionCount: Int = 10
    /**
     * Starts as the caller's preselected models and is replaced by the adapter's selection when OK
     * or the back arrow is pressed. The load matches its entries by sdcardPath so the same objects
     * appear in the grid.
     */
    lateinit var selectedPhotos: ArrayList<GalleryModel>
    /**
     * In the shown code it is only saved and restored across recreation; the isInitialized guard
     * is needed because reading an unassigned lateinit throws.
     */
    lateinit var mImageUri: Uri
    /**
     * Output file handed to the video recorder. onActivityResult scans this path, so it is saved
     * in onSaveInstanceState in case the activity is recreated while the recorder is open.
     */
    lateinit var tempCaptueredFile: File
    /**
     * Request codes that let onActivityResult tell the custom photo camera apart from the system
     * video recorder.
     */
    private val PICK_PHOTO_FROM_CAMERA = 1
    private val PICK_VIDEO_FROM_CAMERA = 2
    lateinit var binding: ActivityGalleryBinding


    override fun doOnCreate(savedInstanceState: Bundle?) {

        // The binding has to exist before initializeViews, because every view access below goes
        // through it.
        binding = putContentView(R.layout.activity_gallery) as ActivityGalleryBinding
        initializeViews()
        setListener()
    }

    /**
     * Order matters here: initGalleryAdapter uses selectedPhotos, so the extras are read first,
     * and fetchData needs the adapter already built.
     */
    override fun initializeViews() {

        //Get Selected Photos From Intent
        selectedPhotos = intent.extras!!.get(GalleryConstants.selected) as ArrayList<GalleryModel>
        // Falls back to 50 when the extra is absent.
        maxSelectionCount = intent.getIntExtra(GalleryConstants.maxSelectionCount, 50)
        // The !! makes the show type extra mandatory, so a missing extra throws here; the selected
        // list above is required in the same way by its cast.
        showType = intent.getStringExtra(GalleryConstants.showType)!!


        initGalleryAdapter()

        //Initialize Camera view
        initializeCameraButtons()

        //Fetch Gallery data
        fetchData()

    }

    override fun setListener() {

        // Writes the adapter's current selection as the RESULT_OK result before closing, so that
        // the result is in place when the screen finishes.
        binding.btnGalleryOk.setOnClickListener {
            //Get Selected Photos From adapter
            selectedPhotos = recyclerGalleryAdapter.selected

            getIntentForSelectedItems(selectedPhotos)

            finish_activity()
        }
        // Keeps the adapter's selection in the field, but sets no result itself before closing.
        binding.imgviewBackGalleryActivity.setOnClickListener() {
            selectedPhotos = recyclerGalleryAdapter.selected
            finish_activity()
        }
        //Click listener for Folder name
        binding.tvFoldersDropDown.setOnClickListener { view ->
            //Show the album names and filter the gallery by the chosen one
            val foldersMenu = PopupMenu(this, view)
            // Menu items follow folderModels order, so the first entry is the localized all label.
            for (folderName in folderModels)
                foldersMenu.menu.add(folderName)
            foldersMenu.setOnMenuItemClickListener { item ->
                binding.tvFoldersDropDown.text = item.title
                // Filters by the tapped title string, the same text that is now shown in the
                // dropdown.
                recyclerGalleryAdapter.filter(item.title.toString())
                true
            }
            foldersMenu.show()
        }
    }


    //Check if selectedPhotos is not empty , show OK Button if there are any selected item
    private fun initButtonDone() {
        // Runs during each load, so the OK button already shows when the caller passes in
        // preselected items, before the user taps anything.
        if (selectedPhotos != null && selectedPhotos.size > 0)
            showButtonDone()
        else
            hideButtonDone()
    }

    fun showButtonDone() {
        // Together with hideButtonDone this swaps the OK button and the camera-button container,
        // so after either call exactly one of them is visible.
        binding.btnGalleryOk.visibility = View.VISIBLE
        binding.layoutBtnsFromcameraPostContainer.visibility = View.GONE
    }

    fun hideButtonDone() {
        binding.btnGalleryOk.visibility = View.GONE
        binding.layoutBtnsFromcameraPostContainer.visibility = View.VISIBLE
    }

    //Get screen Width

    fun getScreenWidth(activity: AppCompatActivity): Int {
        // Stays 0 when the display size can't be read, which then makes the column width 0.
        var screenWidth = 0
        try {
            val size = Point()
            activity.getWindowManager().getDefaultDisplay().getSize(size)
            screenWidth = size.x
        } catch (ex: Exception) {
        }
        return screenWidth
    }

    //Get Recycler Adapter Column Width
    fun getGalleryColumnWidth(): Double {
        val screenwidth = getScreenWidth(this)
        // Scales the screen width by 115/360. For example, a screen 1080 px wide gives 1080 × 115
        // / 360 = 345.0.
        return (screenwidth.toDouble() * 115 / 360.toDouble())
    }

    /**
     * columnType comes from the first preselected model's type. With nothing preselected it stays
     * empty and selectedPhotos becomes a fresh empty list. The adapter starts with no items;
     * fetchData fills it later.
     */
    private fun initGalleryAdapter() {

        //Column type
        var columnType = ""

        if (selectedPhotos.size > 0)
            columnType = selectedPhotos.get(0).type
        else//Else an empty array
            selectedPhotos = ArrayList()

        //Recycler Gallery initialization
        recyclerGalleryAdapter = RecyclerGalleryAdapter(
            this,
            getGalleryColumnWidth(),
            columnType,
            maxSelectionCount,
            ArrayList(), // data dynamically added when activity load
            object : OnItemSelectedListener {
                // The adapter calls this when the selection changes. It reads the adapter's live
                // selection, so OK appears with at least one selected item and the camera buttons
                // come back at zero.
                override fun onItemSelectedListener(position: Int) {

                    if (recyclerGalleryAdapter.selected.size > 0)
                        showButtonDone()
                    else
                        hideButtonDone()

                }

            })
        binding.rcGallery.adapter = recyclerGalleryAdapter

    }


    private fun fetchData() {

        // The permission request is made when any of the four permissions is denied. Only with
        // all of them granted is the media loaded straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ((checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
            || (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            || (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED))
        )
            // The answer arrives in onRequestPermissionsResult under
            // GalleryConstants.REQUEST_Permission_Gallery.
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO
                ),
                GalleryConstants.REQUEST_Permission_Gallery
            )
        else {

            // galleryPhotosAndVideos is a getter, so the MediaStore queries, the folder reset and
            // the button visibility changes all run inside this posted block on the main thread.
            // They finish before checkImageStatus reads the item count.
            Handler(Looper.getMainLooper()).post {
                recyclerGalleryAdapter.addAll(galleryPhotosAndVideos)
                checkImageStatus()
            }

        }
    }


    private fun checkImageStatus() {
        // An empty adapter shows the no-media image and hides both the album dropdown and the
        // grid.
        if (recyclerGalleryAdapter.itemCount == 0) {
            binding.imgNoMedia.visibility = View.VISIBLE
            binding.tvFoldersDropDown.visibility = View.GONE
            binding.rcGallery.visibility = View.GONE
        } else {
            binding.imgNoMedia.visibility = View.GONE
            binding.tvFoldersDropDown.visibility = View.VISIBLE
            binding.rcGallery.visibility = View.VISIBLE
            // Exactly one preselected item narrows the grid to that item's album. Zero or several
            // items keep the full list under the all label.
            if (selectedPhotos != null && selectedPhotos.size == 1) {
                //Filter and change data in RecyclerAdapter
                recyclerGalleryAdapter.filter(selectedPhotos.get(0).albumName)

                //Change Folder name
                binding.tvFoldersDropDown.text = selectedPhotos.get(0).albumName
            } else
                binding.tvFoldersDropDown.text = getString(R.string.all)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled. If any permission is denied, nothing is loaded,
        // checkImageStatus does not run and no new request is made here.
        if (requestCode == GalleryConstants.REQUEST_Permission_Gallery)
            // fetchData asks again while any of the four is denied, so it runs only once all four
            // are granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                fetchData()
    }


    private fun initializeCameraButtons() {

        // Creates the output file first and then points the recorder at it; onActivityResult later
        // scans that same file.
        binding.btnCameravideopost.setOnClickListener {

            val videocaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

            tempCaptueredFile =
                DataProvider().getFile(GalleryConstants.TYPE_VIDEO_INTERNAL, applicationContext)

            videocaptureIntent.putExtra(
                MediaStore.EXTRA_DURATION_LIMIT,
                60
            )// limit the video of one minute only (60 seconds)
            // Below API 24 a file Uri is passed directly. From API 24 on, a FileProvider content
            // Uri is used, and its authority, packageName.fileprovider, must match a provider
            // declared in the manifest.
            videocaptureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                    Uri.fromFile(tempCaptueredFile)
                else
                    FileProvider.getUriForFile(this, "$packageName.fileprovider", tempCaptueredFile)
            )

            // A quality value of 1 asks the recorder for its high quality setting.
            videocaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

            startActivityForResult(videocaptureIntent, PICK_VIDEO_FROM_CAMERA)
        }

        binding.btnCameraphotoapost.setOnClickListener {
            // Opens the library's own camera screen. onActivityResult expects that screen to
            // return the saved File under the ImageFile extra.
            val intent: Intent = Intent(this, CustomCameraActivity::class.java)
            startActivityForResult(intent, PICK_PHOTO_FROM_CAMERA)
        }
    }

    /**
     * Reads the single MediaStore row behind a freshly scanned Uri and builds a model already
     * marked selected with index 1, so the result list holds just that capture. Fields are filled
     * the same way as in galleryPhotos. It returns null for a null or empty cursor, and for any
     * exception, which is printed.
     */
    fun getLastCapturedGalleryImage(uri: Uri): GalleryModel? {
        try {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media._ID
            )

            val cursor = contentResolver.query(
                uri, projection, null,
                null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )

            if (cursor != null && cursor.count > 0) {
                //Object creation for pojo class
                cursor.moveToFirst()

                val galleryModel = GalleryModel()
                galleryModel.index_when_selected = 1
                galleryModel.seleted = true

                //Get image Absolute Path
                val image_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                galleryModel.sdcardPath = image_path

                //Store item_date
                val date_modified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                // The date falls back from DATE_MODIFIED to DATE_ADDED, and then to the time since
                // boot in milliseconds truncated to Int. The strings go through Integer.parseInt,
                // so a non-numeric value throws and the method ends in the catch with null.
                if (date_modified != null) {
                    galleryModel.item_date_modified = Integer.parseInt(date_modified)
                } else {
                    val date_added = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                    if (date_added != null) {
                        galleryModel.item_date_modified = Integer.parseInt(date_added)
                    } else {
                        galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                    }


                }

                //Get Uri Of Image
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                // The content Uri is rebuilt from the row id under the external images table
                // instead of reusing the scanned Uri.
                val itemUrI = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id.toLong()
                ).toString()
                galleryModel.itemUrI = itemUrI

                //Store The Column Type
                galleryModel.type = GalleryConstants.galleryTypeImages

                //Get Album name
                val bucket_display_name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                galleryModel.albumName = bucket_display_name

                //Store Album Name Into AlbumArrayList
                if (galleryModel.albumName != null && !folderModels.contains(galleryModel.albumName))
                    // Adds the album only when it is new, so each name appears once in the popup.
                    folderModels.add(galleryModel.albumName!!)

                return galleryModel
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Same lookup as getLastCapturedGalleryImage, but against the video columns and table, with
     * type set to the video constant. It also returns null when nothing is found or anything
     * throws.
     */
    fun getLastCapturedGalleryVideo(uri: Uri): GalleryModel? {
        try {
            val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.VideoColumns.BUCKET_ID,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID
            )

            val cursor = contentResolver.query(
                uri, projection, null,
                null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            )

            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                //Object creation for pojo class
                val galleryModel = GalleryModel()
                galleryModel.index_when_selected = 1
                galleryModel.seleted = true

                //Get video Absolute Path
                val video_path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                galleryModel.sdcardPath = video_path

                //Store date_item
                val date_modified = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                if (date_modified != null)
                    galleryModel.item_date_modified = Integer.parseInt(date_modified)
                else {
                    val date_added = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
                    if (date_added != null) {
                        galleryModel.item_date_modified = Integer.parseInt(date_added)
                    } else {
                        galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                    }

                }


                //Get Uri Of Video
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val videoUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id.toLong()
                )
                val itemUrI = videoUri.toString()
                galleryModel.itemUrI = itemUrI

                //Store The Column Type
                galleryModel.type = GalleryConstants.galleryTypeVideos

                //Get Album name
                val bucket_display_name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                galleryModel.albumName = bucket_display_name

                //Store Album Name Into AlbumArrayList
                if (galleryModel.albumName != null && !folderModels.contains(galleryModel.albumName))
                    folderModels.add(galleryModel.albumName!!)

                return galleryModel
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Queries every external image, newest modification first, and maps each row to a model; each
     * read of the property runs a fresh query. As a side effect it appends distinct album names to
     * folderModels, so galleryPhotosAndVideos resets that list first. An exception part way
     * through still returns the rows already mapped.
     */
    private val galleryPhotos: ArrayList<GalleryModel>
        get() {
            var galleryPhotosList = ArrayList<GalleryModel>()
            try {
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media._ID
                )

                val cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                    null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                )
                if (cursor != null && cursor.count > 0) {
                    // moveToNext starts from the cursor's position before the first row, so every
                    // row is visited once.
                    while (cursor.moveToNext()) {
                        //Object creation for pojo class
                        val galleryModel = GalleryModel()

                        //Get image Absolute Path
                        val image_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                        galleryModel.sdcardPath = image_path

                        //Store item_date
                        val date_modified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                        // Same date fallback chain as in getLastCapturedGalleryImage.
                        if (date_modified != null) {
                            galleryModel.item_date_modified = Integer.parseInt(date_modified)
                        } else {
                            val date_added = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                            if (date_added != null) {
                                galleryModel.item_date_modified = Integer.parseInt(date_added)
                            } else {
                                galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                            }


                        }


                        //Get Uri Of Image
                        val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        val itemUrI = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id.toLong()
                        ).toString()
                        galleryModel.itemUrI = itemUrI

                        //Store The Column Type
                        galleryModel.type = GalleryConstants.galleryTypeImages

                        //Get Album name
                        val bucket_display_name =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        galleryModel.albumName = bucket_display_name

                        //Store Album Name Into AlbumArrayList
                        if (galleryModel.albumName != null && !folderModels.contains(galleryModel.albumName))
                            // Example: rows from the albums Camera, Camera and Screenshots leave
                            // folderModels as all, Camera, Screenshots.
                            folderModels.add(galleryModel.albumName!!)

                        //Store Photo Into Photos ArrayList
                        galleryPhotosList.add(galleryModel)
                    }
                }
                // Closes the cursor once every row has been read.
                cursor?.close()


            } catch (e: Exception) {
                e.printStackTrace()
            }

            return galleryPhotosList
        }

    /**
     * Video counterpart of galleryPhotos. It queries the external video table, gives rows the
     * video type constant and feeds the same folderModels list.
     */
    private val galleryVideos: ArrayList<GalleryModel>
        get() {
            var galleryVideosList = ArrayList<GalleryModel>()
            try {
                val projection = arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.VideoColumns.BUCKET_ID,
                    MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media._ID
                )

                val cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null,
                    null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
                )
                if (cursor != null && cursor.count > 0) {
                    // Visits each video row once, in the cursor's DATE_MODIFIED descending order.
                    while (cursor.moveToNext()) {
                        //Object creation for pojo class
                        val galleryModel = GalleryModel()

                        //Get video Absolute Path
                        val video_path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        galleryModel.sdcardPath = video_path

                        //Store date_item
                        val date_modified = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                        if (date_modified != null)
                            galleryModel.item_date_modified = Integer.parseInt(date_modified)
                        else {
                            val date_added = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
                            if (date_added != null) {
                                galleryModel.item_date_modified = Integer.parseInt(date_added)
                            } else {
                                galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                            }

                        }


                        //Get Uri Of Video
                        val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                        val videoUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id.toLong()
                        )
                        val itemUrI = videoUri.toString()
                        galleryModel.itemUrI = itemUrI

                        //Store The Column Type
                        galleryModel.type = GalleryConstants.galleryTypeVideos

                        //Get Album name
                        val bucket_display_name =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                        galleryModel.albumName = bucket_display_name

                        //Store Album Name Into AlbumArrayList
                        if (galleryModel.albumName != null && !folderModels.contains(galleryModel.albumName))
                            folderModels.add(galleryModel.albumName!!)

                        //Store Video Into Videos ArrayList
                        galleryVideosList.add(galleryModel)
                    }
                }
                cursor?.close()


            } catch (e: Exception) {
                e.printStackTrace()
            }

            return galleryVideosList
        }

    /**
     * Builds the full list shown in the grid and sets the camera buttons for showType, so it must
     * be read on the main thread once the binding exists. It resets folderModels, then appends
     * photos, videos or both. With both, photos are added first, but the later sort mixes them by
     * date.
     */
    private val galleryPhotosAndVideos: ArrayList<GalleryModel>
        get() {
            var galleryPhotosList = ArrayList<GalleryModel>()
            try {
                //Initialize array of Albums (folder name)
                folderModels = ArrayList<String>()
                folderModels.add(getString(R.string.all))
                binding.tvFoldersDropDown.text = folderModels[0]
                binding.layoutBtnsFromcameraPostContainer.visibility = View.VISIBLE

                // A compareTo result of 0 means an exact string match. An unknown showType leaves
                // the list empty and both camera buttons as they were.
                if (showType.compareTo(GalleryConstants.galleryTypeImages) == 0) {
                    //Get All Photos
                    galleryPhotosList.addAll(galleryPhotos)

                    //Show Camera Photo Btn
                    binding.btnCameraphotoapost.visibility = View.VISIBLE

                    //Hide Camera video Btn
                    binding.btnCameravideopost.visibility = View.GONE
                } else if (showType.compareTo(GalleryConstants.galleryTypeVideos) == 0) {
                    //Get All Videos
                    galleryPhotosList.addAll(galleryVideos)

                    //Hide Camera Photo Btn
                    binding.btnCameraphotoapost.visibility = View.GONE

                    //Show Camera video Btn
                    binding.btnCameravideopost.visibility = View.VISIBLE
                } else if (showType.compareTo(GalleryConstants.galleryTypeImagesAndVideos) == 0) {
                    //Get All Photos
                    galleryPhotosList.addAll(galleryPhotos)

                    //Get All Videos
                    galleryPhotosList.addAll(galleryVideos)

                    //Show Camera Photo Btn
                    binding.btnCameraphotoapost.visibility = View.VISIBLE

                    //Show Camera video Btn
                    binding.btnCameravideopost.visibility = View.VISIBLE
                }

                //Decide based on selected photos the visibility of continue button
                initButtonDone()


            } catch (e: Exception) {
                e.printStackTrace()
            }

            //Sort by Item_date desc
            galleryPhotosList =
                ArrayList(galleryPhotosList.sortedWith(compareBy<GalleryModel> { it.item_date_modified }))
            // An ascending sort followed by a reverse gives newest first. For example, dates 5, 9,
            // 7 become 5, 7, 9 and then 9, 7, 5. Items with equal dates end up in the reverse of
            // their query order.
            galleryPhotosList.reverse()


            //Mark selected items based on sdcardPath
            if (selectedPhotos != null) {
                // Replaces each loaded model whose sdcardPath equals a preselected model's path
                // with that preselected object, so its selection fields reach the adapter. For
                // example, a match between loaded index 2 and selected index 0 puts
                // selectedPhotos[0] at position 2. If two preselected items share a path, the
                // later one wins.
                for (i in (0 until galleryPhotosList.size)) {
                    for (j in (0 until selectedPhotos.size)) {
                        if (galleryPhotosList.get(i).getSdcardPath()!!
                                .compareTo(selectedPhotos.get(j).getSdcardPath()!!) == 0
                        ) {
                            galleryPhotosList.set(i, selectedPhotos.get(j))
                        }
                    }
                }
            }



            return galleryPhotosList
        }

    /**
     * Sorts the given list in place with ComparableGalleryModel's comparator, so the caller's list
     * is reordered too. It then stores the list as the Serializable result with RESULT_OK. It does
     * not close the activity, so callers follow it with finish_activity. A null list is stored as
     * a null extra.
     */
    private fun getIntentForSelectedItems(selected: ArrayList<GalleryModel>?) {

        //Sort selected array based on index_when_selected
        if (selected != null)
            Collections.sort(
                selected,
                ComparableGalleryModel.getInstance().compareIndex_when_selected
            )

        val intent: Intent = Intent()
        intent.putExtra(GalleryConstants.selected, selected as Serializable?)
        setResult(RESULT_OK, intent)
    }

    /**
     * Handles both camera returns by scanning the new file into the MediaStore, looking up its row
     * and returning only that capture as the result. Non-OK results and other request codes fall
     * through to super with no result set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        if (requestCode == PICK_PHOTO_FROM_CAMERA && resultCode == RESULT_OK && data != null) {
            //Get captured file from intent and scan it into the media store
            val cameraResultFile = data.extras?.get("ImageFile") as File
            if (cameraResultFile != null)
                // runOnUiThread puts setting the result and closing the screen on the main thread.
                // If the scan gives no Uri or the lookup returns null, the activity stays open.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(cameraResultFile.toString()), null
                ) { _, uri ->
                    if (uri != null) {
                        val capturedModel = getLastCapturedGalleryImage(uri)
                        if (capturedModel != null)
                            runOnUiThread {
                                getIntentForSelectedItems(arrayListOf(capturedModel))
                                finish_activity()
                            }
                    }
                }


        } else if ((requestCode == PICK_VIDEO_FROM_CAMERA
                    && resultCode == RESULT_OK)
        ) {
            // Depends on tempCaptueredFile, which is set when the recorder was launched or
            // restored by onRestoreInstanceState after recreation.
            if (tempCaptueredFile != null) {
                try {
                    MediaScannerConnection.scanFile(
                        this, arrayOf(tempCaptueredFile.toString()), null
                    ) { _, uri ->
                        val scannedUri = uri ?: data?.data
                        // When the scan gives no Uri, the Uri the recorder returned in data is
                        // used instead.
                        if (scannedUri != null) {
                            val capturedModel = getLastCapturedGalleryVideo(scannedUri)
                            if (capturedModel != null)
                                runOnUiThread {
                                    getIntentForSelectedItems(arrayListOf(capturedModel))
                                    finish_activity()
                                }
                        }
                    }
                } catch (e: Exception) {

                    Log.e("videoError", e.message!!)
                    e.printStackTrace()
                    // The toast shows only when scanFile itself throws. A failed lookup inside the
                    // callback just leaves the screen open.
                    Toast.makeText(
                        this,
                        R.string.error_while_capture_the_photo_or_video_empty_file,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the image capture uri before the activity goes into background
        if (this::mImageUri.isInitialized && mImageUri != null) {
            outState.putString("cameraImageUri", mImageUri.toString())
        }
        // The video's output file too, so a recreated screen can still scan the recording.
        if (this::tempCaptueredFile.isInitialized) {
            outState.putString("tempCaptueredFile", tempCaptueredFile.path)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore the image capture uri if it was saved
        if (savedInstanceState.containsKey("cameraImageUri")) {
            // Restoring both values lets onActivityResult find the recording when the activity is
            // rebuilt while the recorder is in front.
            mImageUri = Uri.parse(savedInstanceState.getString("cameraImageUri"))
        }
        if (savedInstanceState.containsKey("tempCaptueredFile")) {
            tempCaptueredFile = File(savedInstanceState.getString("tempCaptueredFile")!!)
        }
    }

    /**
     * Like the back arrow, this sets no result in this class before closing; finish_activity runs
     * before the default back handling.
     */
    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
