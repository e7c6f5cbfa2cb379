/*
 * Output query images are matched by filePath. A matched item counts as unchanged only when the
 * two objects are equal under their equals method.
 */
package app.ui.diff

import app.pellavio.com.farmer.features.sell_produce.data.OutputQueryImages
import app.list.ItemDiffCallback

class OutputQueryImagesDiffCallback :ItemDiffCallback<OutputQueryImages>(){
    override fun areItemsTheSame(oldItem: OutputQueryImages, newItem: OutputQueryImages): Boolean {
        return oldItem.filePath==newItem.filePath
    }

    override fun areContentsTheSame(oldItem: OutputQueryImages, newItem: OutputQueryImages): Boolean {
        return oldItem==newItem
    }

}
