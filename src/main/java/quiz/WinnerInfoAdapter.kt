/*
 * Lists one quiz date's winners, one row per User, with a masked phone number shown as the name
 * and a profile image loaded through FrescoUtils. Each bind first passes the user to the layout's
 * binding variable. It then overwrites winnerName when the phone number passes the TextSpanUtils
 * check, and finally starts the image load in a main-thread coroutine. onCreateViewHolder must run
 * before binding, because it sets the FrescoUtils helper that the image load uses.
 */
package quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.user_profile.data.User
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.QuizWinnerInfoBinding
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import app.text.format.TextSpanUtils
import java.text.MessageFormat

class WinnerInfoAdapter(
    private val winners: List<User>
) : RecyclerView.Adapter<WinnerInfoAdapter.WinnerInfoViewHolder>() {

    inner class WinnerInfoViewHolder(val binding: QuizWinnerInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The user object goes into the binding variable first, so any text set afterwards in
         * onBindViewHolder replaces what the layout bound.
         */
        fun bind(obj: Any) {
            // 64 is the binding variable id of the winner info item
            binding.setVariable(64, obj)
            binding.executePendingBindings()
        }
    }

    private lateinit var context: Context
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var activity: FragmentActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerInfoViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        val quizWinnerInfoBinding =
            QuizWinnerInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        injectDependency()

        return WinnerInfoViewHolder(quizWinnerInfoBinding)
    }

    private fun injectDependency() {
        val diComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        // FrescoUtils is taken from the component's localStore entry and reused by every bind in
        // this adapter.
        frescoUtils = diComponent.localStore
    }

    override fun getItemCount() = winners.size

    override fun onBindViewHolder(holder: WinnerInfoViewHolder, position: Int) {
        val winnerInfo = winners[holder.bindingAdapterPosition]

        holder.bind(winnerInfo)

        val dg = holder.binding

        // When the check rejects the number, winnerName keeps whatever the data binding set.
        if (!TextSpanUtils.isFalseValue(winnerInfo.phoneNumber)) {
            // mask the first five digits of the phone number
            dg.winnerName.text =
                MessageFormat.format("XXXXX{0}", winnerInfo.phoneNumber?.subSequence(5, 10))
        }

        // Each bind starts a new coroutine in its own scope on the main dispatcher. The request
        // passes the user's image together with R.drawable.dehaat_icon to FrescoUtils.
        CoroutineScope(Dispatchers.Main).launch {
            dg.winnerImage.let {
                frescoUtils.bindFrescoImage(
                    it, ImageRequest(
                        winnerInfo.image,
                        R.drawable.dehaat_icon
                    )
                )
            }
        }
    }
}
