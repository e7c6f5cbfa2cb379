/*
 * Shows a settings screen whose switch mirrors a server-side "agree" flag, alongside logout,
 * policy, rating and language actions. onViewReady registers this fragment as the click listener
 * and starts observing the view model's agree status, which sets the switch once a 200 response
 * arrives. A switch click posts the switch's current state. A success stores it in preferences,
 * and a failure flips the switch back. Every click is routed through one onClick that dispatches
 * on the view id.
 */
package app.pellavio.com.farmer.features.user_profile.views

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.features.user_profile.viewmodel.FarmerInfoViewModel
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DialogUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.navigation.ActivityTransactionData
import app.ui.extensions.showDialog
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import databinding.UserSettingsBinding
import javax.inject.Inject

@AndroidEntryPoint
class UserSettingsFragment() : FeedbackHiltFragment<UserSettingsBinding>(), View.OnClickListener {

    private val viewModel by viewModels<FarmerInfoViewModel>()

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var utilityHelper: DatabaseUtils

    @Inject
    lateinit var loginUtils: LogoutUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UserSettingsBinding = UserSettingsBinding::inflate

    override val screenName: String get() = "ScreenUserSettings"

    /**
     * Runs once the binding exists, so the listeners and the observer both attach to the current
     * view and its lifecycle owner.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.apply {
            titleText.setOnClickListener(this@UserSettingsFragment)
            valueText.setOnClickListener(this@UserSettingsFragment)
            subtitleText.setOnClickListener(this@UserSettingsFragment)
            notificationSwitch.setOnClickListener(this@UserSettingsFragment)
            summaryText.setOnClickListener(this@UserSettingsFragment)
            labelText.setOnClickListener(this@UserSettingsFragment)
            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_hin_language,
                0,
                0,
                0
            )
        }

        observeAgreeStatus()
    }

    /**
     * Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so the
     * callbacks never touch a stale binding.
     */
    private fun observeAgreeStatus() =
        viewModel.agreeStatusResult.observe(viewLifecycleOwner, ::onAgreeStatusLoaded)

    /**
     * A 200 with a null body leaves the switch unchanged; any other code goes to the shared HTTP
     * error handler instead.
     */
    private fun onAgreeStatusLoaded(result: Pair<Int, JsonElement?>) {
        if (result.first == 200) {
            result.second?.let {
                bindAgreeStatus(it)
            }
        } else appUtilities.handleHttpError(result.first, requireActivity())
    }

    /**
     * asJsonArray expects an array body, and only the first element's "agree" field is read.
     */
    private fun bindAgreeStatus(json: JsonElement) {
        val result = json.asJsonArray
        if (result == null || result.size() == 0) return
        // Only an exact "true" in the serialized value turns the switch on
        val agree = result[0]?.asJsonObject?.get("agree")
        // A missing field stringifies to "null" and a JSON string prints with quotes, so both
        // yield null and leave the switch off.
        val status = agree.toString().toBooleanStrictOrNull()
        binding.notificationSwitch.isChecked = status == true
    }

    /**
     * The switch has already toggled by the time of the click, so the new desired value is sent;
     * each call starts a fresh observation of its own request.
     */
    private fun submitAgreeStatus() = JsonObject().apply {
        addProperty("agree", binding.notificationSwitch.isChecked)
    }.let { viewModel.updateAgreeStatus(it).observe(viewLifecycleOwner, ::onAgreeStatusUpdated) }

    /**
     * Both 200 and 201 count as success.
     */
    private fun onAgreeStatusUpdated(status: Int) {

        if (status == 200 || status == 201) {
            appPreference.whatsappStatus = binding.notificationSwitch.isChecked
        } else {
            // Undoes the click's toggle: a user turning the switch on who gets a 500 sees it off
            // again.
            binding.notificationSwitch.isChecked = !binding.notificationSwitch.isChecked
            appUtilities.handleHttpError(status, requireActivity())
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.logout -> {
                // Skips building the dialog when the fragment is detached, since the builder needs
                // a live activity.
                if (activity == null || !isAdded) return
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(R.string.want_logout)
                // Not cancelable, so the dialog closes only through Yes or No.
                builder.setCancelable(false)
                // The logout call receives the dialog and the progress view, which leaves what
                // happens to both after the server call to LogoutUtils.
                builder.setPositiveButton(R.string.yes) { dialog: DialogInterface, _: Int ->
                    loginUtils.logoutFromServer(
                        requireActivity(),
                        binding.progressView,
                        dialog
                    )
                }
                builder.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.showDialog(this)
            }

            R.id.termsAndConditions -> {
                // Devices with no app that can handle a VIEW intent throw, and the catch turns
                // that into a toast.
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://company.example/app-privacy-policy")
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    appUtilities.showToast(getString(R.string.no_browser_to_open_web_page))
                }
            }

            R.id.galneTec -> {
                activityHandler.startTargetActivity(
                    requireActivity(),
                    ActivityTransactionData("GalneTecActivity", null)
                )
            }

            R.id.rateDehaat -> {
                dialogUtils.showRatingDialog(requireActivity(), screenName)
            }

            R.id.changeLanguage -> {
                startActivity(Intent(requireActivity(), LanguageActivity::class.java))
            }

            R.id.switchWhatsapp -> {
                submitAgreeStatus()
            }

        }
    }

    companion object {
        /**
         * Builds the fragment without arguments.
         */
        fun create(): UserSettingsFragment {
            return UserSettingsFragment()
        }
    }
}
