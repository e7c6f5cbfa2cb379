/*
 * Holds typed references to the views of the outstanding-breakup bottom sheet: a title, a close
 * icon, a guideline, a bottom spacer and six key-value rows. inflate builds the layout and hands
 * its root to bind. bind looks up every child by id and either returns a fully populated instance
 * or throws, naming the first id it could not find. The constructor is private, so instances come
 * only from bind, and every public field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class BottomsheetOutstandingBreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalKeyValueView advanceAmount;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalKeyValueView interestAmount;

  @NonNull
  public final HorizontalKeyValueView lateFee;

  @NonNull
  public final HorizontalKeyValueView lenderOutstanding;

  @NonNull
  public final TextView outstandingBreakup;

  @NonNull
  public final HorizontalKeyValueView principalAmount;

  @NonNull
  public final HorizontalKeyValueView processingFee;

  private BottomsheetOutstandingBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalKeyValueView advanceAmount, @NonNull View bottomPadding,
      @NonNull ImageView cross, @NonNull Guideline guideline,
      @NonNull HorizontalKeyValueView interestAmount, @NonNull HorizontalKeyValueView lateFee,
      @NonNull HorizontalKeyValueView lenderOutstanding, @NonNull TextView outstandingBreakup,
      @NonNull HorizontalKeyValueView principalAmount,
      @NonNull HorizontalKeyValueView processingFee) {
    this.rootView = rootView;
    this.advanceAmount = advanceAmount;
    this.bottomPadding = bottomPadding;
    this.cross = cross;
    this.guideline = guideline;
    this.interestAmount = interestAmount;
    this.lateFee = lateFee;
    this.lenderOutstanding = lenderOutstanding;
    this.outstandingBreakup = outstandingBreakup;
    this.principalAmount = principalAmount;
    this.processingFee = processingFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOutstandingBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout's own root rather than
    // the parent, which is what bind expects; the parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.bottomsheet_oustanding_breakup, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite its annotation, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOutstandingBreakupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the lookup in progress, so after a break it names the view that was missing.
    // The lookups run in this fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.advanceAmount;
      HorizontalKeyValueView advanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (advanceAmount == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.interestAmount;
      HorizontalKeyValueView interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.lateFee;
      HorizontalKeyValueView lateFee = ViewBindings.findChildViewById(rootView, id);
      if (lateFee == null) {
        break missingId;
      }

      id = R.id.lenderOutstanding;
      HorizontalKeyValueView lenderOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (lenderOutstanding == null) {
        break missingId;
      }

      id = R.id.outstandingBreakup;
      TextView outstandingBreakup = ViewBindings.findChildViewById(rootView, id);
      if (outstandingBreakup == null) {
        break missingId;
      }

      id = R.id.principalAmount;
      HorizontalKeyValueView principalAmount = ViewBindings.findChildViewById(rootView, id);
      if (principalAmount == null) {
        break missingId;
      }

      id = R.id.processingFee;
      HorizontalKeyValueView processingFee = ViewBindings.findChildViewById(rootView, id);
      if (processingFee == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the bound view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BottomsheetOutstandingBreakupBinding((ConstraintLayout) rootView, advanceAmount,
          bottomPadding, cross, guideline, interestAmount, lateFee, lenderOutstanding,
          outstandingBreakup, principalAmount, processingFee);
    }
    // Turns the numeric id into its full resource name for the message; for example, a layout
    // lacking lateFee fails with a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
