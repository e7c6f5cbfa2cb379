/*
 * Debounces text edits: each edit cancels the pending coroutine and starts a new one, so the
 * callback only receives text after 300 ms with no further edits.
 */
package b8

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTextWatcher(
        lifecycle: Lifecycle,
        private val onDebounceTextChange: (String) -> Unit
) : TextWatcher {

    private val lifecycleScope: LifecycleCoroutineScope = lifecycle.coroutineScope
    val debounceMillis = 300L

    /**
     * Checked with isInitialized before cancelling, because no job exists until the first edit.
     */
    lateinit var job: Job

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Example: keys typed at 0, 100 and 200 ms cancel the first two jobs, so the callback
        // fires once, near 500 ms, with all three characters.
        if (::job.isInitialized) job.cancel()
        job = lifecycleScope.launch {
            // A null Editable launches a job that does nothing.
            editable?.toString()?.let {
                delay(debounceMillis)
                onDebounceTextChange(it)
            }
        }
    }
}
