package app.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.ImageRequest
import app.pellavio.com.farmer.utilities.ImageUtils
import app.ui.extensions.ListUtils
import callbacks.ImageRemoveListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ImageListItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import java.io.File

/**
 * Shows the chosen image files. The cross reports a deletion through ImageRemoveListener, and
 * tapping the image opens a zoom dialog.
 */
class QueryImageAdapter(
    private val imagesList: ArrayList<File>,
    private val imageRemoveListener: ImageRemoveListener
) : RecyclerView.Adapter<QueryImageAdapter.ImageViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var imageUtils: ImageUtils

    /**
     * A ViewHolder object representing a single image item view.
     *
     * @param binding The binding of the inflated item layout.
     */
    inner class ImageViewHolder(val binding: ImageListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds the image data to the ViewHolder at the given position.
     *
     * @param holder The ImageViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * Holders are never recycled, so each item keeps the listeners set for its own file.
         */
        holder.setIsRecyclable(false)

        val file = imagesList[holder.bindingAdapterPosition]
        val uri = Uri.fromFile(file)

        holder.binding.run {
            image.setImageURI(uri.toString())

            cross.setOnClickListener { onDeleteClick(holder, this@QueryImageAdapter, it) }

            image.setOnClickListener {
                onImageClick(this@QueryImageAdapter, uri, it)
            }


        }
    }

    /**
     * Inflates the layout for the item view and creates a new ViewHolder instance.
     *
     * @param parent The parent ViewGroup for the item view.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds the inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // context, activity and imageUtils are reassigned on every holder creation. Click handlers
        // use the latest values.
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        initImageUtils()

        val binding = ImageListItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ImageViewHolder(binding)
    }

    /**
     * Returns the total number of items in the data set.
     *
     * @return The total number of items in the data set.
     */
    override fun getItemCount(): Int {
        return imagesList.size
    }

    //    Initialize ImageUtils from injected dependencies
    private fun initImageUtils() {
        imageUtils = EntryPointAccessors
            .fromActivity(activity, AppComponent::class.java)
            .getFormatter()
    }

    //    __________________________________ CLICK METHODS _______________________________________//
    /**
     * Handles the click event for deleting an image at the specified view holder's position.
     *
     * @param holder The view holder associated with the clicked item.
     * @param view The view that was clicked.
     */
    private fun onDeleteClick(holder: ImageViewHolder, adapter: QueryImageAdapter, view: View) {
        // Reads the position at click time because rows may have shifted since binding. The index
        // check rejects -1 and stale positions.
        val position = holder.bindingAdapterPosition
        if (ListUtils.isValidIndex(adapter.imagesList, position)) {
            // The index, as a string, is the id passed on. imagesList is not changed here, so
            // removing the file is left to the ImageRemoveListener side.
            val queryId = position.toString()
            adapter.imageRemoveListener.removeImage(queryId)
            // Rebinds only this row. Other rows are not renumbered by this call.
            adapter.notifyItemChanged(position)
        }
    }

    private fun onImageClick(adapter: QueryImageAdapter, uri: Uri, view: View) {
        // Opens the dialog from the main dispatcher, since it shows UI on adapter.context.
        CoroutineScope(Dispatchers.Main).launch {
            adapter.imageUtils.showZoomImageDialog(
                adapter.context,
                ImageRequest(url = uri.toString())
            )
        }
    }
}
