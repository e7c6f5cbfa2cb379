package app.pellavio.com.farmer.features.belrotra.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as a0_2
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import com.google.gson.JsonObject
import app.belrotra.repository.BelroTraRepository

/**
 * Thin pass-through with no state of its own. Nothing is cached here, so each call asks the
 * repository again.
 */
class BelroTraViewModel(private val belroTraRepository: BelroTraRepository) : ViewModel() {

    fun getCropActions(cropId:Long): LiveData<Pair<Int, List<CropAction>?>> = belroTraRepository.getCropActions(cropId)

    fun getCropStages(cropId:Long): a0_2<Pair<Int, List<CropStages>?>> = belroTraRepository.getCropStages(cropId)

    fun submitJson(jsonObject: JsonObject): a0_2<Int> =
        belroTraRepository.submitCropRecord(jsonObject)
}
