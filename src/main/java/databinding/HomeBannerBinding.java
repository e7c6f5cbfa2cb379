/*
 * Wraps the template_home_banner layout, whose root is itself the banner image. bind checks the
 * view and exposes it as both the root and image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class HomeBannerBinding implements androidx.viewbinding.ViewBinding {
    private final SimpleDraweeView rootView;

    public final SimpleDraweeView image;

    private HomeBannerBinding(SimpleDraweeView rootView, SimpleDraweeView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    public static HomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBannerBinding bind(View rootView) {
        // A null rootView throws NullPointerException with the message rootView. A non-null view
        // that is not a SimpleDraweeView fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        SimpleDraweeView image = (SimpleDraweeView) rootView;

        // Both constructor arguments are the same view object.
        return new HomeBannerBinding((SimpleDraweeView) rootView, image);
    }
}
