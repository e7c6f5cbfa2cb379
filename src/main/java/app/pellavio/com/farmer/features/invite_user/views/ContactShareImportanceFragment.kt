package app.pellavio.com.farmer.features.invite_user.views

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.fresco.FrescoUtils
import app.navigation.FragmentTransactionData
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.invite_user.viewmodel.UserInviteViewModel
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.s3upload.AmazonS3Uploader
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import databinding.ContactShareImportanceBinding

/**
 * Says why sharing contacts helps; Continue reads the phone book (after the contacts
 * permission), sends it to the server and opens the contacts to invite.
 */
class ContactShareImportanceFragment : InviteUserFragmentBase<ContactShareImportanceBinding>() {
    private val viewModel: UserInviteViewModel by activityViewModels()

    lateinit var amazonS3Uploader: AmazonS3Uploader
    lateinit var deviceUtils: DeviceUtils
    lateinit var frescoUtils: FrescoUtils

    private val contactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) syncContacts()
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ContactShareImportanceBinding get() =
        ContactShareImportanceBinding::inflate

    override val screenName: String get() = "ScreenContctShreImprtnce"

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.text.text = getString(R.string.contact_share_importance)
        binding.continueButton.text = getString(R.string.continueText)
        binding.continueButton.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) syncContacts()
            else contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun syncContacts() {
        val contacts = JsonArray()
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts.add(JsonObject().apply {
                    addProperty("name", cursor.getString(0))
                    addProperty("phone", cursor.getString(1))
                })
            }
        }
        val body = JsonObject()
        body.add("contacts", contacts)
        showProgress(binding.progressBar)
        viewModel.submitPhoneBook(body).observe(viewLifecycleOwner) {
            hideProgress(binding.progressBar)
            viewModel.loadSyncData()
            fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("PhoneBookInviteFragment", arguments, addToBackStack = false)
            )
        }
    }
}
