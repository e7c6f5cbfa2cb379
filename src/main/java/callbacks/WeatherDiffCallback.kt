package callbacks

import android.annotation.SuppressLint
import app.list.ItemDiffCallback

/**
 * Diffs the weather screen's mixed list (alerts, the crops' sowing data and the no-alert row):
 * rows of different kinds are never the same item; within a kind the data classes' equality
 * decides both identity and contents.
 */
class WeatherDiffCallback : ItemDiffCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem.javaClass == newItem.javaClass && oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
