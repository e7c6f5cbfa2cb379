/*
 * Wraps an optional map from tag id to BlogTag, null by default.
 */
package app.pellavio.com.farmer.rest.response

import app.pellavio.com.farmer.features.blog_post.data.BlogTag

data class TemplateData(
        val tagsMap: HashMap<Long, BlogTag>? = null
)
