/*
 * Room queries for the CROP table: clearing it, inserting crops that overwrite rows sharing a key,
 * and reading all rows once or as LiveData.
 */
package app.pellavio.com.farmer.features.crop.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CropDao {

    @Query("DELETE FROM CROP")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cropList: List<Crop>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cropList: List<Crop>)

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete instead of
     * leaving the table empty.
     */
    @Transaction
    fun replaceAll(cropList: List<Crop>) {
        deleteAll()
        insertAll(cropList)
    }

    @Query("SELECT * FROM CROP")
    fun observeCrops(): LiveData<List<Crop>>

    @Query("SELECT * FROM CROP")
    fun getCrops(): List<Crop>

}
