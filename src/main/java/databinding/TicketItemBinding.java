/*
 * Data binding subclass of TicketBinding for a ticket list item. setTicket stores the ticket, sets
 * dirty bit 0, notifies property 53 and requests a rebind. executeBindings writes the issue-number
 * line built from the ticket id into ticketSubject when either bit is set. It writes the constant
 * issue-category label into ticketNumber only on a full rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.ticket.data.Ticket;

import bindingadapters.BindingAdapters;

public class TicketItemBinding extends TicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are missing from this map; they hold the root, ticketNumber and
        // ticketSubject, which this binding writes to.
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.status, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.issueTitle, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.imagesCount, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 6);
    }

    // Bit 0 (0x1L): ticket changed; bit 1 (0x2L): full rebind.
    private long mDirtyFlags = -1L;

    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, two bound text views, and the four id'd views at slots 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.ticketNumber.setTag(null);
        this.ticketContainer.setTag(null);
        this.ticketSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 1. Any pending bit 0 is covered, because executeBindings checks
            // ticket-dependent text with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTicket(Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized (this) {
            // Setting the bit under the lock lets a concurrent executeBindings either see it or
            // leave it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        app.pellavio.com.farmer.features.ticket.data.Ticket ticket = this.mTicket;
        // Despite its name, this holds the ticket id as a long, which stays 0 when the ticket is
        // null.
        long valStringFormatted = 0l;

        // Either a new ticket (bit 0) or a full rebind (bit 1) recomputes the issue line. For
        // example, with id 57 and resources resolving to "Issue No" and ":", the result is "Issue
        // No:57".
        if ((dirtyFlags & 0x3L) != 0) {
            valStringFormatted = ((ticket) != (null)) ? (ticket.getId()) : (0);

            java.lang.String javaLangStringColon = ticketSubject.getResources().getString(app.pellavio.com.farmer.R.string.issue_no);
            java.lang.String javaLangStringColon2 = ticketSubject.getResources().getString(app.pellavio.com.farmer.R.string.colon);
            stringValue = javaLangStringColon + javaLangStringColon2 + valStringFormatted;
        }
        // The category label does not depend on the ticket, so it is rebuilt only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            java.lang.String valStringIssueCategory = ticketNumber.getResources().getString(app.pellavio.com.farmer.R.string.issue_category);
            java.lang.String valStringColon = ticketNumber.getResources().getString(app.pellavio.com.farmer.R.string.colon);
            java.lang.String stringValue2 = valStringIssueCategory + valStringColon;
            BindingAdapters.setText(this.ticketNumber, stringValue2);
        }
        // ticketSubject is only written when stringValue was computed under the same mask above.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.ticketSubject, stringValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 53 is the id of the ticket variable.
        boolean variableSet;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (53 == variableId) {
            setTicket((Ticket) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
