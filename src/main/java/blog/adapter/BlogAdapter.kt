/*
 * Binds Blog items for a list adapter built with a SeldaNorCallback and the BLOG_VH view type id.
 * Each bind first passes the adapter's click listener, screen name and, when set, extraInfo and
 * template to the holder.
 */
package blog.adapter

import app.pellavio.com.farmer.features.blog_post.data.Blog
import app.pellavio.com.farmer.rest.response.TemplateData
import seldanor.SeldaNorCallback
import callbacks.ImageBinder
import app.list.ItemListAdapter
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes

class BlogAdapter : ItemListAdapter<Blog>(SeldaNorCallback(), ViewHolderTypes.ViewType.BLOG_VH.id) {

    var extraInfo: ImageBinder? = null
    var template: TemplateData? = null

    override fun onBindViewHolder(
        viewholder: BaseViewHolder<Any>,
        position: Int
    ) {
        viewholder.setClickListener(this.clickListener)
        viewholder.setScreenName(this.screenName.orEmpty())
        extraInfo?.let {
            viewholder.setCallback(it)
        }
        template?.let {
            viewholder.setTemplate(it)
        }
        // Reads the item at the holder's current binding position instead of the passed position,
        // after every setter above, so the holder is configured before bindData runs.
        viewholder.bindData(getItem(viewholder.bindingAdapterPosition))
    }
}
