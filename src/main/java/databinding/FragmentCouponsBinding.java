/*
 * Binds the fragment_coupons layout: a ConstraintLayout holding a how-to button, a Group with an
 * icon and a text view, and an included list layout. bind resolves the four direct views by id. It
 * then finds the include's root and wraps it in its own RecyclerviewLayoutBinding, so views inside
 * the include are reached through that nested binding. A missing id among the five ends in an
 * exception naming it.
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
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ActionButton howToButton;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references, which
   * are not its children.
   */
  @NonNull
  public final Group noCouponGroup;

  @NonNull
  public final ImageView noCouponIcon;

  @NonNull
  public final TextView noCouponText;

  /**
   * A nested binding for the included layout, not a View; its own bind decides which views inside
   * the include it looks up.
   */
  @NonNull
  public final RecyclerviewLayoutBinding recyclerViewLayout;

  private FragmentCouponsBinding(@NonNull ConstraintLayout root, @NonNull ActionButton howToButton,
      @NonNull Group noCouponGroup, @NonNull ImageView noCouponIcon, @NonNull TextView noCouponText,
      @NonNull RecyclerviewLayoutBinding recyclerViewLayout) {
    this.root = root;
    this.howToButton = howToButton;
    this.noCouponGroup = noCouponGroup;
    this.noCouponIcon = noCouponIcon;
    this.noCouponText = noCouponText;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // attachToParent true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHowTo;
      ActionButton howToButton = ViewBindings.findChildViewById(rootView, id);
      if (howToButton == null) {
        break missingId;
      }

      id = R.id.groupNoCoupon;
      Group noCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (noCouponGroup == null) {
        break missingId;
      }

      id = R.id.ivNoCoupon;
      ImageView noCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCouponIcon == null) {
        break missingId;
      }

      id = R.id.noCouponsText;
      TextView noCouponText = ViewBindings.findChildViewById(rootView, id);
      if (noCouponText == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      // The include's root is fetched as a plain View because only the nested binding works with
      // its contents.
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      // The null check above means RecyclerviewLayoutBinding.bind always receives an existing
      // view.
      RecyclerviewLayoutBinding binding_recyclerViewLayout = RecyclerviewLayoutBinding.bind(recyclerViewLayout);

      return new FragmentCouponsBinding((ConstraintLayout) rootView, howToButton, noCouponGroup,
          noCouponIcon, noCouponText, binding_recyclerViewLayout);
    }
    // Turns the id left by the last step into its full resource name; e.g. a layout without
    // groupNoCoupon fails here before the remaining lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
