package app.pellavio.com.farmer.features.disease_detection.views

import androidx.fragment.app.Fragment

/**
 * The disease-detection form screen as ScreenNameResolver names it. Nothing in the app opens it,
 * so it holds only the screen name the resolver reads.
 */
class FenbeRioFormFragment : Fragment() {
    val screenNameBackup: String
        get() = javaClass.simpleName
}
