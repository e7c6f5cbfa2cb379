/*
 * Wraps an already inflated header view whose root is a CardView, exposing its back arrow,
 * heading, status text and vertical Guideline. Only bind is offered, so callers pass in a view
 * they got elsewhere, such as an included layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class BackArrowHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final Guideline verticalLine;

  private BackArrowHeaderBinding(@NonNull CardView rootView, @NonNull ImageView backArrow,
      @NonNull TextView heading, @NonNull AppCompatTextView status,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.heading = heading;
    this.status = status;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackArrowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first one returning null breaks out with id still
    // holding its value, so the error reports that view and skips the rest.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to CardView, so any other root type throws ClassCastException even when
      // all four children were found.
      return new BackArrowHeaderBinding((CardView) rootView, backArrow, heading, status,
          verticalLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
