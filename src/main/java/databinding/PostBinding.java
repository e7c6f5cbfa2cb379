/*
 * Binds a post item whose only variable is a content string, written into the subtitle text.
 * setContent stores the string, sets bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and pushes the string to the view when
 * either the content bit or the full-invalidation bit 0x2 is set. The constructor's invalidateAll
 * makes sure the first pass always runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PostBinding extends PostBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are absent, so mapBindings fills them from tagged views: the container and the
   * subtitle, whose tags the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.postImage, 2);
      sViewsWithIds.put(R.id.thumbnailWebView, 3);
      sViewsWithIds.put(app.pellavio.com.farmer.R.id.content, 4);
  }

  /**
   * Bit 0x1 means the content changed and 0x2 means a full invalidation; -1 sets every bit until
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public PostBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[4]
          , (TextView) bindings[1]
          , (SimpleDraweeView) bindings[2]
          , (ConstraintLayout) bindings[0]
          , (ImageView) bindings[3]
          );
      this.subtitle.setTag(null);
      this.container.setTag(null);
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
      // Only id 40 is accepted; other ids return false, and a non-String value throws
      // ClassCastException.
      boolean variableSet = true;
      if (40 == variableId) {
          setContent((String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setContent(@Nullable String Content) {
      // The string is kept in the inherited label field, which executeBindings later reads.
      this.label = Content;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(40);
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
      java.lang.String label = this.label;

      // Mask 0x3 covers both bits: flags of 0x1 after setContent, or 0x2 after invalidateAll, each
      // lead to setText, which gets null when no content was set.
      if ((dirtyFlags & 0x3L) != 0) {

          bindingadapters.BindingAdapters.setText(this.subtitle, label);
      }
  }
}
