// Stand-in for Google Maps' CameraUpdate (play-services-maps): where a camera move goes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)
