/*
 * Binds a filter row layout whose ConstraintLayout root holds a label and a clear-all text view.
 * bind looks up both text views under the root, reuses the root as the container field and throws
 * a NullPointerException naming the first missing ID.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClearFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final ConstraintLayout container;

  private ClearFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearAll,
      @NonNull TextView filterLabel, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.filterLabel = filterLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearFilterBinding bind(@NonNull View rootView) {
    int id;
    // If clearAll is absent, the block exits with id still set to R.id.clearAll, and filterLabel
    // is never looked up.
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      // The container is the root itself, cast instead of looked up, so container and getRoot
      // return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ClearFilterBinding((ConstraintLayout) rootView, clearAll, filterLabel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
