/*
 * Binds view_post_count, a ConstraintLayout with a text label and an icon. bind finds the label
 * first and the icon second, then constructs the binding. inflate, which accepts a nullable
 * parent, creates the view, attaches it when asked and binds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PostCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Takes label before icon, matching the lookup order in bind rather than the field order.
   */
  private PostCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are written with the full package prefix instead of an imported R; both refer to the
      // same R class.
      id = app.pellavio.com.farmer.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Arguments follow the constructor: label, then icon.
      return new PostCountBinding((ConstraintLayout) rootView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PostCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, inflate still works but the root's layout params from the XML are not
    // applied; attachToParent must then be false, since addView would be called on null.
    View root = inflater.inflate(app.pellavio.com.farmer.R.layout.view_post_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
