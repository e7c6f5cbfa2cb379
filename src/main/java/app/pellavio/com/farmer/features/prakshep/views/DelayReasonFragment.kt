/*
 * Shows why a farm's report is delayed by picking one of two reason layouts based on whether a
 * boundary was detected, and lets the user re-tag the farm. onViewReady reads the farm id and
 * boundary flag from the arguments into fields. onClick later sends both values unchanged to the
 * home screen under the same keys.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bundle.bundleOf as toBundle
import app.pellavio.com.farmer.R
import app.navigation.FragmentTransactionData
import app.ui.extensions.show
import databinding.FarmDelayReasonBinding

class DelayReasonFragment :
    PrakshepHiltBaseFragment2<FarmDelayReasonBinding>(), View.OnClickListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FarmDelayReasonBinding =
        FarmDelayReasonBinding::inflate
    override val screenName: String = "FarmDelayReasonFragment"

    private var farmId:Long=0
    /**
     * Defaults to true, the same default used when the argument is missing, so the first reason
     * group is the one shown when no flag is passed.
     */
    private var isBoundaryDetected=true
    companion object{
        fun newInstance(bundle: Bundle?): DelayReasonFragment{
            val fragment=DelayReasonFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        val message = getString(R.string.crop_health_report)
        setActionBarTitle(message)

        (arguments ?: Bundle()).let {
            val isBoundaryDetected= it.getBoolean("is_boundary_detected", true)
            if(isBoundaryDetected){
                // Only the matching group is shown and neither is hidden here, so the other group
                // keeps the visibility the layout gives it.
                binding.reasonScreenGroup1.show()
            }
            else{
                binding.reasonScreenGroup2.show()
            }
            this.isBoundaryDetected=isBoundaryDetected
            // The id is copied only when the key is present; otherwise the field keeps its initial
            // 0, which the re-tag click then forwards.
            if(it.containsKey("FARM_ID")){
                this.farmId= it.getLong("FARM_ID")
            }
        }
        binding.reTagFarm.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reTagFarm -> {
                fragmentHandler.navigate(
                    requireActivity(),
                    FragmentTransactionData(
                        fragmentTag = "PrakshepHomeFragment",
                        bundle=toBundle(
                            "FARM_ID" to this.farmId,
                            "is_boundary_detected" to this.isBoundaryDetected
                        )
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
