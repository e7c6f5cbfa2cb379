package app.linkpreview

/**
 * What a web page says about itself for a preview card: its address, title, description and
 * picture (from its og: tags, else its title tag and description meta tag).
 */
data class LinkPreviewData(
    val url: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
