/*
 * Shows that a service is not offered and records the user's interest in it. onCreate reads the
 * service name from the arguments, and onViewReady wires the interest button. A tap shows a
 * thank-you toast, sends an analytics event carrying the name, and finishes the host activity.
 */
package app.pellavio.com.farmer.features.garrolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import databinding.FragmentNoServiceBinding

class NoServiceFragment :
    GarrolioFragmentBaseA<FragmentNoServiceBinding>(), View.OnClickListener {
    /**
     * Stays empty when the arguments are missing or lack "service"; an empty name is still sent in
     * the event.
     */
    private var serviceName = ""

    companion object {
        /**
         * Uses the given bundle as the arguments unchanged; a null bundle leaves the arguments
         * null.
         */
        fun newInstance(bundle: Bundle?): NoServiceFragment {
            val fragment = NoServiceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoServiceBinding
        get() = FragmentNoServiceBinding::inflate

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            it.getString("service")?.let { service -> serviceName = service }
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        binding.btnInterest.setOnClickListener(this)
    }

    override val screenName: String get() = "ScreenNoService"

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnInterest -> {
                appUtilities.showToast(getString(R.string.thanku_for_interest))
                mixpanelUtils.trackEvent("Garrolio Service Interest", hashMapOf("serviceName" to serviceName))
                // Finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }
}
