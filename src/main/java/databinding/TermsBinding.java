/*
 * Gives typed access to a terms screen layout with a back ImageView, a heading and a terms
 * TextView under a ConstraintLayout root. Only bind is offered, so the caller must already have
 * the inflated view tree and pass its root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class TermsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final TextView heading;

  /**
   * Filled from the view with id tnc; a missing view is reported under that name, not as
   * termsText.
   */
  @androidx.annotation.NonNull
  public final TextView termsText;

  private TermsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView backImage, @androidx.annotation.NonNull TextView heading,
      @androidx.annotation.NonNull TextView termsText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.heading = heading;
    this.termsText = termsText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TermsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.tnc;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a root of another type throws a
      // ClassCastException here rather than the missing-view NullPointerException.
      return new TermsBinding((ConstraintLayout) rootView, backImage, heading, termsText);
    }
    // id holds whichever lookup failed, so the message names the first missing view in the order
    // backImage, heading, tnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
