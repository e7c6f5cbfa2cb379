/*
 * Shows one recorded audio clip with play and delete controls, driving an AudioMediaPlayer handed
 * in by the caller. The view does nothing until setAudioSource stores the player, the file and the
 * delete callback, wires both buttons and makes the view visible. A play tap binds the player to
 * this view's widgets and plays the file. A delete tap releases the player, deletes the file,
 * hides the view and then notifies the caller. pausePlayback lets the host pause from outside.
 */
package app.pellavio.com.farmer.features.disease_detection.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.utilities.AudioMediaPlayer
import databinding.RecordedAudioViewBinding
import java.io.File

class RecordedAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RecordedAudioViewBinding by lazy {
        RecordedAudioViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Null until setAudioSource runs; every use goes through ?., so calls made earlier do nothing.
     */
    private var audioMediaPlayer: AudioMediaPlayer? = null
    private var audioFile: File? = null
    private var onAudioFileDelete: (() -> Unit)? = null

    fun setAudioSource(
        audioMediaPlayer: AudioMediaPlayer,
        audioFile: File,
        onAudioFileDelete: (() -> Unit)
    ) {
        this.audioMediaPlayer = audioMediaPlayer
        this.audioFile = audioFile
        this.onAudioFileDelete = onAudioFileDelete
        binding.audioPlayPause.setOnClickListener(this::onPlayPauseClick)
        binding.deleteAudio.setOnClickListener(this::onDeleteClick)
        binding.root.visibility = View.VISIBLE
    }

    /**
     * The player is released before the file is deleted, and the callback runs last, after
     * audioFile is null and the view is gone.
     */
    private fun deleteAudioFile() {
        releasePlayer()
        audioFile?.delete()
        audioFile = null
        binding.root.visibility = View.GONE
        onAudioFileDelete?.invoke()
    }

    private fun onPlayPauseClick(view: View) {
        // There is no pause branch here: each tap calls preparePlayer, which binds again and calls
        // play with the path.
        preparePlayer()
    }

    private fun onDeleteClick(view: View) {
        deleteAudioFile()
    }

    private fun preparePlayer() = audioMediaPlayer?.apply {
        bind(
            playImage = binding.audioPlayPause,
            timeElapsed = binding.duration,
            totalDurationText = binding.duration,
            seekBar = binding.seekBar
        )
        // After a delete, audioFile is null, so file is set to null and play is skipped.
        file = audioFile
        audioFile?.let {
            play(it.absolutePath)
        }
    }

    private fun releasePlayer() {
        audioMediaPlayer?.apply {
            release()
            reset()
        }
    }

    /**
     * Safe to call before setAudioSource; with no player it does nothing.
     */
    fun pausePlayback() {
        audioMediaPlayer?.pause()
    }
}
