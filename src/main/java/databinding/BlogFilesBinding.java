/*
 * Holds typed references to the eight child views of the template_blog_files layout, whose root is
 * a RelativeLayout, so callers can reach the audio and video players, images and containers
 * without repeated lookups. inflate builds the view tree and passes it to bind. bind finds each
 * child by ID in a fixed order, then either returns a fully filled binding or throws naming the
 * first missing ID. The fields are set once in the private constructor and never change
 * afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class BlogFilesBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout audioContainer;

    public final PlayerView audioPlayer;

    public final SimpleDraweeView blogImage;

    public final ImageView thumbnailWebView;

    public final RelativeLayout videoContainer;

    public final SimpleDraweeView videoImage;

    public final PlayerView videoPlayer;

    public final RelativeLayout videoWebViewContainer;

    private BlogFilesBinding(RelativeLayout rootView, RelativeLayout audioContainer,
            PlayerView audioPlayer, SimpleDraweeView blogImage, ImageView thumbnailWebView,
            RelativeLayout videoContainer, SimpleDraweeView videoImage, PlayerView videoPlayer,
            RelativeLayout videoWebViewContainer) {
        this.rootView = rootView;
        this.audioContainer = audioContainer;
        this.audioPlayer = audioPlayer;
        this.blogImage = blogImage;
        this.thumbnailWebView = thumbnailWebView;
        this.videoContainer = videoContainer;
        this.videoImage = videoImage;
        this.videoPlayer = videoPlayer;
        this.videoWebViewContainer = videoWebViewContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BlogFilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater give root layout params that
        // suit parent while still returning root itself rather than parent. Attaching is then done
        // by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.template_blog_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlogFilesBinding bind(View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The labelled block turns every failed lookup into one exit. id always holds the last ID
        // tried, so if both audioPlayer and videoPlayer are absent, the error names audioPlayer,
        // the earlier of the two.
        missingId: {
            id = R.id.audioContainer;
            RelativeLayout audioContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.audioPlayer;
            PlayerView audioPlayer = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            id = R.id.blogImage;
            SimpleDraweeView blogImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (blogImage == null) {
                break missingId;
            }

            id = R.id.thumbnailWebView;
            ImageView thumbnailWebView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thumbnailWebView == null) {
                break missingId;
            }

            id = R.id.videoContainer;
            RelativeLayout videoContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.videoImage;
            SimpleDraweeView videoImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            PlayerView videoPlayer = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.videoWebViewContainer;
            RelativeLayout videoWebViewContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoWebViewContainer == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast still throws
            // ClassCastException if rootView is not a RelativeLayout, even though every child was
            // found.
            return new BlogFilesBinding((RelativeLayout) rootView, audioContainer, audioPlayer,
                    blogImage, thumbnailWebView, videoContainer, videoImage, videoPlayer,
                    videoWebViewContainer);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message shows the layout's own ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
