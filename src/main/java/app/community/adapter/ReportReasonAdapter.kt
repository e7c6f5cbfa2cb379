/*
 * Shows report reasons as a single-choice checkbox list. Each row shows the reason text in Hindi
 * or the default language, depending on the stored app language, and checks its box only when it
 * is the selected row. Tapping a box moves the selection, which refreshes the previously and newly
 * checked rows, and sends the reason id to the listener as a string.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.utilities.AppPreferences
import callbacks.MessageListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ReportPostReasonBinding
import app.di.AppComponent
import kotlin.properties.Delegates

class ReportReasonAdapter(
    private val reportList: ArrayList<ReportPostReason>,
    private val listener: MessageListener?
) : RecyclerView.Adapter<ReportReasonAdapter.ReportViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var appPreference: AppPreferences

    /**
     * Starts at -1 so no box is checked; each change rebinds the old and new rows so that only one
     * box stays checked.
     */
    private var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        notifyItemChanged(newValue)
        notifyItemChanged(oldValue)
    }

    private fun initAppPreference(){
        // Needs activity, which onCreateViewHolder sets right before this call.
        appPreference = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, AppComponent::class.java).configHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = ReportPostReasonBinding.inflate(LayoutInflater.from(context), parent, false)
        initAppPreference()
        return ReportViewHolder(binding)
    }

    override fun getItemCount(): Int = reportList.size

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val getReportedPost = reportList[holder.absoluteAdapterPosition]
        holder.bind(getReportedPost)
    }

    inner class ReportViewHolder(val itemRowBinding: ReportPostReasonBinding): RecyclerView.ViewHolder(itemRowBinding.root){
        fun bind(reportPostReason: ReportPostReason){
            itemRowBinding.checkBox.isChecked = bindingAdapterPosition == selectedPosition

            itemRowBinding.reasonText.text =
                when (appPreference.language) {
                    "hi" -> {
                        reportPostReason.hindi_content
                    }
                    else -> {
                        reportPostReason.content
                    }
                }

            itemRowBinding.checkBox.setOnClickListener {
                // Reassigning the observable property unchecks the previously selected row through
                // its rebind.
                selectedPosition = bindingAdapterPosition
                listener?.showMessage("${reportPostReason.id}")
            }
        }
    }
}
