package app.pellavio.com.farmer.features.disease_detection.views

/**
 * The disease-detection form screen under the name ScreenNameResolver uses for it.
 */
typealias FenbeRioFormFragment = CropCureFragment
