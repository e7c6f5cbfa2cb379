/*
 * Holds typed references to the empty feed panel's two labels, its get-started button and its
 * image, inside a RelativeLayout root. The class has no inflate method; bind works on a view that
 * is already inflated. bind looks up the four children in order and returns the binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class EmptyFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyFeedLabel1;

  @NonNull
  public final TextView emptyFeedLabel2;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ImageView imageEmptyFeed;

  private EmptyFeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyFeedLabel1,
      @NonNull TextView emptyFeedLabel2, @NonNull Button getStartedButton,
      @NonNull ImageView imageEmptyFeed) {
    this.rootView = rootView;
    this.emptyFeedLabel1 = emptyFeedLabel1;
    this.emptyFeedLabel2 = emptyFeedLabel2;
    this.getStartedButton = getStartedButton;
    this.imageEmptyFeed = imageEmptyFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFeedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyFeedLabel1;
      TextView emptyFeedLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyFeedLabel1 == null) {
        break missingId;
      }

      id = R.id.emptyFeedLabel2;
      TextView emptyFeedLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyFeedLabel2 == null) {
        break missingId;
      }

      // The layout id is getStarted while the field is getStartedButton, so an error message for
      // this view names getStarted.
      id = R.id.getStarted;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.imageEmptyFeed;
      ImageView imageEmptyFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyFeed == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A root that is not a
      // RelativeLayout but has every child present therefore fails here with ClassCastException.
      return new EmptyFeedBinding((RelativeLayout) rootView, emptyFeedLabel1, emptyFeedLabel2,
          getStartedButton, imageEmptyFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
