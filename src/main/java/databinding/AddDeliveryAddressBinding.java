package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for the view {@code R.layout.add_delivery_address_view}.
 *
 * @see AddDeliveryAddressBinding#inflate
 * @see AddDeliveryAddressBinding#bind
 */
@SuppressWarnings("unused")
public final class AddDeliveryAddressBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the root view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  private final ConstraintLayout rootLayout;

  public final EditText enterText;

  public final TextView errorText;

  public final TextView heading;

  private AddDeliveryAddressBinding(ConstraintLayout rootLayout2, EditText enterText,
      TextView errorText, TextView heading) {
    this.rootLayout = rootLayout2;
    this.enterText = enterText;
    this.errorText = errorText;
    this.heading = heading;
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
  public static AddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without attaching. This makes inflate return
    // the layout root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.add_delivery_address_view, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static AddDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. A break therefore leaves id
    // naming the first absent view, and later views are not searched.
    missingId: {
      id = R.id.enterText;
      EditText enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      return new AddDeliveryAddressBinding((ConstraintLayout) rootView , enterText, errorText,
          heading);
    }
    // Only reachable by a break, so id always holds a view id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
