/*
 * Holds typed references to the views of the fragment_single_manual_content layout, whose root is
 * a RelativeLayout. inflate builds the tree and passes it to bind. bind looks each required child
 * up by id in a fixed order, then either builds the binding or throws naming the first id it could
 * not find. Every field is final and set once by the private constructor, so a binding in hand has
 * all its views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SingleManualContentBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout only after every child lookup succeeds, so a
   * wrong root type shows up as ClassCastException rather than a missing-id message.
   */
  private final RelativeLayout rootView;

  /**
   * Layout ids mix snake_case, as action_benefit_back, with camelCase, as actionBenefitText, while
   * every field is camelCase; match fields to ids by the lookups in bind, not by spelling.
   */
  public final RelativeLayout actionBenefitBack;

  public final TextView actionBenefitText;

  public final RelativeLayout actionStepBack;

  public final TextView actionStepText;

  public final TextView contentText;

  /**
   * cropActionBenefit, cropActionStep, cropContent and cropGovnScheme are WebViews; they are found
   * and stored like any other view, and loading content into them is left to callers.
   */
  public final WebView cropActionBenefit;

  public final WebView cropActionStep;

  public final WebView cropContent;

  public final WebView cropGovnScheme;

  /**
   * SimpleDraweeView comes from the Fresco image library; this class only stores the reference.
   */
  public final SimpleDraweeView cropImage;

  public final TextView cropInfoType;

  public final TextView cropStage;

  public final TextView cropTitle;

  public final RelativeLayout diseaseBack;

  public final TextView diseaseNames;

  public final TextView diseaseText;

  public final RelativeLayout govnSchemesBack;

  public final TextView govnText;

  /**
   * The one LinearLayout field; like the other typed fields, a different view class under this id
   * fails the cast in bind.
   */
  public final LinearLayout infoLayout;

  public final TextView interCropText;

  public final TextView interCropping;

  public final RelativeLayout intercroppingBack;

  private SingleManualContentBinding(RelativeLayout rootView, RelativeLayout actionBenefitBack,
      TextView actionBenefitText, RelativeLayout actionStepBack, TextView actionStepText,
      TextView contentText, WebView cropActionBenefit, WebView cropActionStep, WebView cropContent,
      WebView cropGovnScheme, SimpleDraweeView cropImage, TextView cropInfoType, TextView cropStage,
      TextView cropTitle, RelativeLayout diseaseBack, TextView diseaseNames, TextView diseaseText,
      RelativeLayout govnSchemesBack, TextView govnText, LinearLayout infoLayout,
      TextView interCropText, TextView interCropping, RelativeLayout intercroppingBack) {
    // Called only from bind after all checks, so none of these assignments stores null.
    this.rootView = rootView;
    this.actionBenefitBack = actionBenefitBack;
    this.actionBenefitText = actionBenefitText;
    this.actionStepBack = actionStepBack;
    this.actionStepText = actionStepText;
    this.contentText = contentText;
    this.cropActionBenefit = cropActionBenefit;
    this.cropActionStep = cropActionStep;
    this.cropContent = cropContent;
    this.cropGovnScheme = cropGovnScheme;
    this.cropImage = cropImage;
    this.cropInfoType = cropInfoType;
    this.cropStage = cropStage;
    this.cropTitle = cropTitle;
    this.diseaseBack = diseaseBack;
    this.diseaseNames = diseaseNames;
    this.diseaseText = diseaseText;
    this.govnSchemesBack = govnSchemesBack;
    this.govnText = govnText;
    this.infoLayout = infoLayout;
    this.interCropText = interCropText;
    this.interCropping = interCropping;
    this.intercroppingBack = intercroppingBack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SingleManualContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_single_manual_content, parent, false);
    // Attaching needs a non-null parent: attachToParent true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleManualContentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Falling out of this block is the only way to reach the throw below; the normal path leaves
    // through the return at its end.
    missingId: {
      // id is updated before each lookup so a break leaves it naming the failed view; e.g. a
      // layout lacking both disease_back and govnText reports disease_back, the earlier lookup.
      id = R.id.action_benefit_back;
      RelativeLayout actionBenefitBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitBack == null) {
        break missingId;
      }

      id = R.id.actionBenefitText;
      TextView actionBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitText == null) {
        break missingId;
      }

      id = R.id.action_step_back;
      RelativeLayout actionStepBack = ViewBindings.findChildViewById(rootView, id);
      if (actionStepBack == null) {
        break missingId;
      }

      id = R.id.actionStepText;
      TextView actionStepText = ViewBindings.findChildViewById(rootView, id);
      if (actionStepText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Typed lookups like this throw ClassCastException at the assignment when the id exists but
      // belongs to another view class, bypassing the missing-id message.
      id = R.id.cropActionBenefit;
      WebView cropActionBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cropActionBenefit == null) {
        break missingId;
      }

      id = R.id.cropActionStep;
      WebView cropActionStep = ViewBindings.findChildViewById(rootView, id);
      if (cropActionStep == null) {
        break missingId;
      }

      id = R.id.cropContent;
      WebView cropContent = ViewBindings.findChildViewById(rootView, id);
      if (cropContent == null) {
        break missingId;
      }

      id = R.id.cropGovnScheme;
      WebView cropGovnScheme = ViewBindings.findChildViewById(rootView, id);
      if (cropGovnScheme == null) {
        break missingId;
      }

      id = R.id.cropImage;
      SimpleDraweeView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.cropInfoType;
      TextView cropInfoType = ViewBindings.findChildViewById(rootView, id);
      if (cropInfoType == null) {
        break missingId;
      }

      id = R.id.cropStage;
      TextView cropStage = ViewBindings.findChildViewById(rootView, id);
      if (cropStage == null) {
        break missingId;
      }

      id = R.id.cropTitle;
      TextView cropTitle = ViewBindings.findChildViewById(rootView, id);
      if (cropTitle == null) {
        break missingId;
      }

      id = R.id.disease_back;
      RelativeLayout diseaseBack = ViewBindings.findChildViewById(rootView, id);
      if (diseaseBack == null) {
        break missingId;
      }

      id = R.id.diseaseNames;
      TextView diseaseNames = ViewBindings.findChildViewById(rootView, id);
      if (diseaseNames == null) {
        break missingId;
      }

      id = R.id.diseaseText;
      TextView diseaseText = ViewBindings.findChildViewById(rootView, id);
      if (diseaseText == null) {
        break missingId;
      }

      id = R.id.govn_schemes_back;
      RelativeLayout govnSchemesBack = ViewBindings.findChildViewById(rootView, id);
      if (govnSchemesBack == null) {
        break missingId;
      }

      id = R.id.govnText;
      TextView govnText = ViewBindings.findChildViewById(rootView, id);
      if (govnText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.interCropText;
      TextView interCropText = ViewBindings.findChildViewById(rootView, id);
      if (interCropText == null) {
        break missingId;
      }

      id = R.id.interCropping;
      TextView interCropping = ViewBindings.findChildViewById(rootView, id);
      if (interCropping == null) {
        break missingId;
      }

      id = R.id.intercropping_back;
      RelativeLayout intercroppingBack = ViewBindings.findChildViewById(rootView, id);
      if (intercroppingBack == null) {
        break missingId;
      }

      // All lookups have passed here; the root cast is the last check.
      return new SingleManualContentBinding((RelativeLayout) rootView, actionBenefitBack,
          actionBenefitText, actionStepBack, actionStepText, contentText, cropActionBenefit,
          cropActionStep, cropContent, cropGovnScheme, cropImage, cropInfoType, cropStage, cropTitle,
          diseaseBack, diseaseNames, diseaseText, govnSchemesBack, govnText, infoLayout,
          interCropText, interCropping, intercroppingBack);
    }
    // getResourceName returns the package-qualified id name, turning the int id into something
    // readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
