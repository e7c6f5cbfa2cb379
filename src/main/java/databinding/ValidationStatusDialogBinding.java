/*
 * Binds the validation status dialog layout: a close icon, a status icon and a title inside a
 * ConstraintLayout root. inflate builds the layout detached, optionally attaches it, and passes
 * the root to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ValidationStatusDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  private ValidationStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView statusIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root itself. If attaching, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_validation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field closeIcon is found under the id close, so a failure here reports the name close.
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The title id comes from a library's R class, not the app's R.id. The layout must
      // give the title view that same library id.
      id = app.pellavio.com.farmer.R.id.title;
      // Like the other lookups, this one casts on assignment, so a non-TextView under this id
      // throws a ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type fails only here.
      return new ValidationStatusDialogBinding((ConstraintLayout) rootView, closeIcon, statusIcon,
          title);
    }
    // This is reached only by a break. The resource name of the id that returned null goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
