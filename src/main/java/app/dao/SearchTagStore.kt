/*
 * Contract for adding search tags, removing one by id, and observing tags for a search string.
 */
package app.dao

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.rest.response.SearchTags

interface SearchTagStore {
    fun addSearchTag(searchTag: SearchTags)

    fun removeSearchTag(id: String)

    fun getSearchTags(search: String): LiveData<List<SearchTags>>
}
