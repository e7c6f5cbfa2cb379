/*
 * Shows quiz questions one at a time, paging them in from QuizViewModel and letting the user pick
 * and submit an answer before a deadline. onViewReady resets paging state and calls loadQuestions.
 * handleQuestionsResponse appends each page to questionList, and showCurrentQuestion asks for the
 * next page as the user nears the end. showQuestion is the one place that lays out a question: it
 * restarts the countdown to endTime and picks an answer, result or tag-line layout from isActive
 * and userChoice. The choice adapter reports a pick through showMessage, which sets choiceId; a
 * 201 from submitChoice stores it as userChoice and redraws.
 */
package app.pellavio.com.farmer.features.quiz.views

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.pellavio.com.farmer.R
import databinding.FragmentQuizBinding
import databinding.QuizBinding
import app.pellavio.com.farmer.features.quiz.data.QuizChoice
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion
import app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel
import app.pellavio.com.farmer.rest.response.MasterEntity
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.JsonUtils
import app.pellavio.com.farmer.utilities.LogoutUtils
import callbacks.MessageListener
import com.google.gson.JsonObject
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.launch
import app.navigation.ActivityTransactionData
import app.navigation.FragmentTransactionData
import quiz.QuizChoiceAdapter
import app.text.format.TextSpanUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QuizFragment : QuizFragmentBase<FragmentQuizBinding>(), MessageListener, View.OnClickListener {

    @Inject
    lateinit var loginUtils: LogoutUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var frescoUtils: FrescoUtils

    /**
     * Each showQuestion call cancels this first, so at most one countdown drives the digit views.
     */
    private var timer: CountDownTimer? = null
    /**
     * The question on screen. Helpers read it with !!, so they must run only after showQuestion
     * has set it.
     */
    private var quizQuestion: QuizQuestion? = null
    /**
     * The choice id picked but not yet submitted. showMessage sets it, and showQuestion clears it
     * when a different question is shown.
     */
    private var choiceId: String? = null
    /**
     * Holds only the most recent page. Its next field decides whether showCurrentQuestion may
     * fetch another page.
     */
    private var masterData: MasterEntity<MutableList<QuizQuestion>>? = null
    private var questionIndex = 0
    private val quizViewModel by viewModels<QuizViewModel>()
    private var pageSize = 10;
    private var pageNumber = 1;
    private val questionList = ArrayList<QuizQuestion>()
    /**
     * Set once a next-page fetch starts and cleared on any response, so repeated navigation can't
     * request the same page twice.
     */
    private var isLoading = false

    override val screenName: String
        get() = "ScreenQuiz"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizBinding
        get() = { inflater, parent, attach -> QuizBinding.inflate(inflater, parent, attach) as FragmentQuizBinding }

    /**
     * Gives submit its unselected look (tinted text on a white rounded background); showMessage
     * switches it to the selected look.
     */
    private fun setupSubmitButton(quizBinding: FragmentQuizBinding) {
        quizBinding.apply {
            submit.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparentBaseColor
                )
            )
            appUtilities.setRoundedBackground(
                requireContext(),
                submit,
                10.0f,
                3,
                R.color.white,
                R.color.transparentBaseColor
            )
        }
    }

    /**
     * Both times are in epoch seconds, so the difference is whole seconds. For example, endTime
     * 3725 s ahead gives a 3,725,000 ms timer. At or past the deadline no timer runs and all six
     * digit views show 0.
     */
    private fun startCountdown() {
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        val expiryEpoch = DateUtils.parseToEpochSeconds(
            quizQuestion!!.endTime,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        val remainingSeconds = expiryEpoch - currentTimeInSeconds

        if (remainingSeconds > 0) {
            createCountdownTimer(remainingSeconds * 1000)
            timer?.start()
        } else {
            binding.apply {
                resultText.text = "0"
                scoreText.text = "0"
                timerText.text = "0"
                progressText.text = "0"
                hintText.text = "0"
                helpText.text = "0"
            }
        }
    }

    /**
     * Puts the correct choice's text in optionThreeText. If the user answered, nextText shows
     * their choice, coloured by setChoiceColors; otherwise it shows the not-available text in
     * grey.
     */
    private fun bindChoices(quizBinding: FragmentQuizBinding) {
        // Matches by equality of the id, like the user's choice in setChoiceColors.
        val correctChoice =
            quizQuestion!!.choices?.find { choice -> quizQuestion!!.correctChoice?.let { choice.id == it } == true }

        quizBinding.optionThreeText.text = correctChoice?.text
        if (quizQuestion!!.userChoice != null) {
            setChoiceColors(quizBinding, correctChoice)
        } else {
            quizBinding.nextText.apply {
                text = getString(R.string.not_available)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_bdbdbd))
            }
        }
    }

    /**
     * Shows the blog link only for a non-null, non-zero blogPost id. The view stays in whatever
     * state it had before, because nothing here hides it.
     */
    private fun showOptionalButton() {
        val quizBinding = binding
        if (quizQuestion!!.blogPost != null && quizQuestion!!.blogPost != 0L) {

            quizBinding.apply {
                blogPostId.visibility = View.VISIBLE
                blogPostId.setOnClickListener(this@QuizFragment)
            }
        }
    }

    /**
     * Prefetch rule: with 10 questions loaded, reaching index 8 bumps pageNumber to 2 and loads
     * it. The new page is appended, so the list grows to 20 and later indexes stay valid.
     */
    private fun showCurrentQuestion() {
        if (questionList.isNotEmpty()) {
            val question = questionList[questionIndex]
            showQuestion(question)

            if (questionIndex == questionList.size - 2 && masterData!!.next != null && !isLoading) {
                pageNumber++
                loadQuestions()
                isLoading = true
            }
        }
    }

    /**
     * The image is bound inside lifecycleScope, so the call is tied to this fragment's lifecycle.
     */
    private fun showQuizImage() {
        val imageView = binding.questionImage

        lifecycleScope.launch {
            frescoUtils.bindFrescoImage(
                imageView, ImageRequest(
                    quizQuestion!!.image
                )
            )
        }
    }

    /**
     * Layout for an active question the user has already answered: show the answers group, hide
     * submit, and offer the blog link if there is one.
     */
    private fun showTagLineLayout() {
        val quizBinding = binding
        quizBinding.apply {
            answersGroup.visibility = View.VISIBLE
            submit.visibility = View.GONE
        }

        setStyledText(
            quizBinding.quizTagLine,
            " तो जाने खेती के "
        )
        showOptionalButton()
    }

    private fun setStyledText(view: TextView, s: String) {
        TextSpanUtils.setColoredText(
            requireContext(),
            "बूझो",
            s,
            "दीवाने",
            view
        )
    }


    /**
     * The user's choice and the correct choice are found in the same list by id. Both being null
     * also counts as equal, so the text turns green.
     */
    private fun setChoiceColors(quizBinding: FragmentQuizBinding, correctChoice: QuizChoice?) {
        val selectedChoice = quizQuestion!!.choices?.find {
            it.id == quizQuestion!!.userChoice
        }

        quizBinding.nextText.text = selectedChoice?.text
        if (selectedChoice == correctChoice) {
            quizBinding.nextText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lightGreen
                )
            )
        } else {
            quizBinding.nextText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
    }

    /**
     * Two-column grid of choices. The adapter gets the correct and selected ids and isActive as
     * reviewMode, and reports picks back through this fragment's showMessage.
     */
    private fun setupChoicesGrid() {
        binding.apply {
            answersList.apply {
                layoutManager = GridLayoutManager(activity, 2)
                adapter = QuizChoiceAdapter(
                    quizChoices = quizQuestion!!.choices as ArrayList<QuizChoice>,
                    correctAnswer = quizQuestion!!.correctChoice,
                    selectedAnswer = quizQuestion!!.userChoice,
                    reviewMode = quizQuestion!!.isActive,
                    listener = this@QuizFragment
                )
            }
        }
    }

    /**
     * Moves back one place unless already at index 0, then redraws through showCurrentQuestion.
     */
    private fun previousQuestion() {
        if (quizQuestion != null && questionIndex != 0) {
            questionIndex--
            showCurrentQuestion()
        } else {
            appUtilities.showToast(getString(R.string.no_next_question))
        }
    }

    /**
     * Moves forward one place unless already at the last loaded index. Moving forward may start
     * the next-page fetch in showCurrentQuestion.
     */
    private fun nextQuestion() {
        if (quizQuestion != null && questionIndex != questionList.size - 1) {
            questionIndex++
            showCurrentQuestion()
        } else {
            appUtilities.showToast(getString(R.string.no_previous_question))
        }
    }

    /**
     * Checks the network first, then that a choice was made; either failure only shows a toast.
     */
    private fun submitAnswer() {
        if (deviceUtils.isNetworkConnected()) {
            if (choiceId != null) {
                submitChoice()
            } else {
                appUtilities.showToast(getString(R.string.please_choose_an_answer_first))
            }
        } else {
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Dims each arrow to 0.5 at the end its click handler can't pass. prevQues runs nextQuestion,
     * so it dims at the last index; nextQues runs previousQuestion, so it dims at index 0.
     */
    private fun updateNavigationAlpha(quizBinding: FragmentQuizBinding) {
        quizBinding.prevQues.alpha = if (questionIndex == questionList.size - 1) 0.5f else 1.0f
        quizBinding.nextQues.alpha = if (questionIndex == 0) 0.5f else 1.0f
    }

    private fun openWinnerFragment() {
        fragmentHandler.navigate(requireActivity(), FragmentTransactionData("QuizWinnerFragment"))
    }

    /**
     * Opens the blog detail screen with the question's blogPost id. showOptionalButton makes this
     * reachable only when that id is non-zero.
     */
    private fun openBlogPost() {
        val transactionData = ActivityTransactionData(
            "BlogActivity",
            bundleOf(
                "fragment_tag" to "BlogDetailFragment",
                "id" to quizQuestion!!.blogPost
            )
        )
        activityHandler.startTargetActivity(requireActivity(), transactionData)

    }

    /**
     * When needsTokenRefresh returns true, the choice is sent as {"choice_id": ...} wrapped by
     * JsonUtils.wrapInData, and the reply goes to handleSubmitResponse. Otherwise the login screen
     * opens.
     */
    private fun submitChoice() {
        if (sessionUtils.needsTokenRefresh("QuizFragment")) {
            val params = JsonObject().apply {
                addProperty("choice_id", choiceId)
            }

            showProgress(binding.progressBarView, true)
            quizViewModel.submitAnswer(
                quizQuestion!!.id,
                JsonUtils.wrapInData(params)
            ).observe(viewLifecycleOwner, ::handleSubmitResponse)
        } else {
            loginUtils.openLoginScreen(requireActivity())
        }
    }

    /**
     * Order matters: all groups are first reset to the default answer layout, then one of three
     * branches adjusts them. Active and answered shows the tag line. Active and unanswered shows
     * the image and a selectable grid. Inactive dims the content, shows the result group and marks
     * the choices.
     */
    private fun showQuestion(question: QuizQuestion?) {
        if (activity != null) {
            val quizBinding = binding
            timer?.cancel()
            // Comparing by reference means redrawing the same question, as after a submit or when
            // the timer ends, keeps the current choiceId.
            if (question !== quizQuestion) choiceId = null

            this.quizQuestion = question
            this.quizQuestion?.let {
                quizBinding.apply {
                    answersGroup.visibility = View.GONE
                    imageGroup.visibility = View.GONE
                    quizGroup.visibility = View.GONE
                    optionsGroup.visibility = View.VISIBLE
                    setViewsAlpha(quizBinding, 1.0f)
                    submit.visibility = View.VISIBLE
                    setupSubmitButton(quizBinding)
                    optionFiveText.text =
                        DateUtils.convertFormat(
                            quizQuestion!!.forDate,
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"
                        )
                    // Restarts the deadline countdown for this question; the old timer was
                    // cancelled above.
                    startCountdown()
                    // data binding variable holding the current question
                    setVariable(47, quizQuestion!!)
                    executePendingBindings()
                }

                if (quizQuestion!!.isActive) {
                    if (quizQuestion!!.userChoice != null) {
                        showTagLineLayout()
                    } else {
                        quizBinding.apply {
                            imageGroup.visibility = View.VISIBLE
                            submit.visibility = View.VISIBLE
                            quizGroup.visibility = View.GONE
                            showQuizImage()
                            setupChoicesGrid()
                        }
                    }
                } else {
                    // Inactive questions are dimmed to 0.5, but quizGroup is kept at full opacity
                    // so the result stays readable.
                    setViewsAlpha(quizBinding, 0.5f)

                    quizBinding.apply {
                        quizGroup.alpha = 1.0f
                        submit.visibility = View.GONE
                        quizGroup.visibility = View.VISIBLE
                        imageGroup.visibility = View.VISIBLE
                        showQuizImage()
                        setupChoicesGrid()
                    }
                    bindChoices(quizBinding)
                }
                updateNavigationAlpha(quizBinding)
                hideProgress(binding.progressBarView)
                quizBinding.apply {
                    scrollView.visibility = View.VISIBLE
                    optionsGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setViewsAlpha(quizBinding: FragmentQuizBinding, alpha: Float) {
        quizBinding.apply {
            questionImage.alpha = alpha
            captionText.alpha = alpha
            answersList.alpha = alpha
        }
    }

    /**
     * MessageListener callback from the choice adapter: the message is the picked choice id.
     * Submit gets its selected style here.
     */
    override fun showMessage(message: String?) {
        choiceId = message

        binding.submit.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            appUtilities.setRoundedBackground(
                requireContext(),
                this, 8.0f,
                2,
                R.color.baseColor,
                R.color.baseColor
            )
        }
    }

    /**
     * Clears list, index and page before the first load, so a recreated view starts again at page
     * 1 without duplicate questions.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setStyledText(
            binding.toolbar.heading,
            " तो जाने\nखेती के "
        )
        binding.apply {
            toolbar.backImage.setOnClickListener(this@QuizFragment)
            submit.setOnClickListener(this@QuizFragment)
            prevQues.setOnClickListener(this@QuizFragment)
            nextQues.setOnClickListener(this@QuizFragment)
            winner.setOnClickListener(this@QuizFragment)
        }

        questionList.clear()
        questionIndex = 0
        pageNumber = 1
        loadQuestions()
    }


    /**
     * The two arrow ids are wired crosswise: prevQues calls nextQuestion and nextQues calls
     * previousQuestion.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backImage -> {
                // The timer is cancelled before leaving, so no tick writes to the screen during
                // the exit.
                timer?.cancel()
                activity?.onBackPressed()
            }

            R.id.prevQues -> {
                nextQuestion()
            }

            R.id.nextQues -> {
                previousQuestion()
            }

            R.id.submit -> {
                submitAnswer()
            }

            R.id.winner -> {
                openWinnerFragment()
            }

            R.id.blogPostId -> {
                openBlogPost()
            }
        }
    }

    /**
     * Detaching the adapter drops its reference to this fragment as listener, and cancelling the
     * timer stops ticks once the view is gone.
     */
    override fun onDestroyView() {
        binding.answersList.adapter = null
        timer?.cancel()
        super.onDestroyView()
    }


    /**
     * Splits the remaining time into two-digit hours, minutes and seconds, one character per view.
     * For example, 3,725,000 ms gives hours "01", minutes 62-60=2 ("02") and seconds 3725-3720=5
     * ("05"). At 100 or more hours the hour string has three digits and only the first two are
     * shown.
     */
    private fun createCountdownTimer(milliseconds: Long) {
        timer = object : CountDownTimer(milliseconds, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val hoursLeft = String.format(
                    Locale.getDefault(),
                    "%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )

                val minutesLeft = String.format(
                    Locale.getDefault(), "%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            )
                )
                val seconds = String.format(
                    Locale.getDefault(), "%02d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            ),
                )

                binding.apply {
                    resultText.text = hoursLeft[0].toString()
                    scoreText.text = hoursLeft[1].toString()
                    timerText.text = minutesLeft[0].toString()
                    progressText.text = minutesLeft[1].toString()
                    hintText.text = seconds[0].toString()
                    helpText.text = seconds[1].toString()
                }
            }

            // When the deadline passes, the question is marked inactive and redrawn, which
            // switches it to the result layout.
            override fun onFinish() {
                if (quizQuestion != null) {
                    quizQuestion!!.isActive = false
                    showQuestion(quizQuestion)
                }
            }
        }
    }


    private fun loadQuestions() {
        quizViewModel.fetchQuestions(
            pageNumber,
            pageSize
        ).observe(viewLifecycleOwner, ::handleQuestionsResponse)
    }

    /**
     * Any response clears isLoading. On 200, results are appended and masterData is replaced. Only
     * the page-1 response shows a question; later pages just extend the list. Other codes go to
     * handleHttpError.
     */
    private fun handleQuestionsResponse(
        responsePair: Pair<Int, MasterEntity<MutableList<QuizQuestion>>?>,
    ) {
        isLoading = false
        if (responsePair.first == 200) {
            val responseResult = responsePair.second
            responseResult?.let {
                masterData = responseResult
                responseResult.results?.let {
                    questionList.addAll(it)
                }

                if (pageNumber == 1 && questionList.isNotEmpty()) {
                    val question = questionList[questionIndex]
                    showQuestion(question)
                }
            }
        } else {
            appUtilities.handleHttpError(responsePair.first, requireActivity())
        }
    }

    /**
     * Any response hides the progress bar. Only 201 counts as success: the pending choiceId
     * becomes userChoice, and the redraw then shows the answered layout.
     */
    private fun handleSubmitResponse(responseCode: Int?) {
        hideProgress(binding.progressBarView, true)
        if (responseCode != null && responseCode == 201) {
            if (quizQuestion != null) {
                mixpanelUtils.trackEvent(
                    "Community Quiz Answer",
                    hashMapOf("isTouchpoint" to true)
                )
                quizQuestion!!.userChoice = choiceId!!
                showQuestion(quizQuestion)
            }
        } else {
            appUtilities.handleHttpError(responseCode!!, requireActivity())
        }
    }


    companion object {
        fun create(): QuizFragment {
            return QuizFragment()
        }
    }
}
