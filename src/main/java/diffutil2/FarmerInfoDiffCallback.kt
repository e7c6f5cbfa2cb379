/*
 * Matches FarmerInfo rows by id and redraws a row only when its user's fullName differs; two rows
 * whose users are both null count as unchanged.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo

class FarmerInfoDiffCallback : DiffUtil.ItemCallback<FarmerInfo>() {
    override fun areContentsTheSame(
        oldItem: FarmerInfo,
        newItem: FarmerInfo
    ): Boolean = oldItem.user?.fullName == newItem.user?.fullName

    override fun areItemsTheSame(
        oldItem: FarmerInfo,
        newItem: FarmerInfo
    ): Boolean = oldItem.id == newItem.id
}
