/*
 * Binds the bottomsheet_unfollow layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up six children by id and passes them with the root to the private
 * constructor. If any child is absent, bind stops with a NullPointerException naming that id, so a
 * binding exists only when every field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;

public final class BottomsheetUnfollowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * dragger is typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dragger;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView stopFollowing;

  @NonNull
  public final TextView unFollow;

  @NonNull
  public final TextView yesButton;

  private BottomsheetUnfollowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull View dragger, @NonNull TextView noButton,
      @NonNull TextView stopFollowing, @NonNull TextView unFollow, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.description = description;
    this.dragger = dragger;
    this.noButton = noButton;
    this.stopFollowing = stopFollowing;
    this.unFollow = unFollow;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root rather than
    // parent, which is the tree bind must search; parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_unfollow, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUnfollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is stored before each lookup, so after a break it holds the id that failed. For example,
    // if noBtn is absent, description and dragger were found and the message names noBtn; only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.stopFollowing;
      TextView stopFollowing = ViewBindings.findChildViewById(rootView, id);
      if (stopFollowing == null) {
        break missingId;
      }

      id = R.id.unFollow;
      TextView unFollow = ViewBindings.findChildViewById(rootView, id);
      if (unFollow == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found, so a root of another
      // type fails here with ClassCastException.
      return new BottomsheetUnfollowBinding((RelativeLayout) rootView, description, dragger,
          noButton, stopFollowing, unFollow, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
