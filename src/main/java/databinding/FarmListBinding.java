/*
 * Binds the template_farm_list layout, whose root is a CardView, to ten typed child fields.
 * inflate creates the tree detached, adds it to parent on request, and calls bind. bind resolves
 * each child by id in a fixed order and builds the binding through the private constructor. A
 * missing child ends bind with a NullPointerException carrying the resource name of the first id
 * not found, so every public field of a built binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

public final class FarmListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView khetArea;

  @NonNull
  public final TextView khetName;

  @NonNull
  public final SimpleDraweeView khetPhoto;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView reportTimer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The lookup is generic and casts at assignment, so a view of another class under this id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ActionButton viewReport;

  private FarmListBinding(@NonNull CardView rootView, @NonNull TextView cropName,
      @NonNull View horizontalLine, @NonNull TextView khetArea, @NonNull TextView khetName,
      @NonNull SimpleDraweeView khetPhoto, @NonNull ImageView menu, @NonNull TextView reportTimer,
      @NonNull TextView statusText, @NonNull Guideline verticalGuideline,
      @NonNull ActionButton viewReport) {
    this.rootView = rootView;
    this.cropName = cropName;
    this.horizontalLine = horizontalLine;
    this.khetArea = khetArea;
    this.khetName = khetName;
    this.khetPhoto = khetPhoto;
    this.menu = menu;
    this.reportTimer = reportTimer;
    this.statusText = statusText;
    this.verticalGuideline = verticalGuideline;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the CardView layout root rather than
    // parent; parent is still used for layout params.
    View root = inflater.inflate(R.layout.template_farm_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the failing view. For
    // example, if khetName is absent, cropName, horizontalLine and khetArea were found and the
    // error names khetName.
    missingId: {
      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.khetArea;
      TextView khetArea = ViewBindings.findChildViewById(rootView, id);
      if (khetArea == null) {
        break missingId;
      }

      id = R.id.khetName;
      TextView khetName = ViewBindings.findChildViewById(rootView, id);
      if (khetName == null) {
        break missingId;
      }

      id = R.id.khetPhoto;
      SimpleDraweeView khetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (khetPhoto == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.reportTimer;
      TextView reportTimer = ViewBindings.findChildViewById(rootView, id);
      if (reportTimer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.viewReport;
      ActionButton viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // The CardView cast runs only after all ten lookups succeed.
      return new FarmListBinding((CardView) rootView, cropName, horizontalLine, khetArea, khetName,
          khetPhoto, menu, reportTimer, statusText, verticalGuideline, viewReport);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
