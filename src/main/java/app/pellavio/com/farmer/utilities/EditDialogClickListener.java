/*
 * Click handler bound to one server-configuration dialog. It holds seven text inputs, the dialog
 * and a callback. On each click it forwards all of them, plus the clicked view, to
 * ServerConfigDialog.dispatchSaveClick, which does the work. All references are fixed at
 * construction, so the listener always acts on the same dialog instance.
 */
package app.pellavio.com.farmer.utilities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import callbacks.GenericConsumer;

public final class EditDialogClickListener implements View.OnClickListener {
    public final ServerConfigDialog owner;

    public final EditText inputOne;

    public final EditText inputTwo;

    public final EditText inputThree;

    public final EditText inputFour;

    public final EditText inputFive;

    public final EditText inputSix;

    public final EditText inputSeven;

    public final Dialog dialog;

    public final GenericConsumer callback;

    /**
     * Arguments are stored as given, with no null checks. onClick passes them on in this same
     * order, so it must stay aligned with the parameter order of dispatchSaveClick.
     */
    public EditDialogClickListener(
            ServerConfigDialog owner,
            EditText inputOne,
            EditText inputTwo,
            EditText inputThree,
            EditText inputFour,
            EditText inputFive,
            EditText inputSix,
            EditText inputSeven,
            Dialog dialog,
            GenericConsumer callback
    ) {
        this.owner = owner;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        // A static call with the owner passed in explicitly; the listener itself keeps no state
        // beyond these references.
        ServerConfigDialog.dispatchSaveClick(
                this.owner,
                this.inputOne,
                this.inputTwo,
                this.inputThree,
                this.inputFour,
                this.inputFive,
                this.inputSix,
                this.inputSeven,
                this.dialog,
                this.callback,
                it
        );
    }
}
