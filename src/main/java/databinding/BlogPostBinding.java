/*
 * Abstract data-binding base for a blog post item. It exposes the title text view and container
 * layout as final fields, keeps a BlogTag in mBlogTag for subclasses to bind, and passes
 * everything else to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.blog_post.data.BlogTag;

public abstract class BlogPostBinding extends ViewDataBinding  {

    protected BlogTag mBlogTag;
    protected BlogPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }
    public final TextView titleText;
    public final RelativeLayout containerLayout;
}
