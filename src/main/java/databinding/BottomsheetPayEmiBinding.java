/*
 * Holds direct references to the views of the bottomsheet_pay_emi layout so callers need no
 * lookups of their own. Callers get an instance from inflate, which creates the layout and hands
 * its root to bind, or they call bind on a root they already inflated. bind resolves all ten
 * required child views by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. Every view field is final and is set once in
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorView;

public final class BottomsheetPayEmiBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given root to ConstraintLayout only
   * after all ten lookups succeed, so a root of another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final View bottomPadding;

  public final ImageView cross;

  /**
   * dcView, fsfeView and groupLeaderView are three separate instances of the same EmiCollectorView
   * compound view, told apart only by their ids.
   */
  public final EmiCollectorView dcView;

  public final View divider1;

  public final View divider2;

  public final EmiCollectorView fsfeView;

  public final EmiCollectorView groupLeaderView;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet bind still
   * requires it to be present.
   */
  public final Guideline guideline;

  public final TextView howToText;

  public final TextView payEmiToText;

  private BottomsheetPayEmiBinding(ConstraintLayout rootView,
      View bottomPadding, ImageView cross, EmiCollectorView dcView,
      View divider1, View divider2, EmiCollectorView fsfeView,
      EmiCollectorView groupLeaderView, Guideline guideline,
      TextView howToText, TextView payEmiToText) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.cross = cross;
    this.dcView = dcView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fsfeView = fsfeView;
    this.groupLeaderView = groupLeaderView;
    this.guideline = guideline;
    this.howToText = howToText;
    this.payEmiToText = payEmiToText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach set to false makes the returned view the layout root rather than parent,
   * so bind searches the right tree while parent still supplies layout params. The root is added
   * afterwards only when attachToParent is true, and in that case parent must be non-null or
   * addView throws.
   */
  public static BottomsheetPayEmiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_pay_emi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetPayEmiBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one; if both cross and howToText are missing, the message names cross.
      id = R.id.bottomPadding;
      View bottomPadding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.dcView;
      EmiCollectorView dcView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dcView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fsfeView;
      EmiCollectorView fsfeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fsfeView == null) {
        break missingId;
      }

      id = R.id.groupLeaderView;
      EmiCollectorView groupLeaderView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderView == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.howToText;
      TextView howToText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (howToText == null) {
        break missingId;
      }

      id = R.id.payEmiToText;
      TextView payEmiToText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payEmiToText == null) {
        break missingId;
      }

      return new BottomsheetPayEmiBinding((ConstraintLayout) rootView, bottomPadding, cross,
          dcView, divider1, divider2, fsfeView, groupLeaderView, guideline, howToText,
          payEmiToText);
    }
    // getResourceName turns the id left by the failed step into a readable resource name, so the
    // exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
