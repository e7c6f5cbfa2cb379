/*
 * Inflates or wraps a bottom sheet layout with a heading, a close button, a divider line and an
 * included list layout, exposing each as a typed field. inflate creates the view tree and hands it
 * to bind, which resolves the children by id. bind wraps the included list container with
 * RecyclerviewLayoutBinding, so callers reach its inner views through recyclerContainer. A missing
 * child stops bind with an exception naming that id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomSheetHeadingItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RecyclerviewLayoutBinding recyclerContainer;

  private BottomSheetHeadingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull TextView headingText,
      @NonNull View horizontalLine, @NonNull RecyclerviewLayoutBinding recyclerContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headingText = headingText;
    this.horizontalLine = horizontalLine;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeadingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the view is
    // added afterwards only when attachToParent is true, so parent must be non-null in that case
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_heading_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeadingItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id checked here is crossImg while the field is closeButton; ids and field names
      // differ, so search the layout by id.
      id = R.id.crossImg;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      View recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }
      // The included layout is bound in turn; if its own required children are missing, its bind
      // throws before this binding is built.
      RecyclerviewLayoutBinding binding_recyclerContainer = RecyclerviewLayoutBinding.bind(recyclerContainer);

      return new BottomSheetHeadingItemListBinding((ConstraintLayout) rootView, closeButton,
          headingText, horizontalLine, binding_recyclerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
