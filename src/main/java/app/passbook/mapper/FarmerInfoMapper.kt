package app.passbook.mapper

import app.pellavio.com.farmer.features.passbook.data.ExtensionAgent
import app.pellavio.com.farmer.features.passbook.data.FarmerInfo
import app.pellavio.com.farmer.features.user_profile.data.User

class FarmerInfoMapper {
    /**
     * Only id and user (name, phone, photo path) come from the agent. The other nineteen positional
     * arguments are null, so adding or reordering FarmerInfo parameters after user shifts them.
     */
    fun toFarmerInfo(extensionAgent: ExtensionAgent): FarmerInfo {
        return FarmerInfo(
            id = extensionAgent.id,
            user = User(
                fullName = extensionAgent.fullName,
                phoneNumber = extensionAgent.phoneNumber,
                image = extensionAgent.photoS3Path,
            ),
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null
        )
    }
}
