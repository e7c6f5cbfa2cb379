/*
 * Shows a confirmation screen after a document has been submitted, with an okay button that leaves
 * through the activity's back handling. The "type" argument is read in onCreate, before the view
 * is ready. When it equals "bank_document_type", it picks the bank image and title; otherwise it
 * picks the identity-proof title.
 */
package app.pellavio.com.farmer.features.digi_locker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pellavio.com.farmer.R
import databinding.DocumentSubmitBinding as FragmentDocumentSubmitBinding
class DocumentSubmitFragment : HiltSupportFragmentBase<FragmentDocumentSubmitBinding>(), View.OnClickListener {
    private var type = ""
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent:
    Boolean) -> FragmentDocumentSubmitBinding =
        FragmentDocumentSubmitBinding::inflate

    /**
     * Only the bank type swaps the image; every other type keeps the layout's default picture.
     */
    private fun bindView(binding: FragmentDocumentSubmitBinding) {
        if(type == "bank_document_type")
        {
            binding.docSubmitImg.setImageResource(R.drawable.ic_bank_submit)
        }
        binding.okayBtn.setOnClickListener(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        bindView(binding)
        setView()
    }

    private fun setView() {
        // The title names the flow that was just completed.
        setActionBarTitle(
            getString(if (type == "bank_document_type") R.string.bank_verification else R.string.identity_proof_verification)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.okayBtn -> {
                // Leaves through the activity's back handling, as the system back key would.
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        fun create(bundle: Bundle?): DocumentSubmitFragment {
            return DocumentSubmitFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" entry becomes the text "null" here. That matches neither check, so the
        // identity-proof branch applies.
        arguments?.let { bundle ->
            type = bundle.getString("type").toString()
        }
    }

    override val screenName: String get() {
        return "ScreenDocumentSubmit"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
