/*
 * Shows a blog post's attachments in a full-screen pager that scrolls sideways, snaps to one item
 * at a time and opens at a chosen item. onCreate reads the list and start position from the
 * arguments. onViewReady hides the action bar, turns the status bar black, wires MediaAdapter and
 * scrolls to the start item. The adapter's players are paused when a swipe settles and in onPause.
 * closeViewer releases them, restores portrait and the status bar colour, then goes back.
 */
package app.pellavio.com.farmer.features.blog_post.views

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.BlogMediaBinding2 as FragmentBlogMediaBinding
import app.pellavio.com.farmer.rest.response.AttachmentsType
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import blog.adapter.MediaAdapter

class BlogMediaFragment : TorvoLinList<FragmentBlogMediaBinding>() {

    companion object {
        fun newInstance(bundle: Bundle?) = BlogMediaFragment().apply {
            arguments = bundle
        }
    }

    override val screenName: String
        get() = "ScreenBlogMedia"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBlogMediaBinding
        get() = FragmentBlogMediaBinding::inflate
    private lateinit var mediaAdapter: MediaAdapter
    private var startPosition = 0
    private var mediaList: ArrayList<AttachmentsType> = ArrayList()

    /**
     * Configure Views from here
     * @param savedInstanceState [Bundle]
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        (requireActivity() as BlogActivity).supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.statusBarColor = requireActivity().getColor(R.color.black)
        }
        binding.root.apply {
            // The root must be focusable and focused to receive key events, so the back key
            // reaches the listener below.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Handles back only on key release and returns true, so the event is consumed
                    // and closeViewer runs once per press.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                        closeViewer()
                        return true
                    }
                    return false
                }
            })
        }
        binding.mediaList.apply {
            // Item decoration is added only when there is more than one item to swipe between.
            if (mediaList.size > 1) {
                addItemDecoration(
                    ProductItemDecoration(
                        -880839,
                        -1
                    )
                )
            }
            val snapHelper = PagerSnapHelper()
            // PagerSnapHelper refuses to attach to a RecyclerView that already has a fling
            // listener, so it is attached only when none is set.
            if (onFlingListener == null)
                snapHelper.attachToRecyclerView(this)
            mediaAdapter = MediaAdapter(mediaList, this@BlogMediaFragment)
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mediaAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once a swipe settles, players are paused so media on the page just left does
                    // not keep playing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mediaAdapter.pausePlayers()
                    }
                }
            })
            // Opens on the item chosen by the caller; with a list of 3 and position 2 the last
            // item shows first.
            scrollToPosition(startPosition)
        }
        binding.crossImage.setOnClickListener {
            closeViewer()
        }
    }

    /**
     * Here to handle bundle
     * @param savedInstanceState [Bundle]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the list is missing, onCreate returns here, so startPosition stays 0 and the
            // empty list is shown.
            mediaList = it.getParcelableArrayList("media_map") ?: return
            startPosition = it.getInt("position")
        }
    }

    override fun onDestroyView() {
        binding.mediaList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses playback here; players are released solely in closeViewer.
        mediaAdapter.pausePlayers()
    }

    private fun closeViewer() {
        // Forces portrait back before leaving, whatever orientation the media was viewed in.
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mediaAdapter.releasePlayers()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.statusBarColor = requireActivity().getColor(R.color.baseColor)
        }
        requireActivity().onBackPressed()
    }
}
