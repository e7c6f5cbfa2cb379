/*
 * Shows quiz winners grouped by date in a ListAdapter, and each row holds a nested
 * WinnerInfoAdapter for that date's winners. A row switches between two views when tapped: one
 * shows only the label and date in quizNameText, the other shows quizGroup with the date and the
 * prize. The chosen view is stored in the item's isOpen flag, so it comes back when the row is
 * bound again. DiffUtil matches rows by forDate and rebinds them when the prize or the winners
 * change. onCreateViewHolder sets the context and activity that the bind methods read.
 */
package quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.quiz.data.QuizWinner
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.QuizWinnerBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import java.text.MessageFormat

class QuizWinnerAdapter : ListAdapter<QuizWinner, QuizWinnerAdapter.QuizWinnerViewHolder>(
    DIFF_CALLBACK
) {

    inner class QuizWinnerViewHolder(val binding: QuizWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Puts the whole item into the layout's binding variable and flushes it at once, so the
         * manual view setup in onBindViewHolder runs on top of the bound values.
         */
        fun bind(obj: Any) {
            // 48 is the binding variable id of the winner item
            binding.setVariable(48, obj)
            binding.executePendingBindings()
        }
    }

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var userStore: TokenUtils
    private lateinit var userSession: AnalyticsTracker

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizWinnerViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        val quizWinnerBinding =
            QuizWinnerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        injectDependency()

        return QuizWinnerViewHolder(quizWinnerBinding)
    }

    private fun injectDependency() {
        val diComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        userStore = diComponent.repositoryHelper
        userSession = diComponent.sessionManager
    }

    override fun onBindViewHolder(holder: QuizWinnerViewHolder, position: Int) {
        val currentWinner = getItem(holder.bindingAdapterPosition)

        holder.bind(currentWinner)

        val dg = holder.binding

        // Builds a new layout manager and nested adapter on every bind. A null winners list clears
        // the nested adapter, so a recycled row does not keep showing another date's winners.
        currentWinner.winners?.let {
            dg.quizWinnersList.layoutManager = LinearLayoutManager(context)
            dg.quizWinnersList.adapter = WinnerInfoAdapter(it)
        } ?: run { dg.quizWinnersList.adapter = null }

        // isOpen lives on the item rather than the holder, so the state a user chose is restored
        // after scrolling away and back.
        if (currentWinner.isOpen) {
            bindConfirmedState(holder)
        } else {
            bindPendingState(holder)
        }

        // These taps change the item object in place and redraw only this holder. isOpen is not
        // part of the content check, so a later submitList does not treat the row as changed.
        dg.quizNameText.setOnClickListener {
            currentWinner.isOpen = true
            bindConfirmedState(holder)
        }

        dg.quizPrizeText.setOnClickListener {
            currentWinner.isOpen = false
            bindPendingState(holder)
        }
    }

    private fun bindPendingState(holder: QuizWinnerViewHolder) {

        val dg = holder.binding

        dg.quizGroup.visibility = View.GONE
        dg.quizNameText.visibility = View.VISIBLE
        // Converts forDate from yyyy-MM-dd to dd/MM/yyyy and puts the date label string in front
        // of it.
        dg.quizNameText.text = MessageFormat.format(
            "{0} {1}",
            context.getString(R.string.date),
            DateUtils.convertFormat(
                getItem(holder.bindingAdapterPosition).forDate,
                "yyyy-MM-dd", "dd/MM/yyyy"
            )
        )
    }

    private fun bindConfirmedState(holder: QuizWinnerViewHolder) {

        val dg = holder.binding

        dg.quizNameText.visibility = View.GONE
        dg.quizGroup.visibility = View.VISIBLE
        // Writes the same converted date into quizPrizeText. That is also the view whose tap
        // switches back to the date-only state.
        dg.quizPrizeText.text = MessageFormat.format(
            "{0} {1}",
            context.getString(R.string.date),
            DateUtils.convertFormat(
                getItem(holder.bindingAdapterPosition).forDate,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
        )
        // The prize text goes into quizTitleText inside quizGroup.
        dg.quizTitleText.text = getItem(holder.bindingAdapterPosition).prize
    }

    override fun submitList(list: MutableList<QuizWinner>?) {
        // Copying into a new ArrayList gives ListAdapter a different list instance on each call.
        // Without it, resubmitting the same mutated list would be ignored as identical and never
        // diffed.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizWinner>() {
            override fun areItemsTheSame(
                oldItem: QuizWinner,
                newItem: QuizWinner
            ): Boolean {
                // forDate acts as the row's identity, so two entries with the same date are
                // treated as the same row.
                return oldItem.forDate == newItem.forDate
            }

            override fun areContentsTheSame(
                oldItem: QuizWinner,
                newItem: QuizWinner
            ): Boolean {

                // The prize and the winners lists are compared, and two null lists count as equal.
                return oldItem.prize == newItem.prize && oldItem.winners == newItem.winners
            }
        }
    }
}
