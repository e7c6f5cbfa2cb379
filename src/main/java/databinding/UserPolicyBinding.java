/*
 * Wraps the user policy card layout and its ten child views: crop image and name, policy name,
 * type, status and details, a duration container, a divider line, the bought-with text and a
 * see-all button. inflate creates the tree without attaching it, adds it to the parent when asked,
 * and passes it to bind. bind resolves the ten ids in the alphabetical order of the fields and
 * throws NullPointerException naming the first one it cannot find. No state beyond these
 * references is kept.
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
import app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class UserPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boughtWith;

  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView cropName;

  /**
   * A plain View, so nothing beyond the View API is relied on.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView policyDetails;

  /**
   * An app view class; bind casts whatever has this id to it.
   */
  @NonNull
  public final PolicyDurationView policyDurationContainer;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final TextView policyStatusText;

  @NonNull
  public final TextView policyType;

  /**
   * Typed as a TextView, not a Button.
   */
  @NonNull
  public final TextView seeAllPoliciesButton;

  private UserPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boughtWith,
      @NonNull SimpleDraweeView cropImage, @NonNull TextView cropName, @NonNull View line,
      @NonNull TextView policyDetails, @NonNull PolicyDurationView policyDurationContainer,
      @NonNull TextView policyName, @NonNull TextView policyStatusText,
      @NonNull TextView policyType, @NonNull TextView seeAllPoliciesButton) {
    this.rootView = rootView;
    this.boughtWith = boughtWith;
    this.cropImage = cropImage;
    this.cropName = cropName;
    this.line = line;
    this.policyDetails = policyDetails;
    this.policyDurationContainer = policyDurationContainer;
    this.policyName = policyName;
    this.policyStatusText = policyStatusText;
    this.policyType = policyType;
    this.seeAllPoliciesButton = seeAllPoliciesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the card root itself is returned.
    View root = inflater.inflate(R.layout.template_user_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run from boughtWith to seeAllPoliciesButton, so if several children are missing, the
    // earliest in that order is the one named.
    missingId: {
      id = R.id.boughtWith;
      TextView boughtWith = ViewBindings.findChildViewById(rootView, id);
      if (boughtWith == null) {
        break missingId;
      }

      id = R.id.cropImage;
      // A view with this id that is not a SimpleDraweeView throws ClassCastException at this
      // assignment.
      SimpleDraweeView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any view class with this id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.policyDetails;
      TextView policyDetails = ViewBindings.findChildViewById(rootView, id);
      if (policyDetails == null) {
        break missingId;
      }

      id = R.id.policyDurationContainer;
      // As with the other typed lookups, a wrong view class fails here with ClassCastException,
      // not with the missing-view error.
      PolicyDurationView policyDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyDurationContainer == null) {
        break missingId;
      }

      id = R.id.policyName;
      TextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      id = R.id.policyStatusText;
      TextView policyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (policyStatusText == null) {
        break missingId;
      }

      id = R.id.policyType;
      TextView policyType = ViewBindings.findChildViewById(rootView, id);
      if (policyType == null) {
        break missingId;
      }

      id = R.id.seeAllPoliciesButton;
      TextView seeAllPoliciesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPoliciesButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found.
      return new UserPolicyBinding((ConstraintLayout) rootView, boughtWith, cropImage, cropName,
          line, policyDetails, policyDurationContainer, policyName, policyStatusText, policyType,
          seeAllPoliciesButton);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
