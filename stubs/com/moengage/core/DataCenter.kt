// Stand-in for MoEngage's DataCenter (com.moengage:moe-android-sdk; the service's servers).
package com.moengage.core

enum class DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5 }
