package app.pellavio.com.farmer.activity

import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.community.data.QueryStatus
import kotlinx.coroutines.delay

// Waits briefly, then moves the list back to its first item if it has any.
internal object ScrollToTopCoroutine {
    suspend operator fun invoke(cQueriesList: ArrayList<QueryStatus>,recyclerView: RecyclerView){
        delay(100L)
        // The size is read after the 100 ms wait, so items added or removed during it count.
        if (cQueriesList.size  > 0) {
            recyclerView.scrollToPosition(0)
        }
    }
}
