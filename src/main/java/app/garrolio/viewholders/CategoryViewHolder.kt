/*
 * Binds one category into a filter chip. The display name goes into the label, and bindCategory
 * either loads the category image or shows a one-letter placeholder, switching the two views so
 * only one is visible. The item layout gets the shared click listener, with the category id and
 * display name stored as tags for the handler.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.farmer.viewholders.BaseViewHolder
import app.catalog.CategoriesQuery
import databinding.GarrolioFilterBinding
import app.fresco.ImageRequest
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewHolder(private val binding: GarrolioFilterBinding) :
    BaseViewHolder<CategoriesQuery.CategoriesCategory>(binding.root) {

    override fun bindData(data: CategoriesQuery.CategoriesCategory?) {
        data?.let {
            with(binding) {
                // A null data or null node returns without touching the views, so earlier text,
                // image and tags stay in place.
                data.node?.let { category ->
                    filterName.text = category.appDisplayName
                    bindCategory(this, category)
                    itemLayout.apply {
                        setOnClickListener(clickListener)
                        setTag(R.id.category_id, category.id)
                        setTag(R.id.category_name, category.appDisplayName)
                    }
                }
            }
        }
    }

    private fun bindCategory(itemBinding: GarrolioFilterBinding, category: CategoriesQuery.CategoriesNode) {
        // The elvis branch runs only when imageUrl is null, because let returns Unit otherwise; an
        // empty URL string still goes to loadCategoryImage.
        category.imageUrl?.let {
            loadCategoryImage(itemBinding, it)
        } ?: showInitialLetter(itemBinding, category)
    }

    private fun loadCategoryImage(itemBinding: GarrolioFilterBinding, imageUrl: String) {
        itemBinding.filterImage.visibility = View.VISIBLE
        itemBinding.placeholder.visibility = View.GONE
        // The bind is launched in a new CoroutineScope on Dispatchers.IO, so loadCategoryImage
        // returns before the image request is made.
        CoroutineScope(Dispatchers.IO).launch {
            imageLoader.bindFrescoImage(
                itemBinding.filterImage,
                ImageRequest(imageUrl)
            )
        }
    }

    private fun showInitialLetter(
        itemBinding: GarrolioFilterBinding,
        category: CategoriesQuery.CategoriesNode
    ) {
        with(itemBinding) {
            filterImage.visibility = View.GONE
            placeholder.visibility = View.VISIBLE
            // An empty display name throws NoSuchElementException and falls back to the first
            // character of name.
            placeholder.text = try {
                (category.appDisplayName ?: category.name).first().toString()
            } catch (e: NoSuchElementException) {
                // take(1) gives an empty string when name is also empty, so the placeholder is
                // left blank and nothing throws.
                category.name.take(1)
            }
        }
    }

}
