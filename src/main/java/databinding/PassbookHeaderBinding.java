/*
 * Binds a passbook header: two HorizontalKeyValueView rows and a view-details text under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which requires all
 * three children and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class PassbookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * firstView and secondView share one custom view class, and the lookups tell them apart only by
   * id.
   */
  @NonNull
  public final HorizontalKeyValueView firstView;

  @NonNull
  public final HorizontalKeyValueView secondView;

  @NonNull
  public final TextView viewDetails;

  private PassbookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalKeyValueView firstView, @NonNull HorizontalKeyValueView secondView,
      @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent gives layout params only. Attachment follows when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_passbook_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run firstView, secondView, viewDetails. The first null breaks out of this block with
    // id left at that view.
    missingId: {
      id = R.id.firstView;
      HorizontalKeyValueView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      HorizontalKeyValueView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PassbookHeaderBinding((ConstraintLayout) rootView, firstView, secondView,
          viewDetails);
    }
    // getResourceName turns the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
