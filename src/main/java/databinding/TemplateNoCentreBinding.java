/*
 * Gives typed access to a layout whose root is a LinearLayout with one required title text view.
 * inflate builds the tree, and bind checks for the title, throwing with its resource name if it is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class TemplateNoCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as the root: bind assigns rootView to it without a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  private TemplateNoCentreBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView title) {
    this.root = root;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TemplateNoCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(app.pellavio.com.farmer.R.layout.template_no_dehaat_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNoCentreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Requires a LinearLayout root; any other type throws ClassCastException before the title is
      // checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TemplateNoCentreBinding((LinearLayout) rootView, layout, title);
    }
    // Reached only when the title lookup fails; the message carries the title id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
