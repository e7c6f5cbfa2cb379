/*
 * Holds the rating dialog's root LinearLayout and its one RatingBar, found once by id so callers
 * can skip repeated lookups. Both inflate overloads create the dialog_dehaat_app_rating layout and
 * hand its root to bind, which checks for the rating bar and throws if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class AppRatingDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RatingBar ratingBar;

  private AppRatingDialogBinding(LinearLayout rootView, RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppRatingDialogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  public static AppRatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, which bind needs. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dehaat_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppRatingDialogBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new AppRatingDialogBinding((LinearLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
