/*
 * Backs an autocomplete dropdown with place predictions. The Filter sends each typed query through
 * PlacesAutocompleteHelper with the given PlacesClient and turns every prediction into a
 * PlaceDataModel of place id and full text. publishResults swaps that list into places. getCount,
 * getItem and getView all read places rather than ArrayAdapter's own storage, and rows reuse a
 * PlaceViewHolder kept in the view tag.
 */
package app.garrolio.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.PlaceDataModel
import app.pellavio.com.farmer.utilities.PlacesAutocompleteHelper
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceArrayAdapter(
    context: Context, private val layoutResId: Int, val placesClient: PlacesClient,
    val googlePlaceUtils: PlacesAutocompleteHelper
) : ArrayAdapter<PlaceDataModel>(context, layoutResId) {

    /**
     * Starts empty, so getCount is 0 until the first query returns; it is replaced whole in
     * publishResults.
     */
    private var places: ArrayList<PlaceDataModel> = ArrayList()

    private fun bindPlaceText(holder: PlaceViewHolder, places: ArrayList<PlaceDataModel>, position: Int){
        if (places.isNotEmpty()){
            holder.textView?.text = places[position].fullText
        }
    }

    override fun getItem(position: Int): PlaceDataModel? {
        return if (places.isEmpty()) null else places[position]
    }

    override fun getCount(): Int {
        return if (places.isEmpty()) 0 else places.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var row = convertView
        val holder: PlaceViewHolder

        if (row == null) {
            holder = PlaceViewHolder()
            row = LayoutInflater.from(context).inflate(layoutResId, parent, false)
            holder.textView = row.findViewById<View>(R.id.searchFullText) as TextView
            row.tag = holder
        } else {
            // A recycled row already carries its holder in the tag, so findViewById runs only when
            // a row is first inflated.
            holder = row.tag as PlaceViewHolder
        }

        bindPlaceText(holder, places, position)
        return row
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter calls performFiltering on a worker thread, so the prediction lookup
             * happens here. A null constraint returns results with no values and count 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                if (constraint != null) {
                    val filtered = ArrayList<PlaceDataModel>()
                    val predictions = googlePlaceUtils.getAutocompletePredictions(placesClient, constraint.toString())
                    for (prediction in predictions) {
                        val placeId = prediction.placeId
                        // The bold StyleSpan marks matched parts of the text, but toString drops
                        // the styling, so only plain text is stored.
                        val primaryText = prediction.getFullText(StyleSpan(Typeface.BOLD)).toString()
                        filtered.add(PlaceDataModel(placeId, primaryText))
                    }
                    results.values = filtered
                    results.count = filtered.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // places is replaced only when values is an ArrayList. A null constraint leaves
                // values null, so the previous suggestions stay in places while
                // notifyDataSetInvalidated is sent.
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceDataModel>)?.let { places = it }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    class PlaceViewHolder {
        var textView: TextView? = null
    }
}
