/*
 * Holds the one TextView of a blog tag layout together with a bindable BlogTag. The class is
 * abstract and only stores the view handed to its constructor, leaving root, component and field
 * count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.blog_post.data.BlogTag;

public abstract class BlogTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  protected BlogTag blogTag;

  protected BlogTagViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
