/*
 * Launches the system speech recognizer for a fragment and hands the first transcription to a
 * caller-supplied callback. register must run first, while the fragment is still early enough in
 * its lifecycle for registerForActivityResult, because it creates the launcher. listen then stores
 * the callbacks and fires the recognition intent, and the result returns through onActivityResult.
 * The fragment is held weakly, so prompt and error strings become null once it is gone.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.lang.ref.WeakReference
import java.util.Locale

class SpeechInput {

    private var fragmentRef: WeakReference<Fragment>? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var onSuccess: (String) -> Unit = {}
    private var onError: (String?) -> Unit = {}

    private fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        // A cancelled activity or an empty result list calls neither callback.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!results.isNullOrEmpty()) {
                onSuccess(results[0])
            }
        }
    }

    private fun launchRecognizer() {
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault()
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            fragmentRef?.get()?.getString(R.string.speak)
        )

        // A device with no recognizer reports the localized unsupported message through onError; a
        // null launcher silently does nothing.
        try {
            launcher?.launch(speechRecognizerIntent)
        } catch (e: ActivityNotFoundException) {
            onError(
                fragmentRef?.get()?.getString(R.string.device_not_supported)
            )
        }
    }

    fun register(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
        launcher = fragmentRef?.get()?.registerForActivityResult(
            StartActivityForResult()
        ) { onActivityResult(it) }
    }

    fun listen(callbackSuccess: (String) -> Unit, callbackError: (String?) -> Unit) {
        // Each call replaces both callbacks, so a pending result goes to the most recent listener.
        onSuccess = callbackSuccess; onError = callbackError
        launchRecognizer()
    }
}
