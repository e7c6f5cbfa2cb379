/*
 * Binds one home-feed card that shows images from community disease posts and a row of action
 * buttons. bindData turns the untyped model into Results, re-reads its data as an array of
 * CommunityPost, and flattens every post's images into one adapter list. The view-more link and
 * each action button get the shared clickListener, with the card's deep link and view type
 * attached as tags.
 */
package app.home.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.JsonUtils
import com.google.gson.Gson
import databinding.FenbeRioBinding
import belrotra.adapter.CropDiseaseImagesAdapter

class CommunityDiseaseViewHolder(private val binding: FenbeRioBinding) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(model: Any?) {
        model?.let {
            val results = JsonUtils.convertResponse(model, Results::class.java)
            // When data is null, every view keeps whatever it showed from its last bind.
            val data = results.data ?: return
            val gson = Gson()
            // The tree must be a JSON array. Gson's asJsonArray throws IllegalStateException for
            // an object or a primitive.
            val communityPosts = gson.fromJson(
                gson.toJsonTree(data).asJsonArray,
                Array<CommunityPost>::class.java
            ).toList()
            val binding = binding
            val heading = titleResolver.resolveTitle(results.metadata)
            binding.heading.text = heading ?: ""
            // The group's visibility is set in both branches because a reused holder may still
            // have it shown or hidden from an earlier bind.
            if (communityPosts.isEmpty()) {
                binding.moreDiseaseGroup.visibility = View.GONE
            } else {
                bindDiseaseList(binding, communityPosts)
            }
            setupLinkView(binding.viewMoreButton, results)
            val actionsBinding = binding.actionsContainer
            actionsBinding.cropDiseaseButton.setButtonText(
                actionsBinding.cropDiseaseButton.context.getString(
                    R.string.diseases_in_crop,
                    crop?.displayName
                )
            )
            val chatButton = actionsBinding.askExpertButton
            setupLinkView(actionsBinding.cropDiseaseButton, results)
            setupLinkView(actionsBinding.captureImageButton, results)
            setupLinkView(chatButton, results)
        }
    }

    private fun setupLinkView(view: View, results: Results) {
        view.setOnClickListener(clickListener)
        view.setTag(R.id.deepLink, results.metadata?.deepLink)
        view.setTag(R.id.view_type, results.viewType)
    }

    /**
     * Builds two outputs: the image strings in post order, and a map from each image to the id of
     * the post it came from. If two posts share an image, the list holds it twice but the map
     * keeps the later post's id. For example, post 5 [a, b] and post 7 [b] give [a, b, b] and
     * {a=5, b=7}.
     */
    private fun bindDiseaseList(binding: FenbeRioBinding, list: List<CommunityPost>) {
        val diseaseList = ArrayList<String>()
        val map = HashMap<String, Long>()
        var id = -1L
        list.forEach {
            id = it.id
            val attachments = it.attachments.images
            attachments.forEach { file ->
                diseaseList.add(file)
                map[file] = id
            }
        }
        binding.imageRecyclerView.adapter =
            CropDiseaseImagesAdapter(diseaseList, false, true, map, clickListener)
        binding.moreDiseaseGroup.visibility = View.VISIBLE
    }
}
