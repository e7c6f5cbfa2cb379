/*
 * Holds an image's file path with upload and delete-enabled flags.
 */
package app.pellavio.com.farmer.features.sell_produce.data

class OutputQueryImages {
    var isDeleteEnable = false

    var isUploaded = false

    var filePath: String? = null
}
