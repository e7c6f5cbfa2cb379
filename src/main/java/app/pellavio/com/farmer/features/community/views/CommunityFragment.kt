package app.pellavio.com.farmer.features.community.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.galnetec.FeedFragment
import app.pellavio.com.farmer.R

/**
 * The community tab of the home screen. It holds the mixed feed of posts, blogs and news
 * (FeedFragment); picking the tab again brings the feed back to its top.
 */
class CommunityFragment : Fragment() {

    companion object {
        fun newInstance(): CommunityFragment = CommunityFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply { id = R.id.frag_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a configuration change the child manager restores the feed on its own.
        if (childFragmentManager.findFragmentById(R.id.frag_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frag_container, FeedFragment.newInstance())
                .commit()
        }
    }

    fun scrollToTop() {
        (childFragmentManager.findFragmentById(R.id.frag_container) as? FeedFragment)?.refreshFeed()
    }
}
