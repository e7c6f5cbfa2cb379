/*
 * Renders a titled card holding a list of either the user's own policies or the group insurance
 * products on offer. bindData converts the untyped payload into Results, always sets the heading
 * from its metadata, and then either hides the inner RecyclerView when there is no data or lets
 * renderContent choose the row type from response.viewType. The items arrive as loosely typed
 * data, so each branch round-trips them through Gson into a typed array before giving them to a
 * fresh ItemListAdapter that shares this holder's click listener and screen name.
 */
package app.selbenia.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selbenia.diff.GroupInsuranceProductDiffCallback
import app.selbenia.diff.UserPolicyDiffCallback
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import app.list.ItemListAdapter
import com.google.gson.Gson
import databinding.ListWithHeaderInsuranceBinding
import app.home.cards.CardType

class PolicyListVH(private val binding: ListWithHeaderInsuranceBinding): BaseViewHolder<Any>(binding.root) {

    override fun bindData(data: Any?) {
        if (data != null) {
            val response = JsonUtils.convertResponse(data, Results::class.java)
            bindTitle(response)
            if (response.data != null) {
                showList()
                renderContent(response)
            } else {
                hideList()
            }
        }
    }

    private fun renderContent(response: Results){
        response.data?.let {
            binding.recyclerView.apply {
                // Card types other than the two handled below still get a layout manager and stay
                // visible, but no adapter is attached.
                layoutManager = LinearLayoutManager(context)
                // valueOf throws if viewType is not exactly the name of a CardType constant.
                when(CardType.valueOf(response.viewType)){

                    CardType.MY_POLICIES -> {
                        val gson = Gson()
                        // asJsonArray throws if the data does not serialize to a JSON array.
                        val jsonArray = gson.toJsonTree(it).asJsonArray
                        val list = gson.fromJson(jsonArray, Array<UserPolicy>::class.java).toList()
                        showList()
                        ItemListAdapter(UserPolicyDiffCallback(), ViewHolderTypes.ViewType.USER_POLICIES.id).apply {
                            adapter = this
                            clickListener  = this@PolicyListVH.clickListener
                            screenName = this@PolicyListVH.screenName
                            // Only the first policy is shown
                            if (list.isNotEmpty()) {
                                submitList(list.subList(0, 1).toMutableList())
                            }
                        }
                    }
                    CardType.GROUP_INSURANCE ->{
                        val gson = Gson()
                        val jsonArray = gson.toJsonTree(it).asJsonArray
                        val list = gson
                            .fromJson(jsonArray, Array<GroupInsuranceProduct>::class.java).toList()
                        // An empty product array hides the list instead of showing an empty card
                        // body.
                        if(list.isEmpty()){
                            hideList()
                        }else {
                            showList()
                            addDivider()
                            ItemListAdapter(GroupInsuranceProductDiffCallback(), ViewHolderTypes.ViewType.GROUP_INSURANCE_POLICY.id).apply {
                                adapter = this
                                clickListener  = this@PolicyListVH.clickListener
                                screenName = this@PolicyListVH.screenName
                                submitList(list.toMutableList())
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Adds a vertical divider and swaps in the divider_16 drawable only when it resolves; if
     * getDrawable returns null the decoration keeps its default drawable. Each call adds another
     * decoration to the view.
     */
    fun RecyclerView.addDivider(){
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.divider_16)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        addItemDecoration(dividerItemDecoration)
    }

    private fun bindTitle(response: Results){
        binding.heading.apply {
            // A null title from the inherited titleResolver becomes an empty heading.
            text = titleResolver.resolveTitle(response.metadata).orEmpty()
        }
    }

    private fun showList(){
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun hideList(){
        binding.recyclerView.visibility = View.GONE
    }

}
