package app.pellavio.com.farmer.features.community.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The likes the user gave community posts, kept until the server has them.
 */
@Dao
interface CommunityLikeDao {

    @Query("DELETE FROM CommunityLikes WHERE observe=:observe")
    fun deleteObserveLikes(observe: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLikes(likes: CommunityLikes)

    @Query("SELECT * from CommunityLikes WHERE lock=:lock")
    fun getLikesByLock(lock: Boolean): List<CommunityLikes>

    @Query("SELECT * from CommunityLikes WHERE postId=:postId")
    fun observeLikeByPostId(postId: Long): LiveData<CommunityLikes>

    @Query("SELECT * from CommunityLikes WHERE observe=:observe")
    fun observeLikesByObserve(observe: Boolean): LiveData<List<CommunityLikes>>
}
