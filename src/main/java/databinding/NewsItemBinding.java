/*
 * Binds the views of the template_news_item layout to typed fields: a title, a description, an
 * image drawn by a SimpleDraweeView, a read-more text and a share button. inflate builds the
 * layout and hands its root to bind. bind treats the root itself as the container and looks up the
 * five child views by id. The first id it cannot find ends the lookups and is named in a
 * NullPointerException; otherwise the binding wraps the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final FloatingActionButton shareButton;

  private NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView descriptionText, @NonNull SimpleDraweeView newsImage,
      @NonNull TextView titleText, @NonNull TextView readMoreText,
      @NonNull FloatingActionButton shareButton) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.newsImage = newsImage;
    this.titleText = titleText;
    this.readMoreText = readMoreText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up newsDescription, newsImage, newsTitle, readMore and shareNews in that order. A null
   * result breaks out with id naming that view; for instance, the message names R.id.readMore if
   * only the read-more text is absent.
   */
  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Casting first means a root of another class throws ClassCastException before any id is
      // checked, never the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.newsDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.newsDescription);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.newsImage;
      SimpleDraweeView newsImage = ViewBindings.findChildViewById(rootView, R.id.newsImage);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.newsTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, R.id.readMore);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.shareNews;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, R.id.shareNews);
      if (shareButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new NewsItemBinding((ConstraintLayout) rootView, container, descriptionText, newsImage,
          titleText, readMoreText, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
