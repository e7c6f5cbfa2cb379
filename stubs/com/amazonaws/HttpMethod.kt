// Stand-in for the AWS SDK's HttpMethod (aws-android-sdk-core; AWS itself is not reachable here).
package com.amazonaws

enum class HttpMethod { GET, PUT, POST, DELETE, HEAD, PATCH }
