package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * Reads a blog, news or advice text aloud with the screen's TextToSpeech engine and keeps the
 * row's play and pause icons (or the floating button) in step with the speech.
 */
class TtsUtils {

    /**
     * Shows the pause icon while an utterance is spoken and the play icon again when it ends or
     * fails. The listener's callbacks come on the engine's thread, so the icons change on the UI
     * thread of the given activity.
     */
    fun setupProgressListener(
        activity: Activity,
        textToSpeech: TextToSpeech,
        playButton: View?,
        pauseButton: View?,
        fab: View?
    ) {
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                activity.runOnUiThread { showSpeaking(true, playButton, pauseButton, fab) }
            }

            override fun onDone(utteranceId: String?) {
                activity.runOnUiThread { showSpeaking(false, playButton, pauseButton, fab) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                activity.runOnUiThread { showSpeaking(false, playButton, pauseButton, fab) }
            }
        })
    }

    /** Puts a row back to its play icon and ties the icons to the engine for the next reading. */
    fun displayPlayIcon(
        activity: Activity,
        textToSpeech: TextToSpeech,
        playButton: View?,
        pauseButton: View?,
        fab: View?
    ) {
        showSpeaking(false, playButton, pauseButton, fab)
        setupProgressListener(activity, textToSpeech, playButton, pauseButton, fab)
    }

    /**
     * Speaks the text of the given HTML. A text longer than the engine takes in one go is queued
     * in pieces under the same utterance id ("<id>_<piece>"); the pause icon shows at once.
     */
    fun speakHtml(
        context: Activity,
        ttsManager: TextToSpeech,
        playBtn: View?,
        pauseBtn: View?,
        title: View?,
        description: String?,
        languageId: Int
    ) {
        val text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        if (text.isEmpty()) return
        showSpeaking(true, playBtn, pauseBtn, title)
        val max = TextToSpeech.getMaxSpeechInputLength()
        text.chunked(max).forEachIndexed { index, piece ->
            val mode = if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
            ttsManager.speak(piece, mode, null, "${languageId}_$index")
        }
    }

    /** Stops the current reading; a cleared engine reference is ignored. */
    fun stopSpeaking(textToSpeech: TextToSpeech?) {
        if (textToSpeech != null && textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }

    /** Stops and releases the engine when the screen goes away. */
    fun shutdownTts(textToSpeech: TextToSpeech?) {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    private fun showSpeaking(speaking: Boolean, playButton: View?, pauseButton: View?, fab: View?) {
        playButton?.visibility = if (speaking) View.GONE else View.VISIBLE
        pauseButton?.visibility = if (speaking) View.VISIBLE else View.GONE
        fab?.isActivated = speaking
    }
}
