// Stand-in for MoEngage's push NavigationAction (com.moengage:moe-android-sdk): where a tapped
// notification leads.
package com.moengage.pushbase.model.action

import android.os.Bundle
import java.io.Serializable

class NavigationAction(
    val actionType: String,
    val navigationType: String,
    val navigationUrl: String,
    val keyValue: Bundle? = null
) : Serializable
