/*
 * Binds the pending collection breakup bottom sheet inside a ConstraintLayout root. The sheet
 * holds eight HorizontalKeyValueView rows for demand, collection, surplus, EMI and detail toggles.
 * Alongside them are a close icon, a Group, a Guideline and two plain divider or padding views.
 * inflate builds the sheet and hands the root to bind. bind performs thirteen id lookups in a
 * fixed order and returns the binding only when every one finds a view. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class PendingCollectionBreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final Group emiGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalKeyValueView hideDetailsView;

  @NonNull
  public final HorizontalKeyValueView historicalEmiView;

  @NonNull
  public final View horizontalLineView;

  @NonNull
  public final HorizontalKeyValueView monthlyEmiView;

  @NonNull
  public final HorizontalKeyValueView surplusAmountView;

  @NonNull
  public final HorizontalKeyValueView toBeCollectedTextView;

  @NonNull
  public final HorizontalKeyValueView totalCollectionView;

  @NonNull
  public final HorizontalKeyValueView totalDemandView;

  @NonNull
  public final HorizontalKeyValueView viewDetailsView;

  /**
   * Private, so a binding exists only after bind has verified all thirteen children; the
   * constructor stores them without checks.
   */
  private PendingCollectionBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPaddingView, @NonNull ImageView crossIcon, @NonNull Group emiGroup,
      @NonNull Guideline guideline, @NonNull HorizontalKeyValueView hideDetailsView,
      @NonNull HorizontalKeyValueView historicalEmiView, @NonNull View horizontalLineView,
      @NonNull HorizontalKeyValueView monthlyEmiView,
      @NonNull HorizontalKeyValueView surplusAmountView,
      @NonNull HorizontalKeyValueView toBeCollectedTextView,
      @NonNull HorizontalKeyValueView totalCollectionView,
      @NonNull HorizontalKeyValueView totalDemandView,
      @NonNull HorizontalKeyValueView viewDetailsView) {
    this.rootView = rootView;
    this.bottomPaddingView = bottomPaddingView;
    this.crossIcon = crossIcon;
    this.emiGroup = emiGroup;
    this.guideline = guideline;
    this.hideDetailsView = hideDetailsView;
    this.historicalEmiView = historicalEmiView;
    this.horizontalLineView = horizontalLineView;
    this.monthlyEmiView = monthlyEmiView;
    this.surplusAmountView = surplusAmountView;
    this.toBeCollectedTextView = toBeCollectedTextView;
    this.totalCollectionView = totalCollectionView;
    this.totalDemandView = totalDemandView;
    this.viewDetailsView = viewDetailsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingCollectionBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still derives layout params from parent and returns the sheet
    // root for bind. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bottomsheet_pending_collection_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingCollectionBreakupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, which decides which id appears in the error when several
      // views are missing.
      id = R.id.bottomPadding;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      // Found under emiView but typed as Group. If the view with that id is not a Group, the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.emiView;
      Group emiGroup = ViewBindings.findChildViewById(rootView, id);
      if (emiGroup == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Each of the eight HorizontalKeyValueView lookups is checked on its own, so any single
      // absent row stops the bind.
      id = R.id.hideDetails;
      HorizontalKeyValueView hideDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (hideDetailsView == null) {
        break missingId;
      }

      id = R.id.historicalEmi;
      HorizontalKeyValueView historicalEmiView = ViewBindings.findChildViewById(rootView, id);
      if (historicalEmiView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLineView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineView == null) {
        break missingId;
      }

      id = R.id.monthlyEmi;
      HorizontalKeyValueView monthlyEmiView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyEmiView == null) {
        break missingId;
      }

      id = R.id.surplusAmount;
      HorizontalKeyValueView surplusAmountView = ViewBindings.findChildViewById(rootView, id);
      if (surplusAmountView == null) {
        break missingId;
      }

      // The id is toBeCollectedText, yet the view is a HorizontalKeyValueView and not a TextView;
      // the type comes from the declared field.
      id = R.id.toBeCollectedText;
      HorizontalKeyValueView toBeCollectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (toBeCollectedTextView == null) {
        break missingId;
      }

      id = R.id.totalCollection;
      HorizontalKeyValueView totalCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (totalCollectionView == null) {
        break missingId;
      }

      id = R.id.totalDemand;
      HorizontalKeyValueView totalDemandView = ViewBindings.findChildViewById(rootView, id);
      if (totalDemandView == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      HorizontalKeyValueView viewDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the ConstraintLayout cast is the
      // last thing that can fail.
      return new PendingCollectionBreakupBinding((ConstraintLayout) rootView, bottomPaddingView,
          crossIcon, emiGroup, guideline, hideDetailsView, historicalEmiView, horizontalLineView,
          monthlyEmiView, surplusAmountView, toBeCollectedTextView, totalCollectionView,
          totalDemandView, viewDetailsView);
    }
    // Example: if both cross and totalDemand are missing, the break at cross happens first, so the
    // message names cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
