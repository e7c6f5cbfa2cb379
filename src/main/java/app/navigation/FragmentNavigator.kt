package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.pellavio.com.farmer.R
import javax.inject.Inject

/**
 * Opens the fragment named by a screen tag (see FragmentTags) in the activity's fragment
 * container, adding it or replacing the current one, on the back stack or not, as the
 * FragmentTransactionData says.
 */
class FragmentNavigator @Inject constructor() {

    /** A new fragment for the tag with the bundle as its arguments, or null for an unknown tag. */
    fun createFragment(tag: String, bundle: Bundle? = null): Fragment? {
        val className = FragmentTags.classNames[tag] ?: return null
        return try {
            (Class.forName(className).getDeclaredConstructor().newInstance() as Fragment).apply {
                arguments = bundle
            }
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
    }

    fun navigate(from: FragmentActivity, transactionData: FragmentTransactionData) =
        performTransaction(from, transactionData)

    fun openFragment(from: FragmentActivity, transactionData: FragmentTransactionData) =
        performTransaction(from, transactionData)

    fun showFragment(from: FragmentActivity, transactionData: FragmentTransactionData) =
        performTransaction(from, transactionData)

    fun attachFragment(from: FragmentActivity, transactionData: FragmentTransactionData) =
        performTransaction(from, transactionData)

    /** Runs the transaction; false when the tag names no fragment this build can open. */
    fun performTransaction(from: FragmentActivity, transactionData: FragmentTransactionData): Boolean {
        val manager = from.supportFragmentManager
        // A screen that may not be recreated stays as it is when it is already there.
        if (!transactionData.canRecreate && manager.findFragmentByTag(transactionData.fragmentTag) != null) return true
        val fragment = createFragment(transactionData.fragmentTag, transactionData.bundle) ?: return false
        if (transactionData.clearStack) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        manager.beginTransaction().apply {
            if (transactionData.showAnimation) {
                setCustomAnimations(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }
            if (transactionData.isAdd) {
                add(R.id.frag_container, fragment, transactionData.fragmentTag)
            } else {
                replace(R.id.frag_container, fragment, transactionData.fragmentTag)
            }
            if (transactionData.addToBackStack) {
                addToBackStack(transactionData.fragmentTag)
            }
        }.commit()
        return true
    }

    /** The fragment now shown in the activity's container. */
    fun getCurrentFragment(from: FragmentActivity): Fragment? =
        from.supportFragmentManager.findFragmentById(R.id.frag_container)
}
