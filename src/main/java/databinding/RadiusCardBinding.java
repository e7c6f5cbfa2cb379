package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * There is no inflate method. bind wraps a card inflated elsewhere, and the field cardView and the
 * method getRoot() hold the same CardView.
 */
public final class RadiusCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView radius;

  @NonNull
  public final CardView cardView;

  private RadiusCardBinding(@NonNull CardView rootView, @NonNull TextView radius,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.radius = radius;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiusCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.radius;
      TextView radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      // The root needs no lookup, so only radius can be reported missing. A root that is not a
      // CardView throws ClassCastException.
      CardView cardView = (CardView) rootView;

      return new RadiusCardBinding((CardView) rootView, radius, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
