/*
 * Passes crop action, crop stage and crop record requests straight to the repository and returns
 * its LiveData. It keeps no state of its own, so screens observe the repository's results
 * directly.
 */
package app.pellavio.com.farmer.features.belrotra.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.belrotra.data.CropStages
import com.google.gson.JsonObject
import app.belrotra.repository.BelroTraRepository

class BelroTraViewModel(private val belroTraRepository: BelroTraRepository) : ViewModel() {

    fun getCropActions(cropId:Long): LiveData<Pair<Int, List<CropAction>?>> = belroTraRepository.getCropActions(cropId)

    fun getCropStages(cropId:Long): MutableLiveData<Pair<Int, List<CropStages>?>> = belroTraRepository.getCropStages(cropId)

    /**
     * The caller's JSON is passed on unchecked.
     */
    fun submitJson(jsonObject: JsonObject): MutableLiveData<Int> =
        belroTraRepository.submitCropRecord(jsonObject)
}
