/*
 * Binds the views of the fragment_blog_media layout. inflate builds the view tree without
 * attaching it, adds it to the parent when asked, and hands it to bind. bind finds the cross image
 * and the media RecyclerView by id and wraps them with the RelativeLayout root, throwing an
 * exception that names the id if either view is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class BlogMediaBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final RecyclerView mediaList;

  private BlogMediaBinding2(@NonNull RelativeLayout root, @NonNull ImageView crossImage,
      @NonNull RecyclerView mediaList) {
    this.root = root;
    this.crossImage = crossImage;
    this.mediaList = mediaList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlogMediaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets this method do the attaching itself, so when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_blog_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogMediaBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first view
    // not found, and the exception below reports that view only.
    missingId: {
      id = R.id.crossImage;
      ImageView crossImage = ViewBindings.findChildViewById(rootView, id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.rvBlogMedia;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      return new BlogMediaBinding2((RelativeLayout) rootView, crossImage, mediaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
