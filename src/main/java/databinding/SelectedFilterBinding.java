/*
 * Binds a removable filter chip laid out in a LinearLayout: a close icon and the filter's text.
 * inflate builds the chip detached, attaches it if asked and passes it to bind. bind resolves both
 * children and throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SelectedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView selectedFilterText;

  private SelectedFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView selectedFilterText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.selectedFilterText = selectedFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is inflated detached so the parent's layout params still apply, and it is attached
    // by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_selected_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id cross fills closeIcon and selectedFilter fills selectedFilterText, so the
      // field names don't match the ids.
      id = R.id.cross;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      TextView selectedFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterText == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new SelectedFilterBinding((LinearLayout) rootView, closeIcon, selectedFilterText);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
