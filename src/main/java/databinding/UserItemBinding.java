/*
 * Concrete data binding for a user row that writes the user's full name into nameText. setUser
 * stores the user, sets dirty bit 0x1, notifies property id 58 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * lock, then runs the name update when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.user_profile.data.User;

import bindingadapters.BindingAdapters;

 public class UserItemBinding extends UserProfileBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps four child ids to slots 2 to 5. Slots 0 and 1, the root and nameText, are not in this
   * map; they are the two views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameContainer, 2);
    sViewsWithIds.put(R.id.address, 3);
    sViewsWithIds.put(R.id.followStatus, 4);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.image, 5);
  }
  /**
   * Bit 0x1 means the user changed and 0x2 means a full invalidation. The value is -1 only until
   * the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.nameText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }

    return false;
  }
    /**
     * Accepts null; executeBindings then leaves the name null and passes null to bindText.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String userFullName = null;
        // Reads mUser once, so the null check and getFullName act on the same object even if
        // setUser runs meanwhile.
        app.pellavio.com.farmer.features.user_profile.data.User user = mUser;

        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, setUser makes
        // them 0x3, and one executeBindings call binds the name and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.nameText, userFullName);
        }
    }
    @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58 is the only id this binding accepts. The cast throws ClassCastException if the value is
    // not a User, and any other id returns false without any change.
    if (58 == variableId) {
      setUser((app.pellavio.com.farmer.features.user_profile.data.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
