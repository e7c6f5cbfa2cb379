/*
 * Inflates or wraps the farmer info layout and exposes its image, name, father name, phone, credit
 * detail, divider, profile group and view-profile button as typed fields. inflate builds the view
 * tree with the given parent but without attaching it, adds it to the parent only when asked, and
 * then passes it to bind. bind checks eight child IDs in a fixed order and throws a
 * NullPointerException that names the first one it cannot find. Finally it casts the root to
 * ConstraintLayout. Callers use the fields directly, and getRoot() hands back the top view for
 * placing it on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding for the view {@code R.layout.template_gl_farmer_info}.
 *
 * @see FarmerInfoBinding#inflate
 * @see FarmerInfoBinding#bind
 */
public final class FarmerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView creditDetail;

  /**
   * A Fresco image view, so the farmer image is loaded through Fresco rather than set as a plain
   * bitmap.
   */
  @NonNull
  public final SimpleDraweeView farmerImage;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView phoneNumber;

  /**
   * A ConstraintLayout helper whose visibility setting is applied to the views it references, so
   * one call can show or hide them together.
   */
  @NonNull
  public final Group profileGroup;

  @NonNull
  public final ActionButton viewProfile;

  /**
   * Private; instances come from bind, which rejects any null child before this runs.
   */
  private FarmerInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView creditDetail,
      @NonNull SimpleDraweeView farmerImage, @NonNull TextView farmerName,
      @NonNull TextView fatherName, @NonNull View horizontalLine, @NonNull TextView phoneNumber,
      @NonNull Group profileGroup, @NonNull ActionButton viewProfile) {
    this.rootLayout = rootLayout;
    this.creditDetail = creditDetail;
    this.farmerImage = farmerImage;
    this.farmerName = farmerName;
    this.fatherName = fatherName;
    this.horizontalLine = horizontalLine;
    this.phoneNumber = phoneNumber;
    this.profileGroup = profileGroup;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static FarmerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.template_gl_farmer_info, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflate path and a direct bind call end here, so the same ID checks apply either
    // way.
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static FarmerInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a failed check can name it in its message.
    int id;
    String missingId;
    final TextView creditDetail;
    final SimpleDraweeView farmerImage;
    final TextView farmerName;
    TextView fatherName;
    final View horizontalLine;
    final TextView phoneNumber;
    final Group profileGroup;
    final ActionButton viewProfile;
    // Lookups follow the order of the fields; if several views are absent, only the first one in
    // this order is reported.
    id = R.id.creditDetail;
    creditDetail = ViewBindings.findChildViewById(rootView, id);
    if (creditDetail == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.farmerImage;
    farmerImage = ViewBindings.findChildViewById(rootView, id);
    if (farmerImage == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.farmerName;
    farmerName = ViewBindings.findChildViewById(rootView, id);
    if (farmerName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.fatherName;
    fatherName = ViewBindings.findChildViewById(rootView, id);
    if (fatherName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.horizontalLine;
    horizontalLine = ViewBindings.findChildViewById(rootView, id);
    if (horizontalLine == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.phoneNumber;
    phoneNumber = ViewBindings.findChildViewById(rootView, id);
    if (phoneNumber == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.profileGroup;
    // Found by ID like any view, because the Group is itself a View in the layout tree.
    profileGroup = ViewBindings.findChildViewById(rootView, id);
    if (profileGroup == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewProfile;
    viewProfile = ViewBindings.findChildViewById(rootView, id);
    if (viewProfile == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
    return new FarmerInfoBinding((ConstraintLayout) rootView, creditDetail, farmerImage, farmerName, fatherName, horizontalLine, phoneNumber, profileGroup, viewProfile);
  }
}
