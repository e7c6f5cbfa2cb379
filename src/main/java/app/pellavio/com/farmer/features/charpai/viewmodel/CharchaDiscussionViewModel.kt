/*
 * Gives the discussion screens their discussion and comment operations by passing each call
 * straight to CommunityRepository. It keeps no state of its own, so each method returns exactly
 * what the repository returns.
 */
package app.pellavio.com.farmer.features.charpai.viewmodel

import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.community.data.CommunityComments
import community.repository.CommunityRepository

class CharchaDiscussionViewModel(private val charchaDiscussionRepository: CommunityRepository) :
    ViewModel() {
    fun getDiscussions() = charchaDiscussionRepository.fetchCharchaDiscussions()
    /**
     * Comments are loaded page by page, and page and limit reach the repository unchanged.
     */
    fun loadComments(id: Long, page: Int, limit: Int) =
        charchaDiscussionRepository.fetchCommunityComments(id, page, limit)

    fun loadDiscussion(id: Long) = charchaDiscussionRepository.fetchCharchaDiscussion(id)
    fun deleteDiscussion(id: Long) = charchaDiscussionRepository.deleteDiscussion(id)
    fun postComment(id: Long, communityComments: CommunityComments) =
        charchaDiscussionRepository.addComment(id, communityComments)

    fun deleteComment(id: Long) = charchaDiscussionRepository.deleteComment(id)
}
