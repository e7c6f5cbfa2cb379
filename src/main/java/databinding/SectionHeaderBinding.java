/*
 * Binds a section header whose LinearLayout root holds a title, a footer text and an image. bind
 * requires all three children, looks them up in that order and reuses the root as the container
 * field. The first absent view ends the lookups and is named in a NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout container;

  private SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView footer,
      @NonNull TextView headerTitle, @NonNull ImageView img, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.footer = footer;
    this.headerTitle = headerTitle;
    this.img = img;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Example: a root with headerTitle and img but no footer exits on the first check, so id is
    // R.id.footer and the other two views are never searched.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast, not looked up, because the container is the root; container and getRoot return the
      // same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SectionHeaderBinding((LinearLayout) rootView, footer, headerTitle, img, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
