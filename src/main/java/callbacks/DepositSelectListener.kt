/*
 * Reports a chosen deposit with its list position and a selection flag that defaults to false.
 */
package callbacks

import app.pellavio.com.farmer.features.passbook.data.Deposit

interface DepositSelectListener {
    fun onSelect(position: Int, deposit: Deposit, isSelect: Boolean = false)
}
