/*
 * Wraps the variant-list bottom sheet layout: a ConstraintLayout root holding a subContainer,
 * heading and company-name texts, a variants RecyclerView, a FloatingActionButton named
 * closeButton and an included cart footer. inflate builds the tree and calls bind. bind resolves
 * each id in a fixed order, wraps the footer's view in a CartItemBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VariantListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included cart layout rather than a view; its own fields give the footer's
   * children.
   */
  @NonNull
  public final CartItemBinding cartFooter;

  @NonNull
  public final TextView companyNameText;

  /**
   * Found under crossImg although it is typed as FloatingActionButton. The other fields map to
   * companyName, heading, recycler_variants and subContainer.
   */
  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final RecyclerView variantsRecycler;

  @NonNull
  public final ConstraintLayout subContainer;

  private VariantListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartItemBinding cartFooter, @NonNull TextView companyNameText,
      @NonNull FloatingActionButton closeButton, @NonNull TextView headingText,
      @NonNull RecyclerView variantsRecycler, @NonNull ConstraintLayout subContainer) {
    this.rootView = rootView;
    this.cartFooter = cartFooter;
    this.companyNameText = companyNameText;
    this.closeButton = closeButton;
    this.headingText = headingText;
    this.variantsRecycler = variantsRecycler;
    this.subContainer = subContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_variant_list_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer is looked up first and bound at once, so its CartItemBinding is built even if a
      // later lookup then fails and bind throws.
      id = R.id.cartFooter;
      View cartFooter = ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }
      CartItemBinding binding_cartFooter = CartItemBinding.bind(cartFooter);

      id = R.id.companyName;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.crossImg;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.recycler_variants;
      RecyclerView variantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (variantsRecycler == null) {
        break missingId;
      }

      id = R.id.subContainer;
      ConstraintLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new VariantListBottomSheetBinding((ConstraintLayout) rootView, binding_cartFooter,
          companyNameText, closeButton, headingText, variantsRecycler, subContainer);
    }
    // id is the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
