/*
 * Wraps an already inflated link-preview view tree, whose root must be a LinearLayout, in a holder
 * of four required children plus the root. bind looks the children up in a fixed order. It throws
 * a NullPointerException naming the first absent id, so every field of a returned object is
 * non-null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView linkPreviewDesc;

  @NonNull
  public final SimpleDraweeView linkPreviewImage;

  @NonNull
  public final TextView linkPreviewTitle;

  @NonNull
  public final TextView linkPreviewUrl;

  /**
   * The same object as root under a second name; bind casts the root for it, because child lookup
   * never returns the root itself.
   */
  @NonNull
  public final LinearLayout container;

  private LinkPreviewBinding(@NonNull LinearLayout root, @NonNull TextView linkPreviewDesc,
      @NonNull SimpleDraweeView linkPreviewImage, @NonNull TextView linkPreviewTitle,
      @NonNull TextView linkPreviewUrl, @NonNull LinearLayout container) {
    this.root = root;
    this.linkPreviewDesc = linkPreviewDesc;
    this.linkPreviewImage = linkPreviewImage;
    this.linkPreviewTitle = linkPreviewTitle;
    this.linkPreviewUrl = linkPreviewUrl;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linkPreviewDesc;
      // findChildViewById returns whatever type is assigned, so a view with this id that is not a
      // TextView throws ClassCastException here instead of reaching the missing-view path.
      TextView linkPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewDesc == null) {
        break missingId;
      }

      id = R.id.linkPreviewImage;
      SimpleDraweeView linkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = R.id.linkPreviewTitle;
      TextView linkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      id = R.id.linkPreviewUrl;
      TextView linkPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewUrl == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new LinkPreviewBinding((LinearLayout) rootView, linkPreviewDesc, linkPreviewImage,
          linkPreviewTitle, linkPreviewUrl, container);
    }
    // Example: with desc and image present but no linkPreviewTitle, id still holds
    // R.id.linkPreviewTitle and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
