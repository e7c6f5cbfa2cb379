/*
 * Binds the dialog_delete layout to typed fields, so callers reach its cancel, remove, heading,
 * image and divider views without repeated lookups. Callers get an instance in one of two ways:
 * inflate builds the view tree and passes it to bind, or bind is called directly on a tree that is
 * already inflated. Both paths end in the private constructor. bind checks each required child in
 * turn and throws if one is absent, so every field of a returned instance is non-null.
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

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind casts the incoming root to
   * ConstraintLayout, so the layout must use that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView remove;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView delete, @NonNull TextView heading, @NonNull View horizontalLine,
      @NonNull TextView remove) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.heading = heading;
    this.horizontalLine = horizontalLine;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with
    // attachToRoot false. That way inflate returns the layout root itself rather than the parent,
    // and attaching is done on the next line only when asked.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves id naming the first child that
    // was not found, and checking stops at that first gap.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, cancel, delete, heading,
          horizontalLine, remove);
    }
    // getResourceName gives the full package:id/entry name. For example, a missing heading gives a
    // message ending in id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
