/*
 * Wraps an inflated media layout so callers get typed references to its audio player, zoomable
 * image view, video player and web-video view without repeated lookups. inflate builds the view
 * tree and hands it to bind. bind finds each child by id and builds the binding only when all four
 * exist; otherwise it throws, naming the first id it could not find. getRoot returns the
 * RelativeLayout that bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.ZoomableDraweeView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class BlogMediaBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PlayerView audioPlayer;
    @NonNull
    public final ZoomableDraweeView dialogImageZoom;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final YouTubePlayerView videoWebview;

    private BlogMediaBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView audioPlayer, @NonNull ZoomableDraweeView dialogImageZoom, @NonNull PlayerView videoPlayer, @NonNull YouTubePlayerView videoWebview) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.dialogImageZoom = dialogImageZoom;
        this.videoPlayer = videoPlayer;
        this.videoWebview = videoWebview;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BlogMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply matching layout params. The
        // view is added by hand below only when attachToParent is true, and parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.template_blog_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BlogMediaBinding bind(@NonNull View rootView) {
        // Ids are checked in a fixed order, and id is reassigned before each lookup, so when a
        // view is absent id still holds that view's id for the error message below. Example: if
        // audioPlayer is found but dialogImageZoom is not, the exception names
        // R.id.dialogImageZoom.
        int id = R.id.audioPlayer;
        PlayerView audioPlayer = (PlayerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (audioPlayer != null) {
            id = R.id.dialogImageZoom;
            ZoomableDraweeView dialogImageZoom = (ZoomableDraweeView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dialogImageZoom != null) {
                id = R.id.videoPlayer;
                PlayerView videoPlayer = (PlayerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (videoPlayer != null) {
                    id = R.id.videoWebview;
                    YouTubePlayerView videoWebview = (YouTubePlayerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (videoWebview != null) {
                        // The cast requires the root passed in to be a RelativeLayout; a root of
                        // any other type throws ClassCastException here, even when all four
                        // children were found.
                        return new BlogMediaBinding((RelativeLayout)rootView, audioPlayer, dialogImageZoom, videoPlayer, videoWebview);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
