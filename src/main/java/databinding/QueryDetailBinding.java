/*
 * Holds typed references to fourteen views of a query detail screen whose root is a
 * ConstraintLayout. Only bind is offered, so the caller inflates the layout itself and passes the
 * root in. bind looks up the children one by one in a fixed order and builds the holder only if
 * all are present. The first missing one ends the search and is reported by resource name in a
 * NullPointerException. Many fields are named differently from their layout ids, so searching the
 * layout for a field name will not find its id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class QueryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id addMore.
   */
  @NonNull
  public final TextView addMoreText;

  /**
   * Found under the id commentsBack.
   */
  @NonNull
  public final RelativeLayout commentsLayout;

  /**
   * endDate, endHeading and endStatus are found under enDate, enHeading and enStatus.
   */
  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endHeading;

  @NonNull
  public final TextView endStatus;

  /**
   * Found under images_rec, while repliesRecycler below uses replies_rec.
   */
  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final TextView noReplyText;

  /**
   * Found under the id play.
   */
  @NonNull
  public final ImageView playIcon;

  /**
   * A plain ProgressBar from the progressBar id, separate from progressView, which is the
   * ProgressView found under progressBarView.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressView progressView;

  /**
   * Found under the id queryNum.
   */
  @NonNull
  public final TextView queryNumText;

  @NonNull
  public final RecyclerView repliesRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Private, so a holder exists only after bind has found every view; the arguments follow the
   * field declaration order.
   */
  private QueryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMoreText,
      @NonNull RelativeLayout commentsLayout, @NonNull TextView endDate,
      @NonNull TextView endHeading, @NonNull TextView endStatus,
      @NonNull RecyclerView imagesRecycler, @NonNull TextView noReplyText,
      @NonNull ImageView playIcon, @NonNull ProgressBar progressBar,
      @NonNull ProgressView progressView, @NonNull TextView queryNumText,
      @NonNull RecyclerView repliesRecycler, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addMoreText = addMoreText;
    this.commentsLayout = commentsLayout;
    this.endDate = endDate;
    this.endHeading = endHeading;
    this.endStatus = endStatus;
    this.imagesRecycler = imagesRecycler;
    this.noReplyText = noReplyText;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.queryNumText = queryNumText;
    this.repliesRecycler = repliesRecycler;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break from any lookup jumps past the return to the throw, with id naming the view that was
    // not found. For example, if only topBarLayout is absent, all thirteen earlier lookups succeed
    // and topBarLayout's name is reported.
    missingId: {
      id = R.id.addMore;
      TextView addMoreText = ViewBindings.findChildViewById(rootView, id);
      if (addMoreText == null) {
        break missingId;
      }

      id = R.id.commentsBack;
      RelativeLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.enDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.enHeading;
      TextView endHeading = ViewBindings.findChildViewById(rootView, id);
      if (endHeading == null) {
        break missingId;
      }

      id = R.id.enStatus;
      TextView endStatus = ViewBindings.findChildViewById(rootView, id);
      if (endStatus == null) {
        break missingId;
      }

      id = R.id.images_rec;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      // Found under the id no_reply.
      id = R.id.no_reply;
      TextView noReplyText = ViewBindings.findChildViewById(rootView, id);
      if (noReplyText == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.queryNum;
      TextView queryNumText = ViewBindings.findChildViewById(rootView, id);
      if (queryNumText == null) {
        break missingId;
      }

      id = R.id.replies_rec;
      RecyclerView repliesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecycler == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of the wrong type throws
      // a ClassCastException rather than the missing-view error.
      return new QueryDetailBinding((ConstraintLayout) rootView, addMoreText, commentsLayout,
          endDate, endHeading, endStatus, imagesRecycler, noReplyText, playIcon, progressBar,
          progressView, queryNumText, repliesRecycler, scrollView, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
