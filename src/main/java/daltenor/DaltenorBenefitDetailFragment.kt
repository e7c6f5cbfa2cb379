/*
 * Shows one DaltenorBenefit taken from the fragment arguments. onCreate stores the benefit, then
 * onViewReady sets the title, starts the Fresco image load and fills the description card. The
 * card is shown and its bullet list is bound only when the benefit carries descriptionMeta.
 * Otherwise bindBenefit returns early, and the card keeps whatever visibility the layout gives it.
 * Factory.newInstance is what attaches the arguments bundle.
 */
package daltenor

import app.galnetec.BaseBindingFragment
import app.pellavio.com.farmer.features.daltenor.views.DaltenorBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit
import app.ui.extensions.show
import com.facebook.drawee.drawable.ScalingUtils
import databinding.DaltenorBenefitDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaltenorBenefitDetailFragment : DaltenorBaseFragment<DaltenorBenefitDetailBinding>() {

    private lateinit var benefit: DaltenorBenefit

    @Inject
    lateinit var frescoUtils: FrescoUtils

    /**
     * Built on first use in bindBenefit, so a benefit without descriptionMeta never creates it.
     */
    private val adapter by lazy { DescriptionPointAdapter() }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> DaltenorBenefitDetailBinding
        get() = DaltenorBenefitDetailBinding::inflate
    override val screenName: String
        get() = "ScreenDaltenorBenefitDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a parcelable under "Daltenor_Benefit", or this throws. Reading
        // it here means benefit is set before onViewReady uses it.
        benefit = requireArguments().getParcelable("Daltenor_Benefit")!!
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        enableBackNavigation()
        setActionBarTitle(getString(R.string.membership_benefits))
        binding.benefitTitleText.text = benefit.appDisplayName
        // Launching on Dispatchers.Main posts the block instead of running it in place, so
        // bindBenefit below runs before the image request is made.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(
                binding.ivBenefit,
                ImageRequest(benefit.imageUrl, placeholder = ScalingUtils.ScaleType.FIT_CENTER)
            )
        }
        bindBenefit()
    }

    private fun bindBenefit() {
        // Without descriptionMeta the method stops here, which leaves the card untouched and the
        // recycler without an adapter.
        val descriptionMeta = benefit.descriptionMeta ?: return
        binding.cardBenefit.show()
        binding.benefitText.text = descriptionMeta.heading
        binding.descriptionRecycler.adapter = adapter
        // Each bullet point string becomes one row through DescriptionPointAdapter.bind.
        adapter.replaceItems(descriptionMeta.bulletPoints)
    }

    companion object Factory {
        /**
         * The bundle must carry the benefit under "Daltenor_Benefit", because onCreate reads it
         * from there.
         */
        fun newInstance(bundle: Bundle): DaltenorBenefitDetailFragment {
            val fragment = DaltenorBenefitDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
