// Stand-in for Xiaomi MiPush's MiPushCommandMessage (the MiPush SDK is a vendor download, and push
// needs Xiaomi's servers): the result of a register/unregister command.
package com.xiaomi.mipush.sdk

class MiPushCommandMessage(
    val command: String,
    val resultCode: Long,
    val commandArguments: List<String> = emptyList(),
    val reason: String? = null
)
