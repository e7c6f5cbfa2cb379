/*
 * Holds the state shared by the disease-question screens: the chosen crop, the question text, and
 * a step number that screens set and the host activity observes through read-only LiveData.
 */
package app.pellavio.com.farmer.features.disease_detection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.data.CropDao

class FenbeRioViewModel(private val cropDao: CropDao): ViewModel() {

    var selectedCrop: Crop? = null
    var questions: MutableList<String>? = null
    var questionText: String? = null
    var selectedCropId: Long? = null
    /**
     * Starts at 0, which the host activity treats as "hide the step indicator".
     */
    private val progressLiveData = MutableLiveData(0)
    val progress: LiveData<Int> get() = progressLiveData

    fun setProgress(progress: Int) {
        progressLiveData.value = progress
    }

    var currentStep = -1

}
