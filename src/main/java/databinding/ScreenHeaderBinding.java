/*
 * Gives typed access to a header view: back image, helpline and whatsapp icons, and a title. There
 * is no inflate, so the caller must already hold the header view and pass it to bind. The root
 * must be a RelativeLayout. bind looks up the children in order and throws NullPointerException
 * naming the first id it cannot find.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * The same object as the root, not a child lookup, so container and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView helpline;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView whatsapp;

  private ScreenHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout container, @NonNull ImageView helpline,
      @NonNull TextView screenTitle, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.helpline = helpline;
    this.screenTitle = screenTitle;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if backImage and helpline are found but screenTitle is not, id equals
   * R.id.screenTitle at the break, and the exception names it.
   */
  @NonNull
  public static ScreenHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a RelativeLayout throws
      // ClassCastException after backImage is found but before helpline is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.helpline;
      ImageView helpline = ViewBindings.findChildViewById(rootView, id);
      if (helpline == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. That cast succeeds because the earlier cast
      // of the same object already did.
      return new ScreenHeaderBinding((RelativeLayout) rootView, backImage, container, helpline,
          screenTitle, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
