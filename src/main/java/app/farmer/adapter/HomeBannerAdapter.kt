/*
 * Shows banner images in a RecyclerView and tags each image with its banner's deep link, id and
 * name, so one shared click listener can tell which banner was tapped. Creating a holder finds the
 * hosting FragmentActivity from the parent's context and gets FrescoUtils from a Hilt entry point.
 * Binding then uses that FrescoUtils to load the banner image, so onCreateViewHolder must run
 * before any bind.
 */
package app.farmer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.rest.response.HomeBanner
import com.facebook.drawee.drawable.ScalingUtils
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.HomeBannerBinding
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeBannerAdapter(
    private val homeBannerList: ArrayList<HomeBanner>,
    private val onClickListener: View.OnClickListener?
) : RecyclerView.Adapter<HomeBannerAdapter.HomeBannerViewHolder>() {

    /**
     * Set only in initFrescoUtils; reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    override fun onBindViewHolder(holder: HomeBannerViewHolder, position: Int) {
        // Looks the banner up by the holder's current adapter position, not by the position
        // argument.
        val banner = homeBannerList[holder.bindingAdapterPosition]
        val view = holder.binding.image
        // The image load runs in a new coroutine on the main dispatcher; the listener and tag
        // lines below do not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(view, ImageRequest(banner.bannerUrl, placeholder = ScalingUtils.ScaleType.FIT_XY))
        }
        view.setOnClickListener(onClickListener)
        // Each value goes under its own resource id, so the click listener reads the deep link, id
        // and title back from the clicked view.
        view.setTag(R.id.deepLink, banner.deepLink)
        view.setTag(R.id.banner_id, banner.id)
        view.setTag(R.id.bannerTitle, banner.name)
    }

    private fun initFrescoUtils() {
        // Needs activity, so it must run after activity is assigned in onCreateViewHolder.
        frescoUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).localStore
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerViewHolder {
        context = parent.context
        // Unwrap the (possibly Hilt-wrapped) context to its hosting activity
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs for every new holder, so frescoUtils is fetched again each time and always comes
        // from the latest parent's activity.
        initFrescoUtils()
        return HomeBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return homeBannerList.size
    }

    inner class HomeBannerViewHolder(val binding: HomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
