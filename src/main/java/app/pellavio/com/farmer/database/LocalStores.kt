/*
 * Reads and writes Room-managed tables through raw SQL and ContentValues instead of generated
 * DAOs. Every write goes through write, which runs inside one Room transaction on the writable
 * database; every observed read goes through observe, whose LiveData re-runs its query when the
 * invalidation tracker reports a change to its table. The cursor helpers look columns up by name
 * and throw when a name is missing.
 */
package app.pellavio.com.farmer.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.dao.ProductFileSource
import app.dao.ReportReasonStore
import app.dao.SearchTagStore
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.rest.response.ProductFileResponse
import app.pellavio.com.farmer.rest.response.ReportPostReason
import app.pellavio.com.farmer.rest.response.SearchTags
import cart.CartRepository

/*
 * The stores of AppDatabase that have no generated DAO: each reads and writes its own table of the
 * schema AppDatabase_Impl creates, and its LiveData follow that table.
 */

private fun <T> RoomDatabase.observe(table: String, sql: String, args: Array<Any?>, read: (Cursor) -> T): LiveData<T> =
    invalidationTracker.createLiveData(arrayOf(table), false) {
        // Runs on each refresh; use closes the cursor once read returns, so read must copy every
        // row out first, which is why each caller ends its sequence with toList or toCollection.
        query(sql, args).use(read)
    }

private fun RoomDatabase.write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit) {
    // Room's transaction wraps the block: an exception rolls back every write made in it and is
    // rethrown.
    runInTransaction { block(openHelper.writableDatabase) }
}

/**
 * SQL NULL becomes Kotlin null; getColumnIndexOrThrow throws IllegalArgumentException when the
 * cursor has no such column.
 */
private fun Cursor.str(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

class SearchTagStoreImpl(private val db: RoomDatabase) : SearchTagStore {
    override fun addSearchTag(searchTag: SearchTags) = db.write {
        // REPLACE on the key of id and type: a second tag with the same pair overwrites the first
        // row instead of failing.
        it.insert("SearchTags", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("id", searchTag.id)
            put("name", searchTag.name)
            put("type", searchTag.type)
            put("time", searchTag.time)
        })
    }

    override fun removeSearchTag(id: String) = db.write {
        it.delete("SearchTags", "type = ?", arrayOf(id))
    }

    override fun getSearchTags(search: String): LiveData<List<SearchTags>> =
        db.observe("SearchTags", "SELECT * FROM SearchTags WHERE type = ? ORDER BY time DESC", arrayOf(search)) { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                SearchTags(it.long("id"), it.str("name") ?: "", it.str("type") ?: "", it.long("time"))
            }.toCollection(ArrayList()) // an ArrayList, as Room's DAOs give: the search screen keeps it as one
        }
}

class ReportReasonStoreImpl(private val db: RoomDatabase) : ReportReasonStore {
    /**
     * All reasons go in within one transaction and replace rows with the same id; rows not in the
     * list stay, and an empty list changes nothing.
     */
    override fun setReportReasons(reasons: List<ReportPostReason>) = db.write { sql ->
        reasons.forEach { reason ->
            sql.insert("ReportPostReason", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("id", reason.id)
                put("created_at", reason.created_at)
                put("updated_at", reason.updated_at)
                put("hindi_content", reason.hindi_content)
                put("content", reason.content)
            })
        }
    }

    override fun getReportReasons(): LiveData<List<ReportPostReason>> =
        db.observe("ReportPostReason", "SELECT * FROM ReportPostReason", emptyArray()) { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                ReportPostReason().apply {
                    id = it.long("id")
                    created_at = it.str("created_at")
                    updated_at = it.str("updated_at")
                    hindi_content = it.str("hindi_content")
                    content = it.str("content")
                }
            }.toList()
        }

    override fun clear() = db.write { it.delete("ReportPostReason", null, null) }
}

class ProductFileSourceImpl(private val db: RoomDatabase) : ProductFileSource {
    override suspend fun uploadFile(productFileResponse: ProductFileResponse) = db.write {
        it.insert("ProductFileResponse", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("fName", productFileResponse.fName)
            put("fileUrl", productFileResponse.fileUrl)
        })
    }

    override fun resolveFileUrl(productFileId: String): String? =
        db.query("SELECT fileUrl FROM ProductFileResponse WHERE fName = ?", arrayOf(productFileId)).use {
            // One synchronous read, not observed; no matching row and a NULL fileUrl both give
            // null.
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        }
}

class CartStore(private val db: RoomDatabase) : CartRepository {
    override val cartItems: LiveData<List<Cart>> =
        db.observe("Cart", "SELECT * FROM Cart", emptyArray()) { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // Discount is read through isNull so a NULL stays null instead of becoming 0.
                val discount = it.getColumnIndexOrThrow("discount")
                // Arguments are positional, so their order follows Cart's constructor, not the
                // column order of the table.
                Cart(
                    it.long("id"), it.str("name"), it.str("imageUrl"),
                    it.getInt(it.getColumnIndexOrThrow("quantity")),
                    if (it.isNull(discount)) null else it.getFloat(discount),
                    it.getFloat(it.getColumnIndexOrThrow("actualPrice")),
                    it.getFloat(it.getColumnIndexOrThrow("price")),
                    it.str("productName") ?: "", it.str("brandName"), it.str("categoryName"),
                    it.long("vendorId"), it.long("productId")
                )
            }.toList()
        }

    override val cartCount: LiveData<Int>? =
        db.observe("Cart", "SELECT count(*) FROM Cart", emptyArray()) { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Makes the observers of the cart read the table again. */
    override suspend fun syncCart() {
        // Asks the tracker to check for changed tables without blocking the caller; the cart
        // LiveData re-query only when a change is found.
        db.invalidationTracker.refreshVersionsAsync()
    }

    override fun addItem(cart: Cart) = db.write {
        // REPLACE on id: adding an item whose id is already in the cart overwrites the whole row,
        // so quantity 2 then 1 leaves 1, not 3.
        it.insert("Cart", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
            put("id", cart.id)
            put("name", cart.name)
            put("imageUrl", cart.imageUrl)
            put("quantity", cart.quantity)
            put("discount", cart.discount)
            put("actualPrice", cart.actualPrice)
            put("price", cart.price)
            put("productName", cart.productName)
            put("brandName", cart.brandName)
            put("categoryName", cart.categoryName)
            put("vendorId", cart.vendorId)
            put("productId", cart.productId)
        })
    }

    /**
     * An id not in the table deletes nothing and raises no error.
     */
    override fun removeItem(id: Long) = db.write { it.delete("Cart", "id = ?", arrayOf<Any>(id)) }

    override fun clearCart() = db.write { it.delete("Cart", null, null) }

    override fun updateQuantity(id: Long, quantity: Int) = db.write {
        // Only the quantity column changes; when no row has that id nothing is written.
        it.update("Cart", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply { put("quantity", quantity) }, "id = ?", arrayOf<Any>(id))
    }
}
