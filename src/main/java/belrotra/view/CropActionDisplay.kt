package belrotra.view

import app.pellavio.com.farmer.features.belrotra.data.CropAction

/**
 * What the crop problem screens bind of a crop action: its diagnosis (symptoms, affected plant
 * parts, initial diagnosis, damage type) and, as the status line, the problem's name.
 */
class CropActionDisplay(val cropAction: CropAction) {
    val symptoms: String? get() = cropAction.symptoms

    val plantPartsAffected: String? get() = cropAction.affectedPart

    val initialDiagnosis: String? get() = cropAction.initialDiagnosis

    val damageType: String? get() = cropAction.damageType

    val status: String? get() = cropAction.name
}
