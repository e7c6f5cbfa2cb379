/*
 * Forwards each news request to NewsRepository and returns the repository's LiveData unchanged, so
 * the caller observes the result. The list and detail calls emit a status code, which the pager
 * fragment compares with 200, paired with an optional body; the two count calls emit an optional
 * Int.
 */
package app.pellavio.com.farmer.features.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.news.data.News
import app.pellavio.com.farmer.rest.response.MasterEntity
import news.NewsRepository

class NewsViewModel(private val newsRepository: NewsRepository) : ViewModel() {

    fun loadNews(page: Int, pageSize: Int): LiveData<Pair<Int, MasterEntity<List<News>>?>> {
        return newsRepository.loadNewsPage(page, pageSize)
    }

    fun loadNewsByCategory(
        newsCategoryId: Long,
        page: Int,
        pageSize: Int
    ): LiveData<Pair<Int, MasterEntity<List<News>>?>> {
        return newsRepository.loadNewsByCategory(newsCategoryId, page, pageSize)
    }


    fun loadNewsDetail(newsId: Long): LiveData<Pair<Int, News?>> {
        return newsRepository.loadNewsById(newsId)
    }


    /**
     * Returns whatever count sendNewsAction emits for the given id.
     */
    fun getLikeCount(id: Long): LiveData<Int?> {
        return newsRepository.sendNewsAction(id)
    }

    fun updateShareCount(id: Long): LiveData<Int?> {
        return newsRepository.sendNewsUpdate(id)
    }


}
