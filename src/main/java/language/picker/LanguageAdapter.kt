/*
 * Shows languages as selectable rows and reports the chosen language code through the listener.
 * onCreateViewHolder captures the context and activity that binding later reads. onBindViewHolder
 * fills the text and colours from the Language's resource ids and marks the row whose position
 * equals selectedPosition. A click stores that row's position, and the observer rebinds the old
 * and new rows before the code is passed on.
 */
package language.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueListener
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponent
import app.pellavio.com.farmer.utilities.AppUtilities
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.LanguageChoicesBinding
import language.Language
import kotlin.properties.Delegates

class LanguageAdapter(
    private val languages: List<Language>,
    private val languageListener: ValueListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    // Rebinds both the newly selected row and the previously selected one.
    var selectedPosition by
        Delegates.observable(-1) { _, old, new ->
            notifyItemChanged(new)
            notifyItemChanged(old)
        }

    private lateinit var viewModel: AppUtilities
    private fun initViewModel() {
        viewModel = EntryPointAccessors
            .fromActivity(activity, AppComponent::class.java)
            .getUtility()
    }

    inner class LanguageViewHolder(val binding: LanguageChoicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onLanguageClicked(
        holder: LanguageViewHolder, selectedLanguage: Language, it: View?
    ) {
        /**
         * Reads the holder's adapter position at click time rather than the bound position, so it
         * stays right if rows shift. The setter rebinds both affected rows before the listener
         * runs.
         */
        selectedPosition = holder.bindingAdapterPosition
        languageListener.onValue(selectedLanguage.langCode)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        val binding = holder.binding
        // Only the selected row shows the icon. With selectedPosition 2, row 2 is VISIBLE and
        // every other row is GONE. At the starting value -1, no row matches.
        binding.selectedIcon.visibility =
            if (holder.bindingAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
        binding.languageText.apply {
            text = context.getString(language.languageName)
            setTextColor(ContextCompat.getColor(context, language.textColor))
        }
        binding.englishText.apply {
            text = context.getString(language.englishName)
            setTextColor(ContextCompat.getColor(context, language.textColor))
        }
        binding.container.setBackgroundTintList(binding.container.context.resources.getColorStateList(language.backgroundColor))
        // The listener is set again on every bind, so a recycled view reports the language it
        // currently shows.
        binding.container.setOnClickListener {
            onLanguageClicked(holder, language, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LanguageViewHolder {
        context = parent.context
        // Unwraps the parent's context to its activity; the cast throws if that activity is not a
        // FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding = LanguageChoicesBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        initViewModel()
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int = languages.size

}
