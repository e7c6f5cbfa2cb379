/*
 * Abstract data-binding holder for a ticket reply item, keeping five typed views and a bindable
 * reply variable, with the binding logic in the concrete subclass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.features.ticket.data.TicketReply;

public abstract class TicketReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView replyMessage;

  @NonNull
  public final RecyclerView repliesList;

  @Bindable
  protected TicketReply mReply;

  /**
   * The parameter order (queryTitle, repliesList, attachmentIcon, replyDate, replyMessage) differs
   * from the field declarations, and callers must follow it.
   */
  protected TicketReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView queryTitle, RecyclerView repliesList, ImageView attachmentIcon, TextView replyDate,
      TextView replyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryTitle = queryTitle;
    this.repliesList = repliesList;
    this.attachmentIcon = attachmentIcon;
    this.replyDate = replyDate;
    this.replyMessage = replyMessage;
  }
}
