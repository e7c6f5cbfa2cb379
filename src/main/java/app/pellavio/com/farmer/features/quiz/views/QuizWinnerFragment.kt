/*
 * Shows a paged list of quiz winners and loads more pages as the user scrolls down. onViewReady
 * sets up the layout manager, toolbar and scroll listener, attaches the adapter, and then either
 * reuses the winners kept from an earlier view or requests page 1. fetchWinners asks QuizViewModel
 * for one page. On HTTP 200 it stores the response in masterData, appends the results through
 * showWinners and moves pageNumber forward. The scroll listener reads isLoading and
 * masterData.next to decide whether to request the next page, so those fields are shared between
 * the network callback and scrolling.
 */
package app.pellavio.com.farmer.features.quiz.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quiz.QuizWinnerAdapter
import app.pellavio.com.farmer.R
import databinding.QuizWinnerBinding3 as FragmentQuizWinnerBinding
import app.pellavio.com.farmer.features.quiz.data.QuizWinner
import app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import extensions.hideProgress
import extensions.showProgress
import java.net.HttpURLConnection
import app.navigation.FragmentTransactionData
import app.text.format.TextSpanUtils

class QuizWinnerFragment : QuizScreenFragmentBase<FragmentQuizWinnerBinding>(), View.OnClickListener {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var quizWinnerAdapter: QuizWinnerAdapter
    private val viewModel: QuizViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizWinnerBinding =
        FragmentQuizWinnerBinding::inflate

    /**
     * These are snapshots taken from linearLayoutManager on each downward scroll and are used only
     * by the next-page check.
     */
    private var lastVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    /**
     * Holds every page received so far; each page is appended here and the whole list is passed to
     * the adapter again.
     */
    private val quizWinners = arrayListOf<QuizWinner>()
    private var pageSize = 15
    /**
     * The page to request next. It goes up only after a successful response, so a failed request
     * asks for the same page again.
     */
    private var pageNumber = 1
    /**
     * Fields outlive the fragment's view, so when the view is rebuilt this flag lets onViewReady
     * show the cached winners instead of fetching again.
     */
    private var hasInitialized: Boolean = false
    /**
     * Starts as true, so the scroll check stays inactive until the first response arrives.
     */
    private var isLoading: Boolean = true

    /**
     * The latest page response. Its next value tells the scroll listener whether another page
     * exists.
     */
    private lateinit var masterData: MasterEntity<MutableList<QuizWinner>>

    companion object {
        fun create() = QuizWinnerFragment()
    }

    private fun setupRecyclerView() {
        if (activity != null && isAdded) {
            binding.winnerList.recyclerView.apply {
                layoutManager = linearLayoutManager
                quizWinnerAdapter = QuizWinnerAdapter()
                binding.winnerList.recyclerView.adapter = quizWinnerAdapter
            }
        }
    }

    /**
     * Null results are ignored. On page 1, an empty result shows the empty state and a non-empty
     * one shows the list. On later pages, new rows are submitted.
     */
    private fun showWinners(winner: List<QuizWinner>?) {
        winner?.let {
            quizWinners.addAll(winner)
            if (pageNumber == 1) {
                if (winner.isNotEmpty()) {
                    quizWinnerAdapter.submitList(quizWinners)
                    showList()
                } else {
                    showEmptyState()
                }
            } else {
                if (winner.isNotEmpty()) {
                    quizWinnerAdapter.submitList(quizWinners)
                } else {
                    // When a later page comes back empty, loading is marked as in progress, which
                    // stops the scroll listener from asking for more pages.
                    isLoading = true
                }
            }
        }
    }

    private fun fetchWinners(){
        isLoading = true

        // Each call observes the LiveData returned for that request. The spinner is hidden and
        // isLoading is cleared whatever the status code.
        viewModel.fetchWinners(pageNumber, pageSize).observe(viewLifecycleOwner, { result ->
            hideProgress(binding.winnerList.progressBarView)

            isLoading = false
            when (result.first) {
                HttpURLConnection.HTTP_OK -> {
                    result.second?.let {
                        masterData = it
                        showWinners(it.results)
                        // This runs after showWinners, so the first response is still handled as
                        // page 1.
                        pageNumber++
                    }
                }
                else -> {
                    appUtilities.handleHttpError(result.first, requireActivity())
                }
            }
        })
    }

    private fun showList() {
        binding.winnerList.emptyState.visibility = View.GONE
        binding.winnerList.recyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.winnerList.emptyState.visibility = View.VISIBLE
        binding.winnerList.recyclerView.visibility = View.GONE
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(activity)

        binding.apply {
            toolbar.backImage.setOnClickListener(this@QuizWinnerFragment)
            showProgress(binding.winnerList.progressBarView)

            toolbar.termsText.visibility = View.VISIBLE
            toolbar.termsText.setOnClickListener(this@QuizWinnerFragment)

            TextSpanUtils.setColoredText(
                requireContext(),
                "बूझो",
                " तो जाने\nखेती के ",
                "दीवाने",
                toolbar.heading
            )

            // Reacts only to downward scrolls (dy > 0).
            binding.winnerList.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                        // Load the next page once the end of the list is reached and more pages exist
                        if (!isLoading) {
                            // Example with pageSize 15: once 15 rows are loaded, lastVisibleItem
                            // is 14 and 6 rows are visible, so 6 + 14 = 20 ≥ 15 and page 2 is
                            // requested if next is non-null.
                            if (masterData.next != null && (visibleItemCount + lastVisibleItem) >= totalItemCount && lastVisibleItem >= 0 && totalItemCount >= pageSize) {
                                showProgress(binding.winnerList.progressBarView)
                                fetchWinners()
                            }
                        }
                    }
                }
            })
        }


        setupRecyclerView()

        // On a rebuilt view the cached list goes straight to the new adapter. Otherwise the state
        // is reset and page 1 is fetched.
        if (hasInitialized) {
            hideProgress(binding.winnerList.progressBarView)
            quizWinnerAdapter.submitList(quizWinners)
        } else {
            hasInitialized = true
            pageNumber = 1
            quizWinners.clear()
            fetchWinners()
        }
    }

    /**
     * Chooses the action by the clicked view's id: go back, or open the terms screen through
     * fragmentHandler.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImage -> activity?.onBackPressed()
            R.id.tnc -> fragmentHandler.navigate(
                requireActivity(),
                FragmentTransactionData("QuizTNCFragment")
            )
        }
    }

    override val screenName: String
        get() = "ScreenQuizWinner"

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView that is being destroyed before the base
        // class's teardown runs.
        binding.winnerList.recyclerView.adapter = null
        super.onDestroyView()
    }
}
