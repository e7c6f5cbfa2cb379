/*
 * Pairs a view type from ViewHolderTypes with an optional payload, so one list can hold rows of
 * different kinds.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import app.farmer.viewholders.ViewHolderTypes

class PolicyListItem(
        val viewType: ViewHolderTypes.ViewType,
        val data: Any? = null
) {
    /**
     * Two items are equal only when both the view type and the payload are equal by their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyListItem) return false

        if (viewType != other.viewType) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same two fields as equals, using 0 for a null payload, so items that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = viewType.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PolicyListItem(viewType=$viewType, data=$data)"
    }
}
