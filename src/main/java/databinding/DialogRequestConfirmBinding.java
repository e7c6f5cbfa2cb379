/*
 * Wraps the views of the dialog_request_confirm layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass its root to bind,
 * which finds each required child by id and stops at the first one that is absent. The resulting
 * object only holds references to the views and changes none of them.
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

public final class DialogRequestConfirmBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind casts rootView to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView bottomCta;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  private DialogRequestConfirmBinding(@NonNull LinearLayout root, @NonNull TextView bottomCta,
      @NonNull TextView description, @NonNull LinearLayout contentLayout,
      @NonNull ImageView statusIcon, @NonNull TextView titleText) {
    this.root = root;
    this.bottomCta = bottomCta;
    this.description = description;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if given, still supplies layout
    // params. The view is added below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_request_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view's id for the code after the block.
    missingId: {
      id = R.id.bottomCta;
      TextView bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root view itself, so it and getRoot refer to the same
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.soilTestStatusImg;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRequestConfirmBinding((LinearLayout) rootView, bottomCta, description,
          contentLayout, statusIcon, titleText);
    }
    // getResourceName gives the full package:type/entry name, so a layout without the title id
    // fails with a message naming that id instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
