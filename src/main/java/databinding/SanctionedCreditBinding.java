/*
 * Resolves the sanctioned-credit card: inflate builds the view_sanctioned_credit_data tree
 * unattached and passes its root to bind, which checks five children in order and throws naming
 * the first one missing. Three of those children are HorizontalKeyValueView instances, and the
 * root must be a ConstraintLayout because bind casts it to one.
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

public final class SanctionedCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under R.id.creditLayout passes bind.
   */
  @NonNull
  public final View creditLayout;

  @NonNull
  public final HorizontalKeyValueView creditLimit;

  @NonNull
  public final HorizontalKeyValueView interestRate;

  @NonNull
  public final HorizontalKeyValueView lender;

  /**
   * Bound from R.id.viewApplication and typed as TextView.
   */
  @NonNull
  public final TextView viewApplicationButton;

  private SanctionedCreditBinding(@NonNull ConstraintLayout rootView, @NonNull View creditLayout,
      @NonNull HorizontalKeyValueView creditLimit, @NonNull HorizontalKeyValueView interestRate,
      @NonNull HorizontalKeyValueView lender, @NonNull TextView viewApplicationButton) {
    this.rootView = rootView;
    this.creditLayout = creditLayout;
    this.creditLimit = creditLimit;
    this.interestRate = interestRate;
    this.lender = lender;
    this.viewApplicationButton = viewApplicationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SanctionedCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; with attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sanctioned_credit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SanctionedCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.creditLayout;
      View creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      // A different view class under this ID fails with ClassCastException at this assignment, not
      // with the missing-view error.
      HorizontalKeyValueView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.interestRate;
      HorizontalKeyValueView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.lender;
      HorizontalKeyValueView lender = ViewBindings.findChildViewById(rootView, id);
      if (lender == null) {
        break missingId;
      }

      id = R.id.viewApplication;
      TextView viewApplicationButton = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicationButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new SanctionedCreditBinding((ConstraintLayout) rootView, creditLayout, creditLimit,
          interestRate, lender, viewApplicationButton);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
