package app.pellavio.com.farmer.features.community.data

import actions.ActionEnum

class HomeActionViewData(
    val heading: String,
    val drawableId: Int,
    val actions: ActionEnum
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeActionViewData) return false

        if (heading != other.heading) return false
        if (drawableId != other.drawableId) return false
        // actions is compared by identity. Two views holding distinct ActionEnum objects are
        // unequal even if those objects are equal.
        if (actions !== other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = heading.hashCode()
        result = 31 * result + drawableId
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeActionViewData(heading=$heading, drawableId=$drawableId, actions=$actions)"
    }


}
