/*
 * Shows a list of centres in a RecyclerView, binding each row's item through data binding. Each
 * row has a navigate button that opens navigation to the item's coordinates and a call button that
 * dials its phone number. The call button is hidden when the number is a false value. Helpers come
 * from the hosting activity's Hilt entry point once a view holder is created, because no context
 * exists at construction. Analytics events go out only for two screen names.
 */
package melvalio.ui

import analytics.MixpanelUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.IntentUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.MelvaLioBinding
import app.di.AppComponent
import extensions.isFalseValue
import dagger.hilt.android.EntryPointAccessors

class MelvaLioAdapter(
    melvaLioList: ArrayList<MelvaLio>,
    private val screenName:String
) : RecyclerView.Adapter<MelvaLioAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before any onBindViewHolder, so
     * these fields are set before the click listeners can run.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    /**
     * Holds the caller's list itself, not a copy, so getItemCount follows changes the caller makes
     * to it.
     */
    private val dehaatCentres: ArrayList<MelvaLio>

    private lateinit var appUtilities: AppUtilities
    private lateinit var sessionUtils: TokenUtils
    private lateinit var mixpanelUtils: MixpanelUtils
    private lateinit var intentUtils: IntentUtils

    init {
        dehaatCentres = melvaLioList
    }

    /**
     * Needs activity to be set first. It runs on every onCreateViewHolder, so the helpers are
     * fetched again for each new holder.
     */
    private fun initDependencies() {
        val appComponent: AppComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appUtilities = appComponent.utility
        sessionUtils = appComponent.repositoryHelper
        mixpanelUtils = appComponent.identityStore
        intentUtils = appComponent.fileHelper
    }

    private fun trackEvent(eventName: String, properties: HashMap<String, Any?>) {
        // The screen name must match one of these two strings exactly; for any other value, such
        // as "ScreenHome", the event is dropped with no notice.
        if(screenName == "ScreenUserCrops" || screenName == "ScreenMelvaLio"){
            mixpanelUtils.trackEvent(eventName, properties)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // The cast throws ClassCastException if the context's host is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = MelvaLioBinding.inflate(LayoutInflater.from(context), parent, false)

        initDependencies()
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.dehaatCentres.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners below capture this bind's item, and each bind sets new listeners, so a
        // recycled row acts on its current item.
        val melvaLio = dehaatCentres[holder.bindingAdapterPosition]
        holder.bind(melvaLio)

        holder.binding.apply {
            secondaryButton.setOnClickListener {

                trackEvent(
                    "Navigate Button",
                    hashMapOf(
                        Pair("dcId", melvaLio.partner_id),
                        Pair("dcName", melvaLio.name)
                    )
                )
                intentUtils.openNavigation(context, melvaLio.latitude, melvaLio.longitude)
            }

            primaryButton.apply {
                // Set on every bind, so a recycled row does not keep the previous item's
                // visibility; a hidden button is GONE and takes no space.
                isGone = melvaLio.phoneNumber.isFalseValue()
                setOnClickListener {

                    trackEvent(
                        "Call Shop Button",
                        hashMapOf(
                            Pair("dcId",melvaLio.partner_id),
                            Pair("dcName",melvaLio.name)
                        )
                    )
                    appUtilities.dialPhone(activity, melvaLio.phoneNumber)
                }
            }
        }
    }

    inner class ViewHolder(itemRowBinding: MelvaLioBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        val binding: MelvaLioBinding

        init {
            binding = itemRowBinding
        }

        fun bind(melvaLio: MelvaLio) {
            binding.setVariable(25, melvaLio)
            // Applies the new variable at once, so the row shows this item during the bind rather
            // than on a later frame.
            binding.executePendingBindings()
        }
    }
}
