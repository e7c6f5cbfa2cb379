/*
 * Binds an already inflated reply item whose root is a ConstraintLayout. There is no inflate, so
 * the caller passes in the view tree. bind looks up seven children by id, takes the content layout
 * from the root itself, and stores everything in final public fields. The first missing id stops
 * binding with a NullPointerException naming it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final TextView isVerifiedText;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * This is the same object as rootView. It is filled by a cast rather than by id, so it needs no
   * id in the layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final SimpleDraweeView replyImage;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final View verticalLine;

  private ReplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView replyIcon,
      @NonNull TextView isVerifiedText, @NonNull ConstraintLayout nameLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView replyContent,
      @NonNull SimpleDraweeView replyImage, @NonNull TextView replyUserName,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.replyIcon = replyIcon;
    this.isVerifiedText = isVerifiedText;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.replyContent = replyContent;
    this.replyImage = replyImage;
    this.replyUserName = replyUserName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field replyIcon is found under the id drawableReplyContent, so a failure here reports
      // that id's name.
      id = R.id.drawableReplyContent;
      ImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.isVerifiedText;
      TextView isVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (isVerifiedText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast instead. This cast
      // sits between lookups, so a root that is not a ConstraintLayout throws a ClassCastException
      // before replyContent and the later views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.replyContent;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.replyImage;
      SimpleDraweeView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.replyUserName;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is cast again; the earlier cast has already succeeded.
      return new ReplyItemBinding((ConstraintLayout) rootView, replyIcon, isVerifiedText,
          nameLayout, contentLayout, replyContent, replyImage, replyUserName, verticalLine);
    }
    // This is reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
