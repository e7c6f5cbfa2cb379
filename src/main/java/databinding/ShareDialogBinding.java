/*
 * Holds non-null references to a ConstraintLayout-rooted layout made of four text views and an
 * image. bind is the only factory: it looks up each child by id in a fixed order, uses the root
 * itself as container, and throws a NullPointerException naming the first child that is absent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  /**
   * The same object as the root, offered as a public field in addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView shareWithOther;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomBtn,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView headerText, @NonNull ImageView image, @NonNull TextView shareWithOther) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.container = container;
    this.description = description;
    this.headerText = headerText;
    this.image = image;
    this.shareWithOther = shareWithOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as container, because findChildViewById searches only
      // below the root. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // before description and the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shareWithOther;
      TextView shareWithOther = ViewBindings.findChildViewById(rootView, id);
      if (shareWithOther == null) {
        break missingId;
      }

      return new ShareDialogBinding((ConstraintLayout) rootView, bottomBtn, container, description,
          headerText, image, shareWithOther);
    }
    // Reached only through a break, so id is the first missing child in lookup order. For example,
    // it is headerText when bottomBtn and description were found but headerText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
