/*
 * Shows quiz answer choices as numbered options and colours their borders and text. When
 * reviewMode is false, it marks rows by comparing each choice id with the fixed selectedAnswer and
 * correctAnswer ids. When reviewMode is true, the user can pick one row: the pick is stored in
 * selectedPosition, which redraws the old and new rows, and the chosen id is reported to the
 * listener. onCreateViewHolder must run before any bind, because it sets the context, activity and
 * AppUtilities that styleItem reads.
 */
package quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.quiz.data.QuizChoice
import app.pellavio.com.farmer.utilities.AppUtilities
import callbacks.MessageListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.QuestionChoicesBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import java.text.MessageFormat
import kotlin.properties.Delegates

class QuizChoiceAdapter(
    private val quizChoices: ArrayList<QuizChoice>,
    private val correctAnswer: String?,
    private val selectedAnswer: String?,
    private val reviewMode: Boolean,
    private val listener: MessageListener?
) : RecyclerView.Adapter<QuizChoiceAdapter.QuizChoiceViewHolder>() {

    /**
     * Starts at -1, so no row shows the tick until the first click. Each assignment redraws both
     * the newly picked row and the previously picked one, so only one row keeps the tick.
     */
    private var selectedPosition: Int by Delegates.observable(-1, { _, lastPos, newPos ->
        notifyItemChanged(newPos)
        notifyItemChanged(lastPos)
    })

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var appUtilities: AppUtilities

    inner class QuizChoiceViewHolder(val binding: QuestionChoicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizChoiceViewHolder {
        context = parent.context
        /**
         * Walks up from the parent's context to the hosting FragmentActivity, because the Hilt
         * entry point below is read from that activity.
         */
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity

        val binding = QuestionChoicesBinding.inflate(LayoutInflater.from(context))

        /**
         * Runs on every view holder creation and re-reads AppUtilities from the activity's
         * component each time.
         */
        injectDependency()

        return QuizChoiceViewHolder(binding)
    }

    private fun injectDependency() {
        val diComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        appUtilities = diComponent.utility
    }

    override fun getItemCount() = quizChoices.size

    override fun onBindViewHolder(holder: QuizChoiceViewHolder, position: Int) {

        val quizChoice = quizChoices[holder.bindingAdapterPosition]
        // Numbers choices from 1, so the choice at position 0 reads "1. <text>".
        holder.binding.textOption.text =
            MessageFormat.format("{0}. {1}", holder.bindingAdapterPosition + 1, quizChoice.text)

        if (!reviewMode) {

            // Only the selected and correct choices get coloured here; every other choice falls
            // through to the neutral grey border.
            if ((quizChoice.id == selectedAnswer || quizChoice.id == correctAnswer)) {

                // With no answer selected, or with the right answer selected, the correct row is
                // green. Example: correct "b" and selected "a" gives row a a red border and row b
                // green, while the remaining rows stay grey.
                if (selectedAnswer == null || selectedAnswer == correctAnswer) {
                    styleItem(holder, R.color.lightGreen, R.color.lightGreen, R.color.white)
                } else {
                    if (quizChoice.id == selectedAnswer && selectedAnswer != correctAnswer) {
                        styleItem(holder, R.color.white, R.color.red, R.color.primaryTextColor)
                    } else if (quizChoice.id == correctAnswer) {
                        styleItem(holder, R.color.lightGreen, R.color.lightGreen, R.color.white)
                    }
                }
            } else {
                styleItem(holder, R.color.white, R.color.grey_bdbdbd, R.color.primaryTextColor)
            }

        } else {

            if (holder.bindingAdapterPosition == selectedPosition) {
                styleItem(holder, R.color.white, R.color.baseColor, R.color.baseColor)
                holder.binding.textOption.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_tick,
                    0
                )
            } else {
                styleItem(holder, R.color.white, R.color.grey_bdbdbd, R.color.primaryTextColor)
                holder.binding.textOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The click reads bindingAdapterPosition at click time, so it uses the row's current
            // position rather than the one seen during bind.
            holder.binding.textOption.setOnClickListener {
                selectedPosition = holder.bindingAdapterPosition
                // A choice with a null id is reported as an empty string.
                listener?.showMessage(quizChoices[holder.bindingAdapterPosition].id.orEmpty())
            }

        }
    }

    private fun styleItem(
        holder: QuizChoiceViewHolder,
        background: Int,
        borderColor: Int,
        textColor: Int
    ) {
        val textOption = holder.binding.textOption
        // All three colour arguments are resource ids, and textColor is resolved through the
        // context below. The fixed 10f and 3 are passed unchanged with the two colours for every
        // row.
        appUtilities.setRoundedBackground(
            context,
            textOption,
            10f,
            3,
            background,
            borderColor
        )
        textOption.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
