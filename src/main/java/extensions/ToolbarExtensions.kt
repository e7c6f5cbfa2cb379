package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Gives a screen the activity's own toolbar: the action bar shown, with the back arrow.
 */
fun Fragment.setupDefaultToolbar() {
    (activity as? AppCompatActivity)?.supportActionBar?.apply {
        show()
        setDisplayHomeAsUpEnabled(true)
    }
}
