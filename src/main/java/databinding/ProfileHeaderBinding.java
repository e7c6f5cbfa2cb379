/*
 * Maps the profile header's views into slots, passes them to the UserProfileBinding3 constructor
 * and binds one variable, a User, whose full name is written into addressText. setVariable and
 * setUser store the user and set one dirty bit, while invalidateAll sets another; all of these
 * request a rebind. executeBindings reads and clears those bits under a lock. When either bit is
 * set, it applies the user's full name through BindingAdapters.setText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.user_profile.data.User;

import bindingadapters.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileHeaderBinding extends UserProfileBinding3 {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slots 0 and 1 are not listed here. mapBindings fills them from the root and from a
            // view tagged for binding, leaving these eight ids for slots 2 to 9.
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.parentImage, 2);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.image, 3);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.onlineDot, 4);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.verifiedTick, 5);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.nameLayout, 6);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.isVerifiedText, 7);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.address, 8);
            sViewsWithIds.put(app.pellavio.com.farmer.R.id.follow, 9);
        }

        /**
         * Bit 0x1 marks a changed user and bit 0x2 a full invalidation. Starting with all bits set
         * means a rebind is pending from construction.
         */
        private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 58 is the variable id this binding treats as the user. Any other id returns false, so
        // the caller can tell it was ignored.
        if (58 == variableId) {
            setUser((User) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User user) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new user.
        mUser = user;
        synchronized (this) {
                this.mDirtyFlags |= 1L;
        }
        // Uses the same id as setVariable, so observers of this binding learn that the user
        // property changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any pending user bit; executeBindings masks
                // both bits with 0x3, so either one causes the rebind.
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

        public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
            // 10 slots: the root in slot 0, the tagged view in slot 1 and the eight ids above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (TextView) bindings[8]
                    , (TextView) bindings[9]
                    , (SimpleDraweeView) bindings[3]
                    , (TextView) bindings[7]
                    , (TextView) bindings[1]
                    , (ConstraintLayout) bindings[6]
                    , (ImageView) bindings[4]
                    , (FrameLayout) bindings[2]
                    , (ConstraintLayout) bindings[0]
                    , (ImageView) bindings[5]);
            // Clears the binding tags that mapBindings read from these views; setRootTag then
            // attaches this binding to the root.
            this.addressText.setTag((Object) null);
            this.contentLayout.setTag((Object) null);
            setRootTag(root);
            // Sets bit 0x2, so the first executeBindings writes addressText even before a user is
            // set, with a null full name in that case.
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setUser arriving during a
            // bind leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        java.lang.String userFullName = null;
        app.pellavio.com.farmer.features.user_profile.data.User user = mUser;

        // Example: flags are 2 after invalidateAll and 1 or 3 after setUser; masking with 0x3 lets
        // either path reach the name read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves userFullName null, and that null is still passed to the
                // adapter below.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.addressText, userFullName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind here.
        return false;
    }
}
