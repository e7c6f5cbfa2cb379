/*
 * Plays one audio source at a time through a single MediaPlayer and mirrors its state on a bound
 * play/pause icon, total-duration label, optional remaining-time label and seek bar. bind must run
 * before any playback, because the callbacks write to lateinit views. checkAndPlayAudio turns a
 * name into a path through DatabaseUtils off the main thread, caches it, then plays on Main.
 * Stopping, pausing and seeking store seekPosition so the next prepare resumes there. A Handler
 * reposts updateProgress every 50 ms until pause, release or a seek touch removes it.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import extensions.isFalseValue
import java.io.File
import java.text.MessageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioMediaPlayer(private val context: Context) :
    SeekBar.OnSeekBarChangeListener {

    /**
     * Created lazily by play and nulled by release, so null means no player exists and isPlaying
     * reports null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Fetched from the hosting activity's Hilt entry point, so the context must unwrap to a
     * FragmentActivity or the cast throws.
     */
    private lateinit var databaseUtils: DatabaseUtils

    private lateinit var playImage: ImageView
    private lateinit var totalDurationText: TextView
    private var timeElapsedText: TextView? = null
    private lateinit var seekBar: SeekBar

    /**
     * currentFile and filePath cache the last resolved name and path, so replaying the same name
     * skips the database lookup.
     */
    private var currentFile: String = ""
    private var filePath: String = ""

    private var handler = Handler()
    private var progressUpdater = Runnable { updateProgress() }
    /**
     * Millisecond offset to resume from; it is set by stop, pause and seek and cleared by
     * completion and release.
     */
    private var seekPosition: Int? = null
    val isPlaying: Boolean?
        get() = mediaPlayer?.isPlaying

    var file: File? = null

    init {
        initDatabase()
    }

    private fun initDatabase() {
        databaseUtils = EntryPointAccessors.fromActivity(FragmentComponentManager.findActivity(context) as FragmentActivity, AppComponent::class.java).getSettingsStore()
    }

    private fun onPrepared(mp: MediaPlayer, player: MediaPlayer?) {
        showPauseIcon()

        // Only the second and third parts of the returned triple are shown, joined with a colon.
        val durationParts = DateUtils.formatDurationParts(player?.duration?.toLong())
        totalDurationText.text = MessageFormat.format(
            "{0}:{1}",
            durationParts.second,
            durationParts.third
        )

        timeElapsedText?.text = MessageFormat.format("{0}:{1}", "00", "00")
        // Seeking before start makes a resumed or dragged position take effect on the new player.
        seekPosition?.let { player!!.seekTo(it) }
        // The seek bar counts whole seconds, so a 125400 ms track gives a max of 125.
        seekBar.progress = mp.currentPosition / 1000
        seekBar.max = mp.duration / 1000
        player!!.start()

        updateProgress()
    }

    private fun onCompletion(player: MediaPlayer?) {
        player?.seekTo(0)
        showPlayIcon()
        seekPosition = null
    }

    private fun updateProgress() {
        mediaPlayer?.let { mediaPlayer ->
            seekBar.progress = mediaPlayer.currentPosition / 1000

            // This is the remaining time, not the elapsed time: a duration of 60000 ms at position
            // 15000 ms displays 45000 ms worth.
            val elapsed = mediaPlayer.duration - mediaPlayer.currentPosition
            val durationParts = DateUtils.formatDurationParts(elapsed.toLong())
            timeElapsedText?.text =
                MessageFormat.format("{0}:{1}", durationParts.second, durationParts.third)

            // Reschedules itself for as long as mediaPlayer is non-null; only pause, release and
            // onStartTrackingTouch cancel it.
            handler.postDelayed(progressUpdater, 50L)
        }
    }

    fun checkAndPlayAudio(fileName: String) {
        // The same name reuses the cached path, so while that track plays this call acts as a stop
        // toggle through play.
        if (fileName == currentFile) {
            play(filePath)
        } else {
            // The fields are written on the IO thread before switching to Main, where release
            // discards the old player so play builds a fresh one.
            CoroutineScope(Dispatchers.IO).launch {
                val byteArray = databaseUtils.generateAndReturnUrl(fileName)
                currentFile = fileName; filePath = byteArray
                withContext(Dispatchers.Main) { release(); play(filePath) }
            }
        }
    }

    fun play(filePath: String) {
        mediaPlayer ?: run { mediaPlayer = MediaPlayer() }

        // When idle, the player is reset and reloaded from the path. When playing, the position is
        // saved and playback stops.
        if (mediaPlayer?.isPlaying != true) {
            try {
                mediaPlayer?.apply {
                    reset()
                    setDataSource(filePath)
                    prepare()
                    setOnPreparedListener { onPrepared(this, it) }
                    setOnCompletionListener { onCompletion(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mediaPlayer?.let { player ->
                seekPosition = player.currentPosition
                // stop rather than pause means the next play must reset and prepare again, and
                // seekPosition carries the offset across.
                player.stop()
            }
            showPlayIcon()
        }
    }

    fun pause() {
        handler.removeCallbacks(progressUpdater)

        mediaPlayer?.apply {
            seekPosition = currentPosition
            stop()
        }

        if (::playImage.isInitialized) showPlayIcon()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Stopping during the drag keeps the updater from moving the thumb while the user holds
        // it.
        mediaPlayer?.stop()
        handler.removeCallbacks(progressUpdater)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Converts seek-bar seconds back to milliseconds, e.g. progress 42 gives 42000.
        seekPosition = (seekBar?.progress ?: 0).times(1000)
        // An explicitly set file takes precedence; otherwise the cached path is used unless
        // isFalseValue rejects it.
        file?.apply { play(this.absolutePath) }
            ?: kotlin.run { if (!this@AudioMediaPlayer.filePath.isFalseValue()) play(this@AudioMediaPlayer.filePath) }
    }

    fun reset() {
        // reset may be called before bind, so it returns quietly if any required view is missing.
        if (!::playImage.isInitialized || !::totalDurationText.isInitialized || !::seekBar.isInitialized) {
            return
        }

        showPlayIcon()
        totalDurationText.text = ""
        timeElapsedText?.text = ""
        // Detaching the listener disables seeking until bind runs again.
        seekBar.apply { setOnSeekBarChangeListener(null); progress = 0 }
    }

    fun release() {
        handler.removeCallbacks(progressUpdater)

        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        seekPosition = null
    }

    fun bind(
        playImage: ImageView,
        totalDurationText: TextView,
        timeElapsed: TextView?,
        seekBar: SeekBar
    ) {
        this.playImage = playImage
        this.totalDurationText = totalDurationText
        // A null label keeps any previously bound remaining-time view.
        timeElapsed?.let { this.timeElapsedText = timeElapsed }
        this.seekBar = seekBar
        this.seekBar.setOnSeekBarChangeListener(this)
    }

    private fun showPauseIcon() = playImage.setImageResource(R.drawable.ic_pause)
    private fun showPlayIcon() = playImage.setImageResource(R.drawable.ic_play)

    fun keepScreenOn(activity: Activity?) = activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    fun allowScreenOff(activity: Activity?) = activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
