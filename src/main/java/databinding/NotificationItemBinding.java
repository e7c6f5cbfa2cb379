/*
 * Concrete data binding that shows one notification's title and description in a list item.
 * Construction maps the layout's views into an array of six slots, passes them to the
 * NotificationBinding2 superclass, clears the binding tags and marks everything dirty.
 * setNotification stores the value, sets a dirty bit and requests a rebind; executeBindings later
 * reads and clears the bits under a lock and writes the texts through BindingAdapters.setText. A
 * dirty value of 1 marks a changed notification, and 2 is set by invalidateAll; either one
 * triggers the text update.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.notification.data.Notification;

import bindingadapters.BindingAdapters;

public class NotificationItemBinding extends NotificationBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        sIncludes = null;
        // Maps views that carry ids but no binding expression to fixed slots 3 to 5 of the array
        // built by mapBindings; slots 0 to 2 are filled from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unReadIcon, 3);
        sViewsWithIds.put(R.id.notificationIcon, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1;
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 must cover every slot used below, including the highest, index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 2 alone is still inside the mask 3
                // checked in executeBindings, so both texts get rewritten.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setNotification (Notification Notification) {
        this.notification = Notification;
        synchronized (this) {
            // Flags are changed under the object's lock because executeBindings reads and clears
            // them under the same lock.
            mDirtyFlags |= 1;
        }
        // 42 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock means a setNotification that runs during
            // this pass sets a fresh bit and schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        String subtitle = null;
        Notification mNotification = this.notification;
        String title = null;

        // When the notification is null, title and subtitle stay null and are still passed to
        // setText below, so both views get a null text.
        if ((dirtyFlags & 3L) != 0 && mNotification != null) {
            subtitle = mNotification.getDescription();
            title = mNotification.getTitle();
        }

        // Example: right after setNotification, dirtyFlags is 1, and 1 & 3 is 1, so both texts are
        // written; with no flags set, this pass leaves the views untouched.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(titleText, title);
            BindingAdapters.setText(subtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The slot order here is the order the superclass constructor expects, and it is not
        // sequential: slots 5, 1, 4 and 3 feed the last four arguments.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );

        // mapBindings locates bound views through their tags; clearing them afterwards leaves the
        // tags free for other uses.
        this.itemContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings writes the texts even if
        // setNotification is never called.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The binding has no observable local fields (the count passed to super is 0), so no id is
        // ever handled and the result is always false.
        switch (localFieldId)
        {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false so the caller can tell the variable
        // was not set. A value of the wrong type throws ClassCastException in the cast.
        if (42 == variableId)
        {
            setNotification((Notification) variable);
        }
        else 
        {
            variableSet = false;
        }
            return variableSet;
    }
    
}
