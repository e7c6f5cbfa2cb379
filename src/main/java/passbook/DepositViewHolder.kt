/*
 * Binds one deposit entry row: amount, deposit date, reference field and receipt image. Text
 * watchers write edits straight into the bound Deposit and report them through
 * DepositSelectListener. Because rows are recycled, each bind removes the previous watcher before
 * setting text, and stores the new watcher in the view's tag. setClickListener and
 * setInputCallback must be called before bind, since bind reads clickListener immediately.
 */
package passbook

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.features.passbook.data.Deposit
import callbacks.DepositSelectListener
import databinding.DepositViaBinding
import extensions.hide
import extensions.show
import io.ak1.pix.R

class DepositViewHolder(private val binding: DepositViaBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This holds the very object passed to bind, so edits from the watchers change the caller's
     * item.
     */
    private lateinit var deposit: Deposit
    private lateinit var context: Context

    private lateinit var clickListener: View.OnClickListener
    private lateinit var inputCallback: DepositSelectListener

    /**
     * Parses the amount on every edit. Blank or unparsable text becomes null, so "12.5" gives 12.5
     * and "abc" gives null. The new value is then reported with the current adapter position.
     */
    private val amountWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            deposit.amount = if (s.isNullOrBlank()) null else s.toString().toDoubleOrNull()

            inputCallback.onSelect(bindingAdapterPosition, deposit)
        }
    }

    /**
     * For the "CSC" and "Bank" types, text goes to utrn; for any other type it goes to
     * transactionId. This matches the branching in bind, so the field shown is the field written.
     */
    private val utrWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            when (deposit.transactionType) {
                "CSC", "Bank" -> deposit.utrn = s.toString()
                else -> deposit.transactionId = s.toString()
            }
            inputCallback.onSelect(bindingAdapterPosition, deposit)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(data: Deposit): DepositViaBinding {
        deposit = data
        context = Farmer.instance.applicationContext

        with(binding.receiptAmount) {
            setInputTypeWithLimit(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // The watcher attached on a previous bind is kept in the tag so it can be removed
            (tag as? TextWatcher)?.let { removeTextWatcher(it) }
            data.amount?.run { setText(toString()) } ?: run { setText("") }
            // The watcher is added only after setText, so restoring the stored value does not fire
            // a callback or overwrite the deposit.
            setTextWatcher(amountWatcher)
            tag = amountWatcher
        }

        with(binding.depositDate) {
            // The position is captured at bind time, while the watchers and the touch listener
            // read bindingAdapterPosition when they fire.
            setTag(R.id.position, bindingAdapterPosition)
            data.depositDate?.run { setText(this) } ?: run { setText("") }
            // Returning false leaves the touch event unconsumed. Only ACTION_UP reports a
            // selection, with the extra flag set to true.
            disableFocusWithTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    inputCallback.onSelect(bindingAdapterPosition, data, true)
                }

                false
            }
        }

        with(binding.utr) {
            (tag as? TextWatcher)?.let { removeTextWatcher(it) }
            when (data.transactionType) {
                "CSC", "Bank" -> {
                    setHint(context.getString(app.pellavio.com.farmer.R.string.enter_utr))
                    setLabel(context.getString(app.pellavio.com.farmer.R.string.utr_number))
                    data.utrn?.run { setText(this) } ?: run { setText("") }
                }
                else -> {
                    setHint(context.getString(app.pellavio.com.farmer.R.string.enter_transaction_id))
                    setLabel(context.getString(app.pellavio.com.farmer.R.string.transaction_id))
                    data.transactionId?.run { setText(this) } ?: run { setText("") }
                }
            }

            show()

            setTextWatcher(utrWatcher)
            tag = utrWatcher
        }

        // With a receipt URI, the image is shown and the camera prompt hidden. Without one, the
        // image is cleared so a recycled row does not show another deposit's receipt.
        data.receiptUri?.apply {
            with(binding) {
                imageView.setImageURI(this@apply)

                camImg.hide()

                retakeGroup.show()
            }
        } ?: run {
            with(binding) {
                camImg.show()

                retakeGroup.hide()

                imageView.setImageDrawable(null)
            }
        }

        // All four buttons share the same click listener and are told apart by the view and its
        // position tag.
        with(binding.camImg) {
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(clickListener)
        }

        with(binding.retake) {
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(clickListener)
        }

        with(binding.imageView) {
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(clickListener)
        }

        with(binding.delete) {
            // The delete button is hidden on the first row, and also when the position is
            // NO_POSITION (-1).
            if (bindingAdapterPosition > 0) show() else hide()
            setTag(R.id.position, bindingAdapterPosition)
            setOnClickListener(clickListener)
        }

        return binding
    }

    /**
     * Only the first listener is kept, and later calls are ignored. setInputCallback below follows
     * the same rule.
     */
    fun setClickListener(listener: View.OnClickListener) {
        if (!::clickListener.isInitialized) {
            clickListener = listener
        }
    }

    fun setInputCallback(callback: DepositSelectListener) {
        if (!::inputCallback.isInitialized) {
            inputCallback = callback
        }
    }
}
