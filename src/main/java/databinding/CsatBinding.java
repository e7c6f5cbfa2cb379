/*
 * Binds the customer-satisfaction block: a heading text, plus the ConstraintLayout root, which is
 * also exposed as container. bind needs an already-inflated tree and throws with the resource name
 * if the heading is absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class CsatBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csatHeading;

  @NonNull
  public final ConstraintLayout container;

  private CsatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csatHeading,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.csatHeading = csatHeading;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csatHeading;
      TextView csatHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (csatHeading == null) {
        break missingId;
      }

      // The root serves as container without a lookup. A root of any other type fails with
      // ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CsatBinding((ConstraintLayout) rootView, csatHeading, container);
    }
    // id still holds csatHeading here, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
