/*
 * A dialog sheet that explains what four colours mean. It fills a heading and a recycler list with
 * a fixed set of entries built from resources. Each entry holds a resolved colour int, a colour
 * name and a text explaining that colour. The list goes to an adapter that uses a diff callback
 * and a single view type. onCreate sets the sheet style, and onDestroyView detaches the adapter
 * before the base teardown.
 */
package app.pellavio.com.farmer.features.prakshep.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.BottomSheetHeadingItemListBinding as FragmentBottomSheetHeadingItemListBinding
import app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor
import obnovex.MeaningOfColorDiffCallback
import app.list.ItemListAdapter
import app.farmer.viewholders.ViewHolderTypes

class MeaningOfColorBottomSheet : PrakshepHiltBaseFragment4<FragmentBottomSheetHeadingItemListBinding>() {

    companion object {
        fun newInstance() = MeaningOfColorBottomSheet()

    }

    override fun setupViews() {

        binding.headingText.text = getString(R.string.meaning_of_color_text)
        // The recycler view lives inside a nested binding, the recycler container.
        val meaningOfColorRecyclerList: RecyclerView = binding.recyclerContainer.recyclerView
        meaningOfColorRecyclerList.layoutManager = LinearLayoutManager(requireContext())
        // The view type id is fixed, so every row is drawn with the meaning-of-colour holder.
        val meaningOfColorRecyclerAdapter = ItemListAdapter(
            MeaningOfColorDiffCallback(),
            ViewHolderTypes.ViewType.MEANING_OF_COLOR_VH.id
        )
        meaningOfColorRecyclerList.adapter = meaningOfColorRecyclerAdapter
        // Array order is display order: red, green, yellow, then grey. Each colour is resolved
        // against the current context.
        val colorList = arrayOf(
            MeaningOfColor(
                ContextCompat.getColor(requireContext(), R.color.red_error),
                getString(R.string.red_text), getString(R.string.meaning_of_color_red)
            ),
            MeaningOfColor(
                ContextCompat.getColor(requireContext(), R.color.green_0B8040),
                getString(R.string.green_text), getString(R.string.meaning_of_color_green)
            ),
            MeaningOfColor(
                ContextCompat.getColor(requireContext(), R.color.yellow_f9de57),
                getString(R.string.yellow_text), getString(R.string.meaning_of_color_yellow)
            ),
            MeaningOfColor(
                ContextCompat.getColor(requireContext(), R.color.grey_C3C3C3),
                getString(R.string.grey_text), getString(R.string.meaning_of_color_grey)
            ),
        ).asList()

        // A fresh list copy is submitted so the adapter's diff callback compares against its own
        // snapshot.
        meaningOfColorRecyclerAdapter.submitList(colorList.toList())

        binding.closeButton.setOnClickListener { this@MeaningOfColorBottomSheet.dismissSheet(it) }


    }

    private fun dismissSheet(view: View) {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onDestroyView() {
        // Clearing the adapter drops the recycler's hold on it. This runs before
        // super.onDestroyView, so the binding is used before the base class tears the view down.
        binding.recyclerContainer.recyclerView.adapter = null
        super.onDestroyView()

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBottomSheetHeadingItemListBinding
        get() = FragmentBottomSheetHeadingItemListBinding::inflate
    override val screenName: String
        get() = "BottomsheetMeaningOfColor"

}
