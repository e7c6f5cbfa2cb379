package app.pellavio.com.farmer.activity

import app.pellavio.com.farmer.features.stories.data.StoriesItem

// Preloads the images of every story after the first one.
internal fun MainActivity.loadAllImagesInBackground(list: List<StoriesItem>) {
    // Starts at index 1, so the first story is skipped; lists of size 0 or 1 load nothing.
    for (i in 1 until list.size) {
        glideUtils.loadImage(this, list[i].url, EmptyImageCallback)
    }
}
