// Stand-in for Datadog's Credentials (com.datadoghq:dd-sdk-android 1.x).
package com.datadog.android.core.configuration

class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?
)
