/*
 * Binds the video dialog layout, a RelativeLayout root holding a close image and a YouTube player
 * view, and exposes both children as final fields. inflate builds the tree and delegates to bind,
 * which looks up the two children in order and aborts with a NullPointerException naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class AppVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final YouTubePlayerView youTubePlayer;

  private AppVideoDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossImg,
      @NonNull YouTubePlayerView youTubePlayer) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.youTubePlayer = youTubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater. With
    // attach true the inflater would return the parent, so this way bind always receives the
    // dialog's own root.
    View root = inflater.inflate(R.layout.dialog_dehaat_app_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVideoDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.crossImg;
      ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.youTubePlayer;
      YouTubePlayerView youTubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children were found. A root of another type
      // therefore fails with ClassCastException instead of the missing-view message.
      return new AppVideoDialogBinding((RelativeLayout) rootView, crossImg, youTubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
