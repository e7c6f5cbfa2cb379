/*
 * Binds a ticket reply row to one TicketReply variable and writes its body text into queryTitle.
 * setReply stores the reply, sets bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings copies and clears the bits under the lock, reads the body text and writes it
 * when the reply bit or the full-invalidation bit 0x2 is set. Other views in the row are only
 * exposed through the superclass fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.ticket.data.TicketReply;

public class TicketReplyBinding extends TicketReplyItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are absent, so mapBindings fills them from tagged views: the RelativeLayout root
   * and queryTitle, both of which have their tags cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.reply, 2);
      sViewsWithIds.put(R.id.writeDate, 3);
      sViewsWithIds.put(R.id.playAudio, 4);
      sViewsWithIds.put(R.id.imagesView, 5);
  }

  /**
   * Bit 0x1 marks a changed reply and 0x2 a full invalidation; the starting -1 is reduced to 0x2
   * by the constructor.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public TicketReplyBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TicketReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[1]
          , (RecyclerView) bindings[5]
          , (ImageView) bindings[4]
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          );
      this.queryTitle.setTag(null);
      // The root is held here rather than in the superclass and is used only to clear its tag.
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Only id 54 is accepted; any other id returns false, and a value that is not a TicketReply
      // throws ClassCastException.
      boolean variableSet = true;
      if (54 == variableId) {
          setReply((TicketReply) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setReply(@Nullable TicketReply Reply) {
      this.mReply = Reply;
      synchronized(this) {
          // The bit is set under the lock before the rebind is requested, so the pending pass
          // cannot miss this reply.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(54);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          default:
              return false;
      }
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
          TicketReply reply = this.mReply;
          java.lang.String replyBody_text = null;

      // With a null reply the body text stays null, so queryTitle is set to null rather than
      // keeping the text of the previous reply.
      if ((dirtyFlags & 0x3L) != 0) {

              if (reply != null) {
                  // read reply.body_text
                  replyBody_text = reply.getBody_text();
              }
      }
      // The same 0x3 mask guards the write, so the text is written exactly when it was read.
      if ((dirtyFlags & 0x3L) != 0) {

          bindingadapters.BindingAdapters.setText(this.queryTitle, replyBody_text);
      }
  }
}
