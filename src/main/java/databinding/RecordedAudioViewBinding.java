/*
 * Binds the five child views of a recorded-audio row under a ConstraintLayout root: play/pause and
 * delete icons, a duration text, a seek bar and a view named midView. inflate builds the layout,
 * attaches it to the parent only when asked, and passes the root to bind. bind looks up the
 * children in order and either returns a full binding or throws a NullPointerException naming the
 * first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class RecordedAudioViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioPlayPause;

  @NonNull
  public final AppCompatImageView deleteAudio;

  @NonNull
  public final TextView duration;

  /**
   * Typed only as View, so a view of any class with that ID is accepted.
   */
  @NonNull
  public final View midView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private RecordedAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioPlayPause, @NonNull AppCompatImageView deleteAudio,
      @NonNull TextView duration, @NonNull View midView, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.audioPlayPause = audioPlayPause;
    this.deleteAudio = deleteAudio;
    this.duration = duration;
    this.midView = midView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root receives layout parameters from
    // parent and bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.recorded_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedAudioViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.audioPlayPause;
      AppCompatImageView audioPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayPause == null) {
        break missingId;
      }

      // The field deleteAudio is found by the ID deleteAudioIv, so renaming that ID requires a
      // change here.
      id = R.id.deleteAudioIv;
      AppCompatImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.midView;
      View midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of a different class throws
      // ClassCastException after every lookup has passed.
      return new RecordedAudioViewBinding((ConstraintLayout) rootView, audioPlayPause, deleteAudio,
          duration, midView, seekBar);
    }
    // Reached only by a break. The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
