/*
 * Wraps an already inflated audio player view tree and holds typed references to its play icon,
 * seek bar, time labels, delete icon and text, so callers need not look each one up. An instance
 * can only be made through bind. It searches the root for seven child IDs in a fixed order and
 * stops at the first missing one with a NullPointerException that names that resource. It then
 * casts the root to RelativeLayout. The root also fills the container field, so getRoot() and
 * container return the same object. There is no inflate method, so the layout must be inflated
 * elsewhere before bind is called.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for an audio player layout.
 *
 * @see AudioPlayerBinding#bind
 */
public final class AudioPlayerBinding implements ViewBinding {
  /**
   * The same object as container; getRoot() hands it back as the binding's root.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout audioContainer;

  @NonNull
  public final ImageView audioDelete;

  @NonNull
  public final TextView audioText;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TextView totalDuration;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up view
   * against null.
   */
  private AudioPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout audioContainer, @NonNull ImageView audioDelete,
      @NonNull TextView audioText, @NonNull RelativeLayout container, @NonNull ImageView play,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView timeElapsed,
      @NonNull TextView totalDuration) {
    this.rootLayout = rootLayout;
    this.audioContainer = audioContainer;
    this.audioDelete = audioDelete;
    this.audioText = audioText;
    this.container = container;
    this.play = play;
    this.seekBar = seekBar;
    this.timeElapsed = timeElapsed;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so whichever check fails can put that ID's name
    // in its message.
    int id;
    String missingId;
    final RelativeLayout audioContainer;
    final ImageView audioDelete;
    final TextView audioText;
    final ImageView play;
    final AppCompatSeekBar seekBar;
    final TextView timeElapsed;
    final TextView totalDuration;
    // The lookups run in this order, so when several views are absent only the first one in this
    // sequence is reported.
    id = R.id.audioContainer;
    audioContainer = ViewBindings.findChildViewById(rootView, id);
    if (audioContainer == null) {
      // getResourceName turns the int ID into its readable package:type/name form for the
      // exception text.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.audioDelete;
    audioDelete = ViewBindings.findChildViewById(rootView, id);
    if (audioDelete == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.audioText;
    audioText = ViewBindings.findChildViewById(rootView, id);
    if (audioText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.play;
    play = ViewBindings.findChildViewById(rootView, id);
    if (play == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.seekBar;
    seekBar = ViewBindings.findChildViewById(rootView, id);
    if (seekBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.timeElapsed;
    timeElapsed = ViewBindings.findChildViewById(rootView, id);
    if (timeElapsed == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.totalDuration;
    totalDuration = ViewBindings.findChildViewById(rootView, id);
    if (totalDuration == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout; rootView is passed
    // twice, as rootLayout and as container.
    return new AudioPlayerBinding((RelativeLayout) rootView, audioContainer, audioDelete, audioText, (RelativeLayout) rootView , play, seekBar, timeElapsed, totalDuration);
  }
}
