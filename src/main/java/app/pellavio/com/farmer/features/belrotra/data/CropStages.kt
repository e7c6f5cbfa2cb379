/*
 * Pairs an optional crop with a stage name, and compares instances by both values. Nothing in the
 * class assigns them, so a new instance has crop null and stage uninitialized. Calling equals,
 * hashCode or toString before stage is set throws.
 */
package app.pellavio.com.farmer.features.belrotra.data

import app.pellavio.com.farmer.rest.response.BaseEntity

class CropStages{
    var crop: BaseEntity? = null
        private set
    lateinit var stage: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropStages) return false

        if (crop != other.crop) return false
        if (stage != other.stage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = crop?.hashCode() ?: 0
        // With a null crop the result starts at 0, so the hash is just the stage's hash code.
        result = 31 * result + stage.hashCode()
        return result
    }

    override fun toString(): String {
        return "CropStages(crop=$crop, stage=$stage)"
    }
}
