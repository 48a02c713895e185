/*
 * Shows a list of image URLs, passed under the images argument, as snapping pages in a full-screen
 * dialog. newInstance stores the URLs, and onViewCreated preloads them with Glide and fills the
 * adapter. downloadCurrentImage hands the URL of the image on screen to a UrlLoadRunnable. Below
 * API 29 it first asks for storage write permission, and onRequestPermissionsResult resumes it
 * once that is granted under request code 101. Any task held in downloadTask is cancelled when the
 * view is destroyed.
 */
package app.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PhotoViewAdapter
import com.bit.tharapa.R
import com.bumptech.glide.Glide

class ImageViewerDialogFragment : DialogFragment() {

    private lateinit var ivClose: View
    private lateinit var ivDownload: View
    private lateinit var rvImages: RecyclerView
    private lateinit var pageIndicator: View
    @JvmField var downloadTask: AsyncTask<String, Void?, String?>? = null

    /**
     * Only request code 101, which downloadCurrentImage uses, together with a granted first result
     * retries the download; a denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadCurrentImage()
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window over the whole screen with the translucent black background;
        // done here because the dialog and its window exist by this point.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlackTransparent)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Views
        ivClose = view.findViewById(R.id.iv_close)!!
        ivDownload = view.findViewById(R.id.iv_download)!!
        rvImages = view.findViewById(R.id.rv_images)!!
        pageIndicator = view.findViewById(R.id.pageIndicator)!!

        // Args
        val images = requireArguments().getStringArrayList("images")!!
        for (imageUrl in images) {
            Glide.with(this)
                    .load(imageUrl)
                    .preload()
        }

        val imagesAdapter = PhotoViewAdapter()
        rvImages.apply {
            adapter = imagesAdapter
            setHasFixedSize(true)
        }
        // The snap helper settles scrolling on one whole image at a time, so the first visible
        // position is the image on screen.
        PagerSnapHelper().attachToRecyclerView(rvImages)
        imagesAdapter.setItems(images as List<Any>)

        val itemCount = imagesAdapter.itemCount
        // The page indicator is made visible only for two or more images; with a single image it
        // keeps its layout visibility.
        if (itemCount > 1) {
            pageIndicator.visibility = View.VISIBLE
        }

        ivClose.setOnClickListener(ImageViewerCloseClickListener(this))
        ivDownload.setOnClickListener(SubmitClickListener(this))
    }

    fun downloadCurrentImage() {
        val lm = rvImages.layoutManager as? LinearLayoutManager
        // When the layout manager is not a LinearLayoutManager, the first image at position 0 is
        // used.
        val position = lm?.findFirstVisibleItemPosition() ?: INITIAL_POSITION

        val images = requireArguments().getStringArrayList("images") ?: return
        val imageUrl = images[position] ?: return

        val downloadTask: Runnable = UrlLoadRunnable(this, imageUrl)

        // From API 29 no storage permission is asked. Below it, a denied WRITE_EXTERNAL_STORAGE
        // postpones the download until onRequestPermissionsResult receives code 101.
        val needsPermission = android.os.Build.VERSION.SDK_INT < 29 && app.util.ViewUtils.isPermissionDenied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (needsPermission) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
        } else {
            downloadTask.run()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_image_viewer, container, false)
    }

    override fun onDestroyView() {
        val downloadTask = downloadTask
        // Cancels with interruption so a pending task does not outlive the view; a task that is
        // already cancelled is left alone.
        if (downloadTask != null && !downloadTask.isCancelled) {
            downloadTask.cancel(true)
        }
        super.onDestroyView()
    }

    companion object {
        private const val INITIAL_POSITION = 0

        fun newInstance(images: List<String>): ImageViewerDialogFragment {
            val f = ImageViewerDialogFragment()
            val args = Bundle()
            // Copied into an ArrayList because a Bundle stores string lists in that type.
            args.putStringArrayList("images", ArrayList(images))
            f.arguments = args
            return f
        }
    }
}
