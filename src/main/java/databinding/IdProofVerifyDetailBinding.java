/*
 * Holds final references to the children of the fragment_id_proof_verify_detail layout, from a
 * nested header binding down to text views, buttons, a Group and an image view. inflate produces
 * the tree and delegates to bind, which resolves each id in turn. bind then either builds the
 * instance through the private constructor or throws, naming the first id it could not find.
 * getRoot hands back the ConstraintLayout at the top.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for R.layout.fragment_id_proof_verify_detail. All seventeen children are required, and
 * actionBar is exposed as a BackArrowHeaderBinding rather than a View.
 */
public final class IdProofVerifyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackArrowHeaderBinding actionBar;

  @NonNull
  public final ActionButton back;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final ActionButton confirm;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by id and passes its
   * visibility and elevation to them, so changing this field changes several views at once.
   */
  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final ImageView cross;

  /**
   * Fresco's image view, which loads its picture from a URI or controller set on it rather than
   * from a bitmap held here.
   */
  @NonNull
  public final SimpleDraweeView docImage;

  @NonNull
  public final TextView idProofText;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameText;

  /**
   * Named progressBar, but bind fills it from R.id.progressBarView, so searching the layout for
   * progressBar will not find it.
   */
  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final TextView verifiedText;

  /**
   * Every argument is positional and eleven of them share type TextView, so reordering this list
   * without the matching call in bind would swap views with no compile error.
   */
  private IdProofVerifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackArrowHeaderBinding actionBar, @NonNull ActionButton back,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberText, @NonNull TextView cardType,
      @NonNull TextView cardTypeText, @NonNull ActionButton confirm, @NonNull Group confirmGroup,
      @NonNull ImageView cross, @NonNull SimpleDraweeView docImage, @NonNull TextView idProofText,
      @NonNull TextView mobile, @NonNull TextView mobileText, @NonNull TextView name,
      @NonNull TextView nameText, @NonNull ProgressView progressBar,
      @NonNull TextView verifiedText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.cardNumber = cardNumber;
    this.cardNumberText = cardNumberText;
    this.cardType = cardType;
    this.cardTypeText = cardTypeText;
    this.confirm = confirm;
    this.confirmGroup = confirmGroup;
    this.cross = cross;
    this.docImage = docImage;
    this.idProofText = idProofText;
    this.mobile = mobile;
    this.mobileText = mobileText;
    this.name = name;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdProofVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_id_proof_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdProofVerifyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Builds the header's own binding before any further lookups, so the header's content is
      // checked ahead of back and the rest.
      BackArrowHeaderBinding binding_actionBar = BackArrowHeaderBinding.bind(actionBar);

      // This id comes from io.ak1.pix.R, not R.id. The layout's back view must carry that
      // resource's id, or the lookup fails here.
      id = app.pellavio.com.farmer.R.id.back;
      ActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeText;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.confirm;
      ActionButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmGroup;
      // The lookup is cast to Group, so the layout element under confirmGroup must be a Group or
      // this line throws ClassCastException.
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.docImage;
      SimpleDraweeView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.idProofText;
      TextView idProofText = ViewBindings.findChildViewById(rootView, id);
      if (idProofText == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The id differs from the local and field name here; the stored view is whatever carries
      // progressBarView in the layout.
      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verifiedText;
      TextView verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; the cast requires the view given to bind to
      // be a ConstraintLayout.
      return new IdProofVerifyDetailBinding((ConstraintLayout) rootView, binding_actionBar, back,
          cardNumber, cardNumberText, cardType, cardTypeText, confirm, confirmGroup, cross, docImage,
          idProofText, mobile, mobileText, name, nameText, progressBar, verifiedText);
    }
    // For example, if confirm is the only absent view, actionBar through cardTypeText resolve and
    // the break leaves id at R.id.confirm. The exception then names confirm, and the checks after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
