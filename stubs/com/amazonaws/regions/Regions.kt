// Stand-in for the AWS SDK's Regions and Region (aws-android-sdk-core).
package com.amazonaws.regions

enum class Regions(val regionName: String) {
    AP_SOUTH_1("ap-south-1"),
    AP_SOUTHEAST_1("ap-southeast-1"),
    US_EAST_1("us-east-1");
}

class Region private constructor(val name: String) {
    companion object {
        @JvmStatic
        fun getRegion(region: Regions) = Region(region.regionName)
    }
}
