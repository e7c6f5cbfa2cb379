package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom {
    companion object {
        /**
         * Executes the {@param callable} and returns its result.
         *
         * @param db The database.
         * @param inTransaction True if it is a transaction, false otherwise.
         * @param callable The callable to execute.
         *
         * @return The result of the callable.
         */
        @JvmStatic
        @Suppress("BlockingMethodInNonBlockingContext")
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // When both checks pass, the callable runs directly in the caller's context with no
            // dispatcher switch.
            if (db.z() && db.t()) {
                return callable.call()
            }
            // An enclosing transaction's dispatcher wins, so nested calls stay on it; otherwise
            // inTransaction picks between two dispatchers.
            val transactionDispatcher =
                coroutineContext[TransactionElement]?.transactionDispatcher
                    ?: if (inTransaction) o_2.b(db) else o_2.a(db)
            return withContext(transactionDispatcher) {
                callable.call()
            }
        }
    }
}
