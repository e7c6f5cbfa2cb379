package app.pellavio.com.farmer.features.invite_user.views

import android.view.LayoutInflater
import app.navigation.FragmentTransactionData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCommonBinding

/**
 * Invite friends: first why sharing contacts helps (ContactShareImportanceFragment), then the
 * synced contacts to invite (PhoneBookInviteFragment). The intent's extras go to the fragments.
 */
@AndroidEntryPoint
class UserInviteActivity : InviteUserBaseActivity<ActivityCommonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonBinding = ActivityCommonBinding::inflate

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        fragmentHandler.navigate(
            this,
            FragmentTransactionData("ContactShareImportanceFragment", intent.extras, addToBackStack = false, isAdd = true)
        )
    }
}
