/*
 * Renders one home-feed section. The untyped item is converted to Results, the heading comes from
 * titleResolver, and the view-more button is tagged with the section's deep link and view type.
 * bindList matches viewType to a CardType name and fills a horizontal RecyclerView. Most list
 * types turn data back into a Gson JSON array, read it as a typed array and hand it to an
 * ItemListAdapter with a matching diff callback and item view type id. showViewMore and
 * showEmptyState toggle the same three views in opposite ways, and the empty state shows a message
 * from getEmptyMessage.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import melvalio.ui.MelvaLioAdapter
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes.ViewType
import app.home.cards.CardType
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.prakshep.data.Farm
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.weather.data.WeatherDailyForecast
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import app.list.ItemListAdapter
import weather.TodayForecastAdapter
import com.google.gson.Gson
import databinding.ListWithHeaderButtonBinding
import obnovex.FarmDiffCallback
import diffutil.SeldaNorCallback
import diffutil.CommunityPostDiffCallback
import diffutil.ProductDiffCallback
import diffutil.UserDiffCallback

class ResultsViewHolder(private val binding: ListWithHeaderButtonBinding) :
    BaseViewHolder<Any>(binding.root) {
    override fun bindData(data: Any?) {
        data?.let {
            // JsonUtils.convertResponse maps the raw item onto Results. The list code and the
            // empty-state code below both read viewType, data and metadata from this object.
            val resultObj = JsonUtils.convertResponse(it, Results::class.java)
            bindTitle(binding, resultObj)
            // The button is tagged before the data check, so it carries the deep link and view
            // type even when showEmptyState hides it.
            binding.viewMoreButton.setOnClickListener(clickListener)
            binding.viewMoreButton.setTag(R.id.deepLink, resultObj.metadata?.deepLink)
            binding.viewMoreButton.setTag(R.id.view_type, resultObj.viewType)
            // Null data goes straight to the empty state. An empty but non-null list is judged per
            // card type inside bindList.
            resultObj.data?.let {
                // Calling showViewMore first leaves the list and button visible for any type that
                // bindList does not switch back to the empty state, such as an empty blog or
                // community list.
                showViewMore(binding)
                bindList(binding, resultObj)
            } ?: run {
                showEmptyState(binding, resultObj)
            }
        }
    }

    private fun bindTitle(binding: ListWithHeaderButtonBinding, results: Results) {
        // A null title from the resolver becomes an empty heading.
        binding.heading.text = titleResolver.resolveTitle(results.metadata).orEmpty()
    }

    /**
     * Exact inverse of showEmptyState: the list and button are shown and the no-record text is
     * hidden.
     */
    private fun showViewMore(binding: ListWithHeaderButtonBinding) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.viewMoreButton.visibility = View.VISIBLE
        binding.viewMoreButton.text = context.getString(R.string.view_more)
        binding.noRecordText.visibility = View.GONE
    }

    private fun bindList(binding: ListWithHeaderButtonBinding, resultObj: Results) {
        resultObj.data?.run {
            val recyclerView = binding.recyclerView
            // A new horizontal, non-reversed layout manager is attached on every bind.
            val layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            recyclerView.layoutManager = layoutManager
            // Enum valueOf throws IllegalArgumentException when viewType matches no CardType name.
            when (CardType.valueOf(resultObj.viewType)) {
                CardType.BLOG_POST_LIST -> {
                    val gson = Gson()
                    // Round-tripping data through a Gson tree lets it be read as typed Blog
                    // objects. asJsonArray throws IllegalStateException when data is not a JSON
                    // array.
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val blogs = gson.fromJson(jsonArray, Array<Blog>::class.java).toList()
                    showViewMore(binding)
                    // The adapter gets the click listener and screen name before submitList, the
                    // same sequence the community, product, user and farm branches use.
                    val adapter =
                        ItemListAdapter(
                            SeldaNorCallback(),
                            ViewType.USER_CROPS_EXPERT_POST.id
                        )
                    recyclerView.adapter = adapter
                    adapter.clickListener = clickListener
                    adapter.screenName = screenName
                    adapter.submitList(blogs.toMutableList())
                }
                CardType.COMMUNITY_POST -> {
                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val posts =
                        gson.fromJson(jsonArray, Array<CommunityPost>::class.java).toList()
                    // There is no emptiness check here, so an empty array gives a visible, empty
                    // list under the view-more button that bindData already showed.
                    val adapter =
                        ItemListAdapter(
                            CommunityPostDiffCallback(),
                            ViewType.USER_CROPS_NEARBY_POST.id
                        )
                    recyclerView.adapter = adapter
                    adapter.clickListener = clickListener
                    adapter.screenName = screenName
                    adapter.submitList(posts.toMutableList())
                }
                CardType.PRODUCTS -> {
                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val products =
                        gson.fromJson(jsonArray, Array<Product>::class.java).toList()
                    // toList never returns null, so this is only an emptiness test. For example,
                    // data of [] shows the no_product_available message.
                    if (!products.isNullOrEmpty()) {
                        showViewMore(binding)
                        val adapter =
                            ItemListAdapter(
                                ProductDiffCallback(),
                                ViewType.USER_CROPS_PRODUCTS.id
                            )
                        recyclerView.adapter = adapter
                        adapter.clickListener = clickListener
                        adapter.screenName = screenName
                        adapter.submitList(products.toMutableList())
                    } else {
                        showEmptyState(binding, resultObj)
                    }
                }
                CardType.PEOPLE -> {
                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val users = gson.fromJson(jsonArray, Array<User>::class.java).toList()
                    // Same pattern as products: an empty array shows no_nearby_users.
                    if (!users.isNullOrEmpty()) {
                        showViewMore(binding)
                        val adapter =
                            ItemListAdapter(UserDiffCallback(), ViewType.USER_CROPS_NEARBY_FARMERS.id)
                        recyclerView.adapter = adapter
                        adapter.clickListener = clickListener
                        adapter.screenName = screenName
                        adapter.submitList(users.toMutableList())
                    } else {
                        showEmptyState(binding, resultObj)
                    }
                }
                CardType.WEATHER -> {
                    // Weather is read as one WeatherDailyForecast object rather than an array, and
                    // TodayForecastAdapter is built from that object.
                    val weather = resultObj.data?.let {
                        JsonUtils.convertResponse(it, WeatherDailyForecast::class.java)
                    }
                    weather?.run {
                        showViewMore(binding)
                        binding.recyclerView.setBackgroundResource(R.drawable.ic_weather_background)
                        recyclerView.adapter = TodayForecastAdapter(this)
                    } ?: run {
                        // Reached only when weather is null, because the run block above ends in
                        // an assignment and so yields Unit.
                        showEmptyState(binding, resultObj)
                    }
                }
                CardType.DEHAAT_CENTRE -> {
                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val centres =
                        gson.fromJson(jsonArray, Array<MelvaLio>::class.java).toList()
                    if (!centres.isNullOrEmpty()) {
                        showViewMore(binding)
                        // Centres are handed over as an ArrayList copy with the screen name, and
                        // this branch sets no click listener on the adapter.
                        recyclerView.adapter = MelvaLioAdapter(
                            ArrayList(centres),
                            screenName
                        )
                    } else {
                        showEmptyState(binding, resultObj)
                    }
                }
                CardType.FARM -> {
                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(resultObj.data).asJsonArray
                    val farms =
                        gson.fromJson(jsonArray, Array<Farm>::class.java).toList()
                    if (!farms.isNullOrEmpty()) {
                        showViewMore(binding)
                        val adapter =
                            ItemListAdapter(FarmDiffCallback(), ViewType.MY_FARM_FEED.id)
                        recyclerView.adapter = adapter
                        adapter.clickListener = clickListener
                        // Only the farm adapter also gets labels, passed as labelMap.
                        adapter.labelMap = labels
                        adapter.screenName = screenName
                        adapter.submitList(farms.toMutableList())
                    } else {
                        showEmptyState(binding, resultObj)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Hides the list and button and shows the per-type message. It is reached from bindData when
     * data is null, and from bindList when a parsed list or the weather result is empty.
     */
    private fun showEmptyState(binding: ListWithHeaderButtonBinding, resultObj: Results) {
        binding.recyclerView.visibility = View.GONE
        binding.viewMoreButton.visibility = View.GONE
        binding.noRecordText.visibility = View.VISIBLE
        binding.noRecordText.text = getEmptyMessage(resultObj)
    }

    /**
     * BLOG_POST_LIST and COMMUNITY_POST share one message, and FARM and any other type fall to
     * no_records. As in bindList, valueOf throws for a viewType with no matching name.
     */
    private fun getEmptyMessage(resultObj: Results): String {
        return when (CardType.valueOf(resultObj.viewType)) {
            CardType.BLOG_POST_LIST -> {
                context.getString(R.string.currently_there_are_no_posts)
            }
            CardType.PRODUCTS -> {
                context.getString(R.string.no_product_available)
            }
            CardType.PEOPLE -> {
                context.getString(R.string.no_nearby_users)
            }
            CardType.COMMUNITY_POST -> {
                context.getString(R.string.currently_there_are_no_posts)
            }
            CardType.WEATHER -> {
                context.getString(R.string.currently_there_is_no_weather_data)
            }
            CardType.DEHAAT_CENTRE -> {
                context.getString(R.string.no_dehaat_centre_available_near_you)
            }
            else -> {
                context.getString(R.string.no_records)
            }
        }
    }
}
