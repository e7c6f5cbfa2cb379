package app.pellavio.com.farmer.features.community.views

/**
 * Fragment-manager tags of the community dialogs, so a shown dialog can be found again.
 */
object DialogTags {
    fun audio(): String = "AudioRecordDialog"
}
