/*
 * Renders a query's status card. It sets the data-binding variables and flushes them, loads the
 * post photo on an IO coroutine, picks the caption and action label from the ticket status, and
 * wires the clicks. A "Resolved" ticket shows a rating prompt with a Rate action. Any other status
 * shows See together with an agent message. The status action and the query container carry the
 * query as a query_data tag, while the action button gets the listener with no tag.
 */
package app.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.QueryStatus
import com.facebook.drawee.drawable.ScalingUtils
import databinding.StatusBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusBarViewHolder(private val binding: StatusBarBinding) :
    BaseViewHolder<QueryStatus>(binding.root) {

    override fun bindData(data: QueryStatus?) {
        data?.let {
            binding.status = it
            binding.flagged = it.homeStatusBar
            binding.queryText = "Resolved"
            // Applies the variables immediately rather than at the next frame, so the views are
            // current before the code below changes them.
            binding.executePendingBindings()

            loadImage(binding, data.photo)
            bindStatusLabel(binding, data)
            bindActions(binding, data)

        }
    }

    private fun buildStatusText(data: QueryStatus): String {
        return data.run {
            // With availability true and a non-empty agent name, agentReplied true picks the
            // answered message, and false or null picks the 15-minute message. A false or null
            // availability, or an empty name, picks the not-available message.
            if (agentAvailability == true && !agentName.isNullOrEmpty()) {
                if (agentReplied == true) {
                    context.getString(R.string.our_expert_s_has_answered_your_question)
                        .format(agentName)
                } else {
                    context.getString(R.string.our_expert_s_will_answer_your_question_in_15_minutes)
                        .format(agentName)
                }
            } else {
                context.getString(R.string.not_available_yet_our_experts_will_contact_you_soon)
            }
        }
    }


    private fun bindClick(view: View, data: QueryStatus) {
        view.setTag(R.id.query_data, data)
        view.setOnClickListener(clickListener)
    }

    private fun bindActions(binding: StatusBarBinding, data: QueryStatus) {
        binding.actionButton.setOnClickListener(clickListener)
        bindClick(binding.statusAction, data)
        bindClick(binding.queryContainer, data)
    }

    private fun bindStatusLabel(binding: StatusBarBinding, data: QueryStatus) {
        // The match is exact and case-sensitive. A null or any other status goes to the else
        // branch.
        binding.caption.text = when (data.ticketStatus) {
            "Resolved" -> {
                binding.statusAction.setText(context.getString(R.string.rate))
                context.getString(R.string.rate_your_experience_with_us_by_clicking)
            }
            else -> {
                binding.statusAction.setText(context.getString(R.string.see))
                buildStatusText(data)
            }
        }
    }

    private fun loadImage(binding: StatusBarBinding, photo: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            imageLoader.bindFrescoImage(
                binding.postImage, ImageRequest(
                    url = photo,
                    placeholder = ScalingUtils.ScaleType.CENTER_CROP
                )
            )
        }
    }
}
