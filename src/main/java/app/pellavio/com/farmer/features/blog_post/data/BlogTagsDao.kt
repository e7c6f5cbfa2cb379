/*
 * Gives Room access to the blog_tags table: clearAll empties it, getAllTags watches every row as
 * LiveData that Room emits again when the table changes, and insertTags adds or replaces rows by
 * id.
 */
package app.pellavio.com.farmer.features.blog_post.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns

@Dao
interface BlogTagsDao {

    @Query("DELETE FROM blog_tags")
    fun clearAll()


    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM blog_tags")
    fun getAllTags(): LiveData<List<BlogTag>>

    /**
     * On an id clash, REPLACE overwrites the existing row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<BlogTag>)

}
