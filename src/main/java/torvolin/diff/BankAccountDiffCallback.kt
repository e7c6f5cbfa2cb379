package torvolin.diff

import app.pellavio.com.farmer.features.digi_locker.data.BankAccount
import app.list.ItemDiffCallback

class BankAccountDiffCallback : ItemDiffCallback<BankAccount>() {
    // Contents are never treated as equal, so matching items are always rebound.
    override fun areContentsTheSame(oldItem: BankAccount, newItem: BankAccount): Boolean = false
    /**
     * Rows are matched by id alone, so any other field may differ between old and new.
     */
    override fun areItemsTheSame(oldItem: BankAccount, newItem: BankAccount): Boolean = oldItem.id == newItem.id
}
