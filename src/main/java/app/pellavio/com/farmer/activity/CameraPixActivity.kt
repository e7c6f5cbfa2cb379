/*
 * Lets the user pick images either from the system gallery or from a capture fragment, optionally
 * shows the first one for confirmation, and returns the collected file paths to the caller. Intent
 * extras read in initViews choose the source, the image limit and whether to preview, and
 * onAttachedToWindow then opens the gallery or adds the fragment. Both sources feed
 * onImagesPicked, which fills selectedImages and then either previews or returns. In the preview,
 * confirm returns the list under CAMERA_RESULT, retake clears it and adds a fresh fragment, and
 * cancel goes back.
 */
package app.pellavio.com.farmer.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.pellavio.com.farmer.R
import databinding.CameraPixBinding as ActivityCameraPixBinding
import databinding.SectionHeaderBinding
import capture.PixCallback.PixStatus
import capture.PixFactory
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import picker.AspectRatioMode
import picker.MediaType2 as CaptureMode
import picker.FlashMode
import picker.PickerOptions

@AndroidEntryPoint
class CameraPixActivity : CameraPixActivityHiltBase<ActivityCameraPixBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCameraPixBinding get() =
        ActivityCameraPixBinding::inflate

    /**
     * Upper limit passed to the capture fragment as maxCount; it stays 1 when the caller sends no
     * image_count extra.
     */
    private var imageCount = 1
    private var showPreview = true
    /**
     * When true, which is also the default when the extra is missing, images come from the system
     * gallery; otherwise they come from the capture fragment.
     */
    private var openGallery = false

    private var pixOptions = PickerOptions()

    /**
     * Paths handed back to the caller: in capture mode the whole list is replaced, in gallery mode
     * paths are appended, and retake clears it.
     */
    private var selectedImages: ArrayList<String> = arrayListOf()


    override fun initViews() {
        binding.apply {
            intent?.let { incomingIntent ->
                imageCount = incomingIntent.getIntExtra("image_count", 1)
                showPreview = incomingIntent.getBooleanExtra("show_preview", true)

                openGallery = incomingIntent.getBooleanExtra("open_gallery", true)
            }
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs once the window exists, so the flags set in initViews decide which source opens.
        if (openGallery) {
            launchGalleryPicker()
        } else {
            showPixFragment(createPixPicker(imageCount))
        }
    }

    /**
     * Registered in a field initializer, during construction, because activity-result launchers
     * must be registered before the activity is started.
     */
    private var galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(GetMultipleContents()) { uris ->
            uris.let(::onImagesPicked)
        }

    /**
     * Shared landing point for gallery and capture results; an empty list, such as when the user
     * backs out of the picker, ends the activity without setting a result.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        collectImages(uris)

        if (uris.isNotEmpty()) {
            showPreviewOrFinish(uris)
        } else {
            finish()
        }
    }

    /**
     * Only the first URI is previewed even when several were picked; all of them are already in
     * selectedImages.
     */
    private fun showPreviewOrFinish(uris: List<Uri>) {
        if (showPreview) {
            uris.getOrNull(0)
                ?.let(::showPreviewImage)
                ?: {
                    appUtilities.showToast(getString(R.string.tech_prob))
                    finish()
                }
        } else {
            returnResult()
        }
    }

    private fun returnResult() {
        Intent().apply {
            putExtra("CAMERA_RESULT", selectedImages)
        }.let { resultIntent ->
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Gallery URIs are copied into the cache and any copy that returns null is dropped, so three
     * picks with one failed copy give two paths.
     */
    private fun collectImages(uris: List<Uri>) {
        if (openGallery) {
            uris.mapNotNull { uri ->
                appUtilities.copyUriToCache(this@CameraPixActivity, uri)
            }.forEach(selectedImages::add)
        } else {
            selectedImages =
                appUtilities.getImagePaths(
                    this@CameraPixActivity,
                    uris
                )
        }
    }

    private fun showPreviewImage(uri: Uri) {
        binding
            .showPreviewContainer()
            .let { previewBinding ->

                previewBinding.imageView.setImageURI(uri)

                // Cancel hides the preview and goes back; onBackPressed first pops the capture
                // fragment if one is still present.
                previewBinding.cancelButton.setOnClickListener {
                    previewBinding.root.hide()
                    onBackPressed()
                }

                previewBinding.saveButton.apply {
                    bindHeader(
                        R.drawable.ic_select_with_green_tick,
                        getString(R.string.confirm_a_photo)
                    )
                    container.setOnClickListener { returnResult() }
                }

                previewBinding.retakeButton.apply {
                    bindHeader(
                        R.drawable.ic_camera_new_with_shadow,
                        getString(R.string.retake)
                    )
                    // Clearing first keeps paths from the rejected pick out of the next result.
                    container.setOnClickListener {
                        selectedImages.clear()
                        showPixFragment(createPixPicker(imageCount))
                    }
                }
            }
    }

    private fun SectionHeaderBinding.bindHeader(icon: Int, text: String) {
        headerTitle.hide()
        img.setImageResource(icon)
        footer.text = text
    }

    /**
     * Shows the preview layer and removes the capture fragment so that it no longer sits on the
     * back stack.
     */
    private fun ActivityCameraPixBinding.showPreviewContainer() =
        capturedImagePreviewBinding.apply {
            root.visibility = View.VISIBLE
            supportFragmentManager.popPixFragment()
        }

    private fun FragmentManager.popPixFragment() = apply {
        // Pops the top back-stack entry synchronously, and only when a fragment tagged PixFragment
        // is found.
        findFragmentByTag("PixFragment")?.let { popBackStackImmediate() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        supportFragmentManager.popPixFragment()
        super.onBackPressed()
    }

    /**
     * Mutates and returns the single pixOptions instance, so every picker created shares the same
     * options object.
     */
    private fun buildPixOptions(count: Int) =
        pixOptions.apply {
            aspectRatio = AspectRatioMode.RATIO_AUTO
            maxCount = count
            spanCount = 4
            folder = "/dehaat/new"
            showCamera = false
            mediaType = CaptureMode.Picture
            flashMode = FlashMode.Auto
        }

    /**
     * Only a SUCCESS status is forwarded to onImagesPicked; every other status is ignored and the
     * fragment stays open.
     */
    private fun createPixPicker(count: Int) =
        buildPixOptions(count).let { pixOptions ->
            PixFactory.create(pixOptions) { result ->
                when (result.status) {
                    PixStatus.SUCCESS -> onImagesPicked(result.images)
                    else -> {}
                }
            }
        }

    /**
     * Uses PixFragment as both the fragment tag and the back-stack name, which popPixFragment
     * looks up; callers ignore the returned tag string.
     */
    private fun showPixFragment(fragment: Fragment) =
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frag_container, fragment, "PixFragment")
            .addToBackStack("PixFragment")
            .commit()
            .let { "PixFragment" }

    private fun launchGalleryPicker() {
        galleryLauncher.launch("image/*")
    }
}
