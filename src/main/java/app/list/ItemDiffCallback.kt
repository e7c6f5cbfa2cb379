/*
 * Generic abstract DiffUtil.ItemCallback that subclasses complete with their own item and content
 * comparisons.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemDiffCallback<DataType> : DiffUtil.ItemCallback<DataType>()
