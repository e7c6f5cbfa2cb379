/*
 * Room DAO for the BlogLikes table: deletes and reads rows by their observe or lock flag, and
 * returns LiveData that Room re-queries when the table changes.
 */
package app.pellavio.com.farmer.features.blog_post.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The likes the user gave blogs, kept until the server has them.
 */
@Dao
interface BlogLikeDao {

    @Query("DELETE FROM BlogLikes WHERE observe=:observe")
    fun deleteObserveLikes(observe: Boolean)

    @Query("SELECT * from BlogLikes WHERE lock=:loc")
    fun getLikesByLock(loc: Boolean): List<BlogLikes>

    /**
     * REPLACE on blog_id: a newer like for the same blog overwrites the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blogLikes: BlogLikes)

    @Query("SELECT * from BlogLikes WHERE observe=:observee")
    fun observeLikes(observee: Boolean): LiveData<List<BlogLikes>>

    @Query("SELECT * from BlogLikes WHERE blog_id=:blogId")
    fun observeLike(blogId: Long): LiveData<BlogLikes>
}
