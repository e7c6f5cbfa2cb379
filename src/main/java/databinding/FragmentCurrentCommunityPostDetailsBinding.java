/*
 * Looks up the community post details screen's views by id and holds them as one immutable set.
 * inflate loads the layout and defers to bind. bind checks the required views one by one in a
 * fixed order, wraps each included layout in its own binding type, and builds the object only when
 * all of them are found. On the first missing view, bind stops and throws a NullPointerException
 * naming that view's resource, so a layout that drops or renames an id fails as soon as it is
 * bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.community.compound_views.PostDetailsToolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCurrentCommunityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final RelativeLayout commentViewContainer;

  @NonNull
  public final TextView commentsLabel;

  /**
   * Holds the binding of an included layout rather than a plain view; the include's root view
   * itself is not stored in this class.
   */
  @NonNull
  public final RecyclerviewLayoutBinding commentsRecyclerView;

  @NonNull
  public final ImageView deleteReply;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout mcvPost;

  @NonNull
  public final TextView mostRecentLabel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentExist;

  @NonNull
  public final PostCommentBinding postCommentContainer;

  @NonNull
  public final CommunityPostViewholderBinding postDetailsContentLayout;

  @NonNull
  public final FragmentRatingSelectionBinding postRatingContainer;

  @NonNull
  public final ReplyAudioBinding postReplyAudio;

  @NonNull
  public final ReplyItemBinding postReplyImage;

  @NonNull
  public final CommentReplyBinding postReplyText;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout replyContainer;

  @NonNull
  public final FloatingActionButton ttsControl;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TabLayout communityTabLayout;

  @NonNull
  public final PostDetailsToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * argument order must match the call in bind; many arguments share a type, so a swap would still
   * compile.
   */
  private FragmentCurrentCommunityPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout commentContainer, @NonNull RelativeLayout commentViewContainer,
      @NonNull TextView commentsLabel, @NonNull RecyclerviewLayoutBinding commentsRecyclerView,
      @NonNull ImageView deleteReply, @NonNull ConstraintLayout mcvPost,
      @NonNull TextView mostRecentLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentExist, @NonNull PostCommentBinding postCommentContainer,
      @NonNull CommunityPostViewholderBinding postDetailsContentLayout,
      @NonNull FragmentRatingSelectionBinding postRatingContainer,
      @NonNull ReplyAudioBinding postReplyAudio, @NonNull ReplyItemBinding postReplyImage,
      @NonNull CommentReplyBinding postReplyText, @NonNull ProgressView progressBarView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout replyContainer,
      @NonNull FloatingActionButton ttsControl, @NonNull TextView viewAllLabel,
      @NonNull TabLayout communityTabLayout, @NonNull PostDetailsToolbar toolbar) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentViewContainer = commentViewContainer;
    this.commentsLabel = commentsLabel;
    this.commentsRecyclerView = commentsRecyclerView;
    this.deleteReply = deleteReply;
    this.mcvPost = mcvPost;
    this.mostRecentLabel = mostRecentLabel;
    this.nestedScrollView = nestedScrollView;
    this.noContentExist = noContentExist;
    this.postCommentContainer = postCommentContainer;
    this.postDetailsContentLayout = postDetailsContentLayout;
    this.postRatingContainer = postRatingContainer;
    this.postReplyAudio = postReplyAudio;
    this.postReplyImage = postReplyImage;
    this.postReplyText = postReplyText;
    this.progressBarView = progressBarView;
    this.refreshLayout = refreshLayout;
    this.replyContainer = replyContainer;
    this.ttsControl = ttsControl;
    this.viewAllLabel = viewAllLabel;
    this.communityTabLayout = communityTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
    // view by hand. parent may be null only when attachToParent is false, because addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_current_community_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh view goes through the same checks as any other root, so a layout lacking one of
    // the ids fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentCommunityPostDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A successful run returns from inside the block and never reaches the throw after it. Only a
    // break leads there, with id still holding the id that failed.
    missingId: {
      id = R.id.commentContainer;
      // findChildViewById searches the views inside rootView and returns null when none has the
      // id. The typed assignment adds a cast, so a view of another type with this id throws
      // ClassCastException instead.
      RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentViewContainer;
      RelativeLayout commentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentViewContainer == null) {
        break missingId;
      }

      id = R.id.commentsLabel;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      View commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }
      // An include is found by the id on its own root, then handed to its own bind, which reads
      // the views inside it.
      RecyclerviewLayoutBinding binding_commentsRecyclerView = RecyclerviewLayoutBinding.bind(commentsRecyclerView);

      id = R.id.deleteReply;
      ImageView deleteReply = ViewBindings.findChildViewById(rootView, id);
      if (deleteReply == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the earlier checks have already passed.
      ConstraintLayout mcvPost = (ConstraintLayout) rootView;

      id = R.id.mostRecentLabel;
      TextView mostRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mostRecentLabel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noContentExist;
      TextView noContentExist = ViewBindings.findChildViewById(rootView, id);
      if (noContentExist == null) {
        break missingId;
      }

      id = R.id.postCommentContainer;
      View postCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommentContainer == null) {
        break missingId;
      }
      PostCommentBinding binding_postCommentContainer = PostCommentBinding.bind(postCommentContainer);

      id = R.id.postDetailsContentLayout;
      View postDetailsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsContentLayout == null) {
        break missingId;
      }
      CommunityPostViewholderBinding binding_postDetailsContentLayout = CommunityPostViewholderBinding.bind(postDetailsContentLayout);

      id = R.id.postRatingContainer;
      View postRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (postRatingContainer == null) {
        break missingId;
      }
      // Binds only the subtree under postRatingContainer, using the binding class of that included
      // layout.
      FragmentRatingSelectionBinding binding_postRatingContainer = FragmentRatingSelectionBinding.bind(postRatingContainer);

      id = R.id.postReplyAudio;
      View postReplyAudio = ViewBindings.findChildViewById(rootView, id);
      if (postReplyAudio == null) {
        break missingId;
      }
      // All three reply includes are required, so the layout must contain each of them for bind to
      // succeed.
      ReplyAudioBinding binding_postReplyAudio = ReplyAudioBinding.bind(postReplyAudio);

      id = R.id.postReplyImage;
      View postReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (postReplyImage == null) {
        break missingId;
      }
      ReplyItemBinding binding_postReplyImage = ReplyItemBinding.bind(postReplyImage);

      id = R.id.postReplyText;
      View postReplyText = ViewBindings.findChildViewById(rootView, id);
      if (postReplyText == null) {
        break missingId;
      }
      CommentReplyBinding binding_postReplyText = CommentReplyBinding.bind(postReplyText);

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      FrameLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.ttsControl;
      FloatingActionButton ttsControl = ViewBindings.findChildViewById(rootView, id);
      if (ttsControl == null) {
        break missingId;
      }

      id = R.id.viewAllLabel;
      TextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      id = R.id.communityTabLayout;
      TabLayout communityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last check; reaching the return below means all 21 looked-up views were found.
      PostDetailsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mcvPost.
      return new FragmentCurrentCommunityPostDetailsBinding((ConstraintLayout) rootView,
          commentContainer, commentViewContainer, commentsLabel, binding_commentsRecyclerView,
          deleteReply, mcvPost, mostRecentLabel, nestedScrollView, noContentExist,
          binding_postCommentContainer, binding_postDetailsContentLayout, binding_postRatingContainer,
          binding_postReplyAudio, binding_postReplyImage, binding_postReplyText, progressBarView,
          refreshLayout, replyContainer, ttsControl, viewAllLabel, communityTabLayout, toolbar);
    }
    // getResourceName turns the failed id into its resource name for the message. For example, a
    // layout without ttsControl breaks after seventeen successful lookups, and the message names
    // the ttsControl resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding is never returned with a null view in any of
    // its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
