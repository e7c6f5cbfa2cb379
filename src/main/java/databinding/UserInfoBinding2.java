/*
 * Concrete data binding, built on QuizWinnerInfoBinding, that shows a User's full name. The
 * constructor maps the layout's views into a four-slot array and marks everything dirty. setUser
 * records a change bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and passes the name to BindingAdapters.setText for winnerAmount.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.user_profile.data.User;

import bindingadapters.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoBinding2 extends QuizWinnerInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 hold views found by these ids; slots 0 and 1 are filled from the views'
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.userMobile, 3);
    }
    private final ConstraintLayout root;

    /**
     * Bit 0x1 marks a new user and bit 0x2 a full invalidation. The initial -1 is replaced with 2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public UserInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.winnerAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is handled; any other id returns false and changes nothing.
        if (64 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            // Set under the lock. executeBindings clears the flags under the same lock, so a
            // change made during a binding pass stays set for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        User user = this.mUser;

        // Mask 0x3 covers both bits. Example: after setUser alone the flags are 0x1, 0x1 & 0x3 is
        // 1, and the name is reread. After invalidateAll, 0x2 & 0x3 is 2, so it is reread too.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.fullName
                userFullName = user.getFullName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user, userFullName stays null and null is passed on.
            BindingAdapters.setText(this.winnerAmount, userFullName);
        }
    }
}
