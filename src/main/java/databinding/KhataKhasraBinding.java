/*
 * Binds the khata/khasra row layout, keeping final references to its label and number texts, its
 * edit and delete views, its two divider views and a Group over the edit and delete controls.
 * inflate builds the row detached, optionally attaches it, and passes it to bind. bind resolves
 * all seven children in a fixed order and throws, naming the first one missing, so a returned
 * binding never holds a null view.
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
import app.pellavio.com.farmer.features.delivery_address.compound_views.DeliveryAddressView;

public final class KhataKhasraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DeliveryAddressView deleteKhata;

  /**
   * Declared as a plain View because the binding only needs its id and visibility, not a subclass
   * type; the same holds for verticalDivider.
   */
  @NonNull
  public final View divider;

  /**
   * Visibility set on this Group applies to every view it references, so the edit and delete
   * controls can be shown or hidden together.
   */
  @NonNull
  public final Group editDeleteGroup;

  /**
   * Uses the same DeliveryAddressView type as deleteKhata; which action each view performs is
   * decided by whoever sets its listener.
   */
  @NonNull
  public final DeliveryAddressView editKhata;

  @NonNull
  public final TextView khataLabel;

  @NonNull
  public final TextView khataNumber;

  @NonNull
  public final View verticalDivider;

  private KhataKhasraBinding(@NonNull ConstraintLayout root,
      @NonNull DeliveryAddressView deleteKhata, @NonNull View divider,
      @NonNull Group editDeleteGroup, @NonNull DeliveryAddressView editKhata,
      @NonNull TextView khataLabel, @NonNull TextView khataNumber, @NonNull View verticalDivider) {
    this.root = root;
    this.deleteKhata = deleteKhata;
    this.divider = divider;
    this.editDeleteGroup = editDeleteGroup;
    this.editKhata = editKhata;
    this.khataLabel = khataLabel;
    this.khataNumber = khataNumber;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KhataKhasraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params, and attaching by hand
    // with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.template_khata_khasra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KhataKhasraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first miss; id is updated before each lookup
    // so it always names the view that failed.
    missingId: {
      id = R.id.deleteKhata;
      DeliveryAddressView deleteKhata = ViewBindings.findChildViewById(rootView, id);
      if (deleteKhata == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editDeleteGroup;
      Group editDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteGroup == null) {
        break missingId;
      }

      id = R.id.editKhata;
      DeliveryAddressView editKhata = ViewBindings.findChildViewById(rootView, id);
      if (editKhata == null) {
        break missingId;
      }

      id = R.id.khataLabel;
      TextView khataLabel = ViewBindings.findChildViewById(rootView, id);
      if (khataLabel == null) {
        break missingId;
      }

      id = R.id.khataNumber;
      TextView khataNumber = ViewBindings.findChildViewById(rootView, id);
      if (khataNumber == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new KhataKhasraBinding((ConstraintLayout) rootView, deleteKhata, divider,
          editDeleteGroup, editKhata, khataLabel, khataNumber, verticalDivider);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
