/*
 * Wraps one inflated screen layout in a typed object holding its root and fifteen child views, one
 * of which is itself a nested binding. Callers either call inflate, which inflates the layout and
 * then delegates to bind, or call bind directly on a view tree they already have. bind resolves
 * each child by id in a fixed order and stops at the first id it cannot find, reporting that id by
 * resource name. Once built, the object only hands out the views it captured and never looks them
 * up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.compound_views.ProgressView;

/**
 * Immutable holder: every field is assigned once in the private constructor, and the constructor
 * is reached only after bind has found all fifteen children.
 */
public final class DepositViaRepresentativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalKeyValueView depositAmount;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView secondaryDescription;

  /**
   * Holds a nested binding, not a raw view; bind builds it from the child found under
   * R.id.farmerInfoLayout.
   */
  @NonNull
  public final FarmerInfoBinding farmerInfo;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final ImageView tickIconTwo;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View whiteView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DepositViaRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalKeyValueView depositAmount, @NonNull AppCompatTextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView secondaryDescription,
      @NonNull FarmerInfoBinding farmerInfo, @NonNull TextView headerText,
      @NonNull TextView headingText, @NonNull View dividerLine, @NonNull ProgressView progressBar,
      @NonNull TextView stepOneText, @NonNull TextView stepTwoText, @NonNull ImageView tickIcon,
      @NonNull ImageView tickIconTwo, @NonNull View verticalLine, @NonNull View whiteView) {
    this.rootView = rootView;
    this.depositAmount = depositAmount;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryDescription = secondaryDescription;
    this.farmerInfo = farmerInfo;
    this.headerText = headerText;
    this.headingText = headingText;
    this.dividerLine = dividerLine;
    this.progressBar = progressBar;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.tickIcon = tickIcon;
    this.tickIconTwo = tickIconTwo;
    this.verticalLine = verticalLine;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView
   * and no null check is made.
   */
  @NonNull
  public static DepositViaRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false returns the inflated layout root rather than
    // the parent, so bind always receives the layout's own root; parent is still passed so its
    // layout params can be applied.
    View root = inflater.inflate(R.layout.fragment_deposit_via_dehaat_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositViaRepresentativeBinding bind(@NonNull View rootView) {
    // Written before every lookup so that, after a break, it holds exactly the id that failed.
    int id;
    // Every break out of this labelled block skips the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.depositAmt;
      HorizontalKeyValueView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.farmerInfoLayout;
      View farmerInfo = ViewBindings.findChildViewById(rootView, id);
      if (farmerInfo == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a child missing inside the included layout fails
      // here, before any later id in this method is checked.
      FarmerInfoBinding binding_farmerInfo = FarmerInfoBinding.bind(farmerInfo);

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.tickIcon2;
      ImageView tickIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (tickIconTwo == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DepositViaRepresentativeBinding((ConstraintLayout) rootView, depositAmount,
          titleText, subtitleText, secondaryDescription, binding_farmerInfo, headerText,
          headingText, dividerLine, progressBar, stepOneText, stepTwoText, tickIcon, tickIconTwo,
          verticalLine, whiteView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message readable;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
