/*
 * Abstract data binding base that holds seven final view references for a ticket entry: number,
 * status, date, subject, detail and update texts inside a RelativeLayout container. It also holds
 * a Ticket variable for subclasses.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.ticket.data.Ticket;

public abstract class TicketBinding extends ViewDataBinding {
    @NonNull
    public final TextView ticketNumber;
    @NonNull
    public final TextView ticketStatus;
    @NonNull
    public final RelativeLayout ticketContainer;
    @NonNull
    public final TextView ticketDate;
    @NonNull
    public final TextView ticketSubject;
    @NonNull
    public final TextView ticketDetail;
    @NonNull
    public final TextView ticketUpdate;
    /**
     * Ticket for subclasses to bind. It has no initializer and this class never sets it, so it
     * starts null.
     */
    protected Ticket mTicket;
    /**
     * Only stores the views; the superclass receives the binding component, root and local field
     * count.
     */
    protected TicketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ticketNumber, TextView ticketStatus, RelativeLayout ticketContainer, TextView ticketDate, TextView ticketSubject, TextView ticketDetail, TextView ticketUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketNumber = ticketNumber;
        this.ticketStatus = ticketStatus;
        this.ticketContainer = ticketContainer;
        this.ticketDate = ticketDate;
        this.ticketSubject = ticketSubject;
        this.ticketDetail = ticketDetail;
        this.ticketUpdate = ticketUpdate;
    }
}
