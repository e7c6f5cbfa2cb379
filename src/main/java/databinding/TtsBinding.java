/*
 * Binds the text-to-speech controls: a pause button and a play button under a ConstraintLayout
 * root. bind finds both buttons by ID in an already-inflated tree and throws a
 * NullPointerException naming whichever one is missing first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class TtsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  private TtsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pauseButton,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pause button is checked first. If both buttons are missing, only ttsPause is reported.
      id = R.id.ttsPause;
      ImageView pauseButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.ttsPlay;
      ImageView playButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new TtsBinding((ConstraintLayout) rootView, pauseButton, playButton);
    }
    // id holds ttsPause or ttsPlay, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
