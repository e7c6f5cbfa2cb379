/*
 * Shows a Contact's name in the subtitle of a contact item, using view fields declared by
 * ContactItemBinding. setContact, or setVariable with id 16, stores the contact and sets dirty bit
 * 0, while invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock and
 * writes the name when either bit is set. The included header layout is bound through
 * PixSearchBinding when it is present.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.rest.response.Contact;

import bindingadapters.BindingAdapters;

public class ContactInviteBinding extends ContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        // The root sits at index 0 and subtitle at index 1, so these two entries fill indices 2
        // and 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.invite, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public ContactInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing header view gives a null header binding rather than an exception; invite and
        // subtitle are cast directly.
        super(bindingComponent, root, 0,
                bindings[2] != null ? PixSearchBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Dirty bit 1 makes the first pass set the subtitle even before any contact is given.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int transientBindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setContact((Contact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized (this) {
            // executeBindings treats bit 0 and bit 1 the same; the 0x3 mask only checks that one
            // of them is set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Contact contact = this.mContact;
        String contactName = null;
        // Bit 0: contact changed, bit 1: whole binding invalidated
        long dirtyFlags1 = dirtyFlags & 0x3L;
        if (dirtyFlags1 != 0) {
            // A null contact leaves contactName null, and that null is still passed to the
            // subtitle, e.g. setContact(null) after a name was shown.
            if (contact != null) {
                contactName = contact.getName();
            }
        }
        if (dirtyFlags1 != 0) {
            BindingAdapters.setText(this.subtitle, contactName);
        }
    }
}
