/*
 * Pairs a row's value with the view type that picks which holder shows it.
 */
package app.farmer.viewholders

class FeedItem<out T>(val value: T, val feedItemType: ViewHolderTypes.ViewType)
