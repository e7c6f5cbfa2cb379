/*
 * Binds an InboxMessage to a RelativeLayout row. setInboxMessage or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies getMessage() into titleText
 * through BindingAdapters.setText. Six views are mapped by index: 0 the root, 1 titleText, then
 * image, commentsLayout, name and date at 2 to 5. Only titleText receives data; the rest reach
 * TemplateInboxMessageBinding as plain references.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.inbox.data.InboxMessage;

import bindingadapters.BindingAdapters;

import app.pellavio.com.farmer.R;

public class InboxMessageBinding extends TemplateInboxMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids listed here belong to views with no bound expression; each number is the view's slot
        // in the bindings array.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.commentsLayout, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.name, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 5);
    }

    // this is the data flag
    private long mDirtyFlags = -1;

    public InboxMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 6 must exceed the highest slot in sViewsWithIds, which is 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private InboxMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.senderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is handled, and an object other than an InboxMessage there throws
        // ClassCastException; other ids return false.
        if (29 == variableId) {
            setInboxMessage((InboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxMessage(@Nullable InboxMessage Message) {
        this.mInboxMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message dirty; for example, flags 0 become 0x1, and 0x1 & 0x3 = 1
            // triggers the titleText update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside an InboxMessage show only after setInboxMessage or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setInboxMessage during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageMessage = null;
        app.pellavio.com.farmer.features.inbox.data.InboxMessage message = mInboxMessage;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null message leaves messageMessage null, and that null is still passed to setText.
            if (message != null) {
                // read message.message
                messageMessage = message.getMessage();
            }
        }
        // Both tests use the same mask, so titleText is rewritten on any pass where either bit was
        // set, even if the message text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, messageMessage);
        }
    }
}
