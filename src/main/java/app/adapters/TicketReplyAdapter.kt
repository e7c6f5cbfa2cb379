/*
 * Renders ticket replies as rows through data binding. Each row gets a reformatted creation date
 * and a label chosen by comparing the reply's user_id with ticketId. Each row also splits its
 * attachments by content type: image URLs feed a nested horizontal TicketImageAdapter, and any
 * other attachment makes the attachment icon visible and is played through the first URL on tap.
 * Rows are matched by id and refreshed only when updated_at differs, and the helpers are injected
 * on holder creation.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.ticket.data.TicketReply
import app.pellavio.com.farmer.features.ticket.views.TicketDetailFragment
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.DateUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.TicketReplyItemBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

/**
 * Every reply's user_id is compared against this value to choose the row label.
 */
class TicketReplyAdapter(private val ticketId: Long) : ListAdapter<TicketReply, TicketReplyAdapter.ReplyViewHolder>(
    DIFF_CALLBACK
){

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private lateinit var appUtilities: AppUtilities
    private lateinit var deviceUtils: DeviceUtils

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val ticketReply = getItem(holder.bindingAdapterPosition)
        holder.bind(ticketReply)
        val binding = holder.binding
        // The created_at timestamp is parsed as a UTC instant with a literal Z suffix and
        // rewritten as day-month-year.
        binding.replyMessage.text = DateUtils.convertFormat(
            timeString = ticketReply.created_at,
            inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
            outputFormat = "dd-MM-yyyy"
        )
        // Only an exact match with ticketId gives the your_reply string, and every other user_id
        // gets the other label.
        binding.replyDate.text = if(ticketReply.user_id == ticketId) context.getString(R.string.your_reply) else context.getString(R.string.dehaat_reply)
        binding.queryTitle.setBackgroundColor(Color.parseColor("#fafafa"))

        // Both lists are rebuilt on every bind, so a recycled row never keeps the previous reply's
        // attachments.
        val attachmentImage = arrayListOf<String>()
        val attachmentAudio = arrayListOf<String>()
        ticketReply.attachments?.forEach { attachment ->
            val isImage = attachment.getContentType()?.contains("image") ?: false
            // A null URL becomes an empty string and is still added to a list.
            val imgAttachment: String = attachment.getAttachmentUrl() ?: ""

            if(isImage) {
                attachmentImage.add(imgAttachment)
            } else attachmentAudio.add(imgAttachment)
        }
        // With null attachments, the list and icon are hidden.
        ticketReply.attachments.let {
            binding.repliesList.apply {
                if (attachmentImage.isNotEmpty()) {
                    visibility = View.VISIBLE
                    // A new layout manager and nested adapter are created on each bind that has
                    // images.
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = TicketImageAdapter(attachmentImage)
                } else visibility = View.GONE
            }

            binding.attachmentIcon.visibility = if(attachmentAudio.isEmpty()) View.GONE else View.VISIBLE
        }
        // The listener captures this bind's audio list, so a tap plays the reply currently shown
        // in the row.
        binding.attachmentIcon.setOnClickListener {
            onAudioClicked(attachmentAudio, binding, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        context = parent.context
        // As in the image adapter, the cast throws unless the hosting activity is a
        // FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        return parent
            .let {
                ReplyViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.template_ticket_replies,
                        parent,
                        false
                    )
                )
            }
            .also {
                injectDependencies()
            }
    }

    override fun submitList(list: List<TicketReply?>?) {
        // The list is copied into a new ArrayList, so resubmitting the same list instance still
        // triggers a diff; a null list clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * injection of di
     */
    private fun injectDependencies() {
        EntryPointAccessors.fromActivity(activity, AppComponent::class.java).apply {
            appUtilities = utility
            // utility supplies appUtilities, and timeHelper supplies deviceUtils.
            deviceUtils = timeHelper
        }
    }

    inner class ReplyViewHolder(val binding: TicketReplyItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(obj: Any) {
            // 54 is the generated id of the layout's reply variable
            binding.setVariable(54, obj)
            binding.executePendingBindings()
        }
    }

    private fun onAudioClicked(audios: ArrayList<String>, binding: TicketReplyItemBinding, it: View){
        // Without a network connection only a toast is shown and nothing plays.
        if (deviceUtils.isNetworkConnected()) {
            // a recycled row can keep the icon visible without any audio
            if (audios.isEmpty()) return
            // Only the first audio URL is used, and it is passed both as the audio and as the
            // final argument.
            audios[0].let { audio ->
                TicketDetailFragment.newInstance(null).playAudio(
                    binding.attachmentIcon,
                    audio,
                    R.drawable.ic_play,
                    R.drawable.ic_pause,
                    audios[0]
                )
            }

        } else appUtilities.showToast(context.getString(R.string.no_internet))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TicketReply>() {
                // Two replies with the same id are treated as the same row, so moves animate
                // instead of re-inserting.
                override fun areItemsTheSame(
                    oldItem: TicketReply,
                    newItem: TicketReply
                ): Boolean =
                    oldItem.id == newItem.id

                // Contents are compared only by updated_at, so a changed field with an unchanged
                // updated_at does not rebind the row.
                override fun areContentsTheSame(
                    oldItem: TicketReply,
                    newItem: TicketReply
                ): Boolean =
                    oldItem.updated_at == newItem.updated_at
            }
    }
}
