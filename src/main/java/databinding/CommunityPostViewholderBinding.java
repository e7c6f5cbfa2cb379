/*
 * Abstract data-binding base for the template_community_post_viewholder layout, holding its views,
 * its included sub-bindings and a User variable. The constructor stores every argument except
 * includeAvatar under two public names, and postContainer under four, so code reading either name
 * gets the same object. The static inflate and bind methods pass the default binding component to
 * ViewDataBinding's inflateInternal and bind, which return the concrete binding created for this
 * layout id. user stays null until code outside this class assigns it, and getUser returns it as
 * stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.user_profile.data.User;
import app.pellavio.com.farmer.utilities.NonScrollingTextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CommunityPostViewholderBinding extends ViewDataBinding {

    /**
     * Included layouts arrive as their own binding objects, so their inner views are reached
     * through these fields rather than directly.
     */
    public final CommentItemBinding includeHeader;

    public final AudioPlayerBinding includeActions;

    public final CommunityCommentsBinding includeFooter;

    public final PostCommentBinding includeStats;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    public final Group suggestedGroup;

    public final ImageView profileImage;

    public final NonScrollingTextView postText;

    public final CsatBinding includeMedia;

    public final TextView postTime;

    public final Barrier textBarrier;

    public final View separator;

    public final ConstraintLayout postContainer;

    public final Barrier imageBarrier;

    public final ImageView postImage;

    public final RecyclerView commentList;

    public final TextView authorName;

    public final ImageView likeIcon;

    public final RecyclerView reactionList;

    public final ImageView shareIcon;

    /**
     * The only included binding with a single name; no alias field takes it.
     */
    public final UserProfileBinding3 includeAvatar;

    public final SimpleDraweeView avatarImage;

    public final RelativeLayout actionContainer;

    /*
     * The same views and included layouts under their ids in template_community_post_viewholder
     * (CommunityPostBindingImpl maps each id to the field above it is passed as).
     */
    public final CommentItemBinding actions;

    public final AudioPlayerBinding audioLayout;

    public final CommunityCommentsBinding commentLayout;

    public final PostCommentBinding commentViewLayout;

    public final Group commentsGroup;

    public final ImageView communityOverflow;

    public final NonScrollingTextView content;

    public final CsatBinding csatContainer;

    public final TextView detailContent;

    public final Barrier filesBarrier;

    public final View horizontalLine;

    public final ConstraintLayout parentContainer;

    public final Barrier playPauseBarrier;

    public final ImageView playSound;

    public final RecyclerView postImageRV;

    public final TextView readMore;

    public final ImageView stopSound;

    public final RecyclerView tagsList;

    public final ImageView thumbnailWebView;

    public final SimpleDraweeView videoImage;

    public final RelativeLayout videoWebViewContainer;

    /** The post's root again: the post details screen shows and hides its content through it and binds the post into it. */
    public final ConstraintLayout contentContainer;

    public final ConstraintLayout csl;

    /**
     * Null until assigned elsewhere; this class declares no setter for it.
     */
    protected User user;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, where it sizes the set of observable
     * fields the binding tracks.
     */
    protected CommunityPostViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CommentItemBinding includeHeader, AudioPlayerBinding includeActions,
                                             CommunityCommentsBinding includeFooter, PostCommentBinding includeStats,
                                             Group suggestedGroup, ImageView profileImage, NonScrollingTextView postText,
                                             CsatBinding includeMedia, TextView postTime, Barrier textBarrier,
                                             View separator, ConstraintLayout postContainer, Barrier imageBarrier,
                                             ImageView postImage, RecyclerView commentList, TextView authorName,
                                             ImageView likeIcon, RecyclerView reactionList, ImageView shareIcon,
                                             UserProfileBinding3 includeAvatar, SimpleDraweeView avatarImage,
                                             RelativeLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeActions = includeActions;
        this.includeFooter = includeFooter;
        this.includeStats = includeStats;
        this.suggestedGroup = suggestedGroup;
        this.profileImage = profileImage;
        this.postText = postText;
        this.includeMedia = includeMedia;
        this.postTime = postTime;
        this.textBarrier = textBarrier;
        this.separator = separator;
        this.postContainer = postContainer;
        this.imageBarrier = imageBarrier;
        this.postImage = postImage;
        this.commentList = commentList;
        this.authorName = authorName;
        this.likeIcon = likeIcon;
        this.reactionList = reactionList;
        this.shareIcon = shareIcon;
        this.includeAvatar = includeAvatar;
        this.avatarImage = avatarImage;
        this.actionContainer = actionContainer;
        // Each alias takes the same argument as a field above, in parameter order. Editing only
        // one assignment of a pair makes the two names refer to different views.
        this.actions = includeHeader;
        this.audioLayout = includeActions;
        this.commentLayout = includeFooter;
        this.commentViewLayout = includeStats;
        this.commentsGroup = suggestedGroup;
        this.communityOverflow = profileImage;
        this.content = postText;
        this.csatContainer = includeMedia;
        this.detailContent = postTime;
        this.filesBarrier = textBarrier;
        this.horizontalLine = separator;
        this.parentContainer = postContainer;
        this.playPauseBarrier = imageBarrier;
        this.playSound = postImage;
        this.postImageRV = commentList;
        this.readMore = authorName;
        this.stopSound = likeIcon;
        this.tagsList = reactionList;
        this.thumbnailWebView = shareIcon;
        this.videoImage = avatarImage;
        this.videoWebViewContainer = actionContainer;
        // postContainer also fills parentContainer, contentContainer and csl, so all four names
        // refer to the single ConstraintLayout.
        this.contentContainer = postContainer;
        this.csl = postContainer;
    }

    /**
     * Returns the stored User without triggering a rebind.
     */
    public User getUser() {
        return user;
    }

    /**
     * Uses the app-wide default component, which is null unless one was installed through
     * DataBindingUtil.setDefaultComponent.
     */
    public static CommunityPostViewholderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPostViewholderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for
        // this layout id.
        return inflateInternal(inflater, R.layout.template_community_post_viewholder, root, attachToRoot, component);
    }

    public static CommunityPostViewholderBinding bind(View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPostViewholderBinding bind(View view, Object component) {
        // The cast relies on the binding created for this layout id extending this class.
        return (CommunityPostViewholderBinding)bind(component, view, R.layout.template_community_post_viewholder);
    }
}
