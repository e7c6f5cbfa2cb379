/*
 * Binds the farm delay reason layout: a ScrollView root over ten text views, an icon, an
 * ActionButton, a background view, a guideline and three constraint Groups. inflate builds the
 * layout and passes its root to bind, which resolves all seventeen children by id in a fixed
 * order. A full set yields a binding whose final fields stay fixed. The first missing id stops the
 * lookup and raises an error naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FarmDelayReasonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView farmBoundaryIcon;

  @NonNull
  public final TextView farmNotDetectedHeading;

  @NonNull
  public final TextView farmNotDetectedSubHeading;

  /**
   * A ConstraintLayout guide that positions other views and draws nothing itself; it is still a
   * required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final TextView lateReportHeading1;

  @NonNull
  public final TextView lateReportReason;

  @NonNull
  public final TextView lateReportSolution;

  /**
   * Typed as ActionButton, so the view under the reTagFarm id must be of that class.
   */
  @NonNull
  public final ActionButton reTagFarm;

  @NonNull
  public final TextView reason1;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  @NonNull
  public final TextView reason4;

  /**
   * Typed only as View, so any view class fits this id; callers get no subtype-specific methods
   * without a cast.
   */
  @NonNull
  public final View reasonBg;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to all the views it references, so
   * one call shows or hides several views at once; the same holds for the two screen groups below.
   */
  @NonNull
  public final Group reasonGroup;

  @NonNull
  public final TextView reasonHeading;

  @NonNull
  public final Group reasonScreenGroup1;

  @NonNull
  public final Group reasonScreenGroup2;

  private FarmDelayReasonBinding(@NonNull ScrollView rootView, @NonNull ImageView farmBoundaryIcon,
      @NonNull TextView farmNotDetectedHeading, @NonNull TextView farmNotDetectedSubHeading,
      @NonNull Guideline horizontalGuideLine, @NonNull TextView lateReportHeading1,
      @NonNull TextView lateReportReason, @NonNull TextView lateReportSolution,
      @NonNull ActionButton reTagFarm, @NonNull TextView reason1, @NonNull TextView reason2,
      @NonNull TextView reason3, @NonNull TextView reason4, @NonNull View reasonBg,
      @NonNull Group reasonGroup, @NonNull TextView reasonHeading,
      @NonNull Group reasonScreenGroup1, @NonNull Group reasonScreenGroup2) {
    this.rootView = rootView;
    this.farmBoundaryIcon = farmBoundaryIcon;
    this.farmNotDetectedHeading = farmNotDetectedHeading;
    this.farmNotDetectedSubHeading = farmNotDetectedSubHeading;
    this.horizontalGuideLine = horizontalGuideLine;
    this.lateReportHeading1 = lateReportHeading1;
    this.lateReportReason = lateReportReason;
    this.lateReportSolution = lateReportSolution;
    this.reTagFarm = reTagFarm;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reasonBg = reasonBg;
    this.reasonGroup = reasonGroup;
    this.reasonHeading = reasonHeading;
    this.reasonScreenGroup1 = reasonScreenGroup1;
    this.reasonScreenGroup2 = reasonScreenGroup2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmDelayReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached by hand next, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_farm_delay_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmDelayReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Labelled block: a null lookup breaks out to the throw with id still set to the failing id;
    // the return is reached only when all seventeen lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both reTagFarm and
      // reason3 are missing, reTagFarm is checked first and is the one named.
      id = R.id.farmBoundaryIcon;
      ImageView farmBoundaryIcon = ViewBindings.findChildViewById(rootView, R.id.farmBoundaryIcon);
      if (farmBoundaryIcon == null) {
        break missingId;
      }

      id = R.id.farmNotDetectedHeading;
      TextView farmNotDetectedHeading = ViewBindings.findChildViewById(rootView, R.id.farmNotDetectedHeading);
      if (farmNotDetectedHeading == null) {
        break missingId;
      }

      id = R.id.farmNotDetectedSubHeading;
      TextView farmNotDetectedSubHeading = ViewBindings.findChildViewById(rootView, R.id.farmNotDetectedSubHeading);
      if (farmNotDetectedSubHeading == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine;
      Guideline horizontalGuideLine = ViewBindings.findChildViewById(rootView, R.id.horizontalGuideLine);
      if (horizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.lateReportHeading1;
      TextView lateReportHeading1 = ViewBindings.findChildViewById(rootView, R.id.lateReportHeading1);
      if (lateReportHeading1 == null) {
        break missingId;
      }

      id = R.id.lateReportReason;
      TextView lateReportReason = ViewBindings.findChildViewById(rootView, R.id.lateReportReason);
      if (lateReportReason == null) {
        break missingId;
      }

      id = R.id.lateReportSolution;
      TextView lateReportSolution = ViewBindings.findChildViewById(rootView, R.id.lateReportSolution);
      if (lateReportSolution == null) {
        break missingId;
      }

      id = R.id.reTagFarm;
      // findChildViewById's generic result is cast on assignment, so a view of another class at
      // this id throws ClassCastException here rather than the missing-view error.
      ActionButton reTagFarm = ViewBindings.findChildViewById(rootView, R.id.reTagFarm);
      if (reTagFarm == null) {
        break missingId;
      }

      id = R.id.reason1;
      TextView reason1 = ViewBindings.findChildViewById(rootView, R.id.reason1);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      TextView reason2 = ViewBindings.findChildViewById(rootView, R.id.reason2);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      TextView reason3 = ViewBindings.findChildViewById(rootView, R.id.reason3);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      TextView reason4 = ViewBindings.findChildViewById(rootView, R.id.reason4);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reasonBg;
      View reasonBg = ViewBindings.findChildViewById(rootView, R.id.reasonBg);
      if (reasonBg == null) {
        break missingId;
      }

      id = R.id.reasonGroup;
      Group reasonGroup = ViewBindings.findChildViewById(rootView, R.id.reasonGroup);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.reasonHeading;
      TextView reasonHeading = ViewBindings.findChildViewById(rootView, R.id.reasonHeading);
      if (reasonHeading == null) {
        break missingId;
      }

      id = R.id.reasonScreenGroup1;
      Group reasonScreenGroup1 = ViewBindings.findChildViewById(rootView, R.id.reasonScreenGroup1);
      if (reasonScreenGroup1 == null) {
        break missingId;
      }

      id = R.id.reasonScreenGroup2;
      Group reasonScreenGroup2 = ViewBindings.findChildViewById(rootView, R.id.reasonScreenGroup2);
      if (reasonScreenGroup2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException instead of returning a binding.
      return new FarmDelayReasonBinding((ScrollView) rootView, farmBoundaryIcon,
          farmNotDetectedHeading, farmNotDetectedSubHeading, horizontalGuideLine, lateReportHeading1,
          lateReportReason, lateReportSolution, reTagFarm, reason1, reason2, reason3, reason4,
          reasonBg, reasonGroup, reasonHeading, reasonScreenGroup1, reasonScreenGroup2);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the failed id,
    // so a missing reasonBg gives a message ending in id/reasonBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
