/*
 * Shows a row of image URL strings as tappable thumbnails, one cell per string. The context,
 * activity and both helpers are lateinit and are only filled in onCreateViewHolder, which
 * RecyclerView always calls before a holder is bound. Binding hands each URL to frescoUtils on an
 * IO coroutine, and a tap passes the same URL to imageUtils for a zoom dialog.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.utilities.ImageUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TemplateTicketImageBinding
import app.di.AppComponent
import extensions.isFalseValue
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * The list is held by reference, so the item count and every lookup read its current contents.
 */
class TicketImageAdapter(private val ticketImageList: ArrayList<String>) :
    RecyclerView.Adapter<TicketImageAdapter.ImageViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private lateinit var imageUtils: ImageUtils

    private lateinit var frescoUtils: FrescoUtils

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position is read from the holder instead of the position parameter.
        val ticketImage = ticketImageList[holder.bindingAdapterPosition]
        val binding = holder.binding

        // The image load runs on an IO-dispatched coroutine in a fresh scope, so onBindViewHolder
        // returns before the image is bound.
        CoroutineScope(Dispatchers.IO).launch {
            frescoUtils.bindFrescoImage(
                binding.image,
                ImageRequest(ticketImage)
            )
        }

        binding.image.setOnClickListener {
            onImageClicked(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        context = parent.context
        // The parent's context is unwrapped to its hosting activity; the cast throws if that
        // activity is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        return parent
            .let {
                ImageViewHolder(
                    TemplateTicketImageBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    ))
            }
            .also {
                // This runs on every holder creation and reassigns the same fields, so the helpers
                // are ready before the first bind reads them.
                injectDependencies()
            }
    }

    /**
     * @return return the list size
     */
    override fun getItemCount(): Int {
        return ticketImageList.size
    }

    /**
     * injection of di
     */
    private fun injectDependencies() {
        // The entry point's formatter and localStore supply the two helpers.
        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).apply {
            imageUtils = formatter
            frescoUtils = localStore
        }
    }

    inner class ImageViewHolder(val binding: TemplateTicketImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onImageClicked(holder: ImageViewHolder, it: View){
        /**
         * The position is read when the click happens, and the dialog only opens when isFalseValue
         * returns false for the URL.
         */
        ticketImageList[holder.bindingAdapterPosition].let { image ->
            if(!image.isFalseValue())
                imageUtils.showZoomImageDialog(context, ImageRequest(image))
        }
    }
}
