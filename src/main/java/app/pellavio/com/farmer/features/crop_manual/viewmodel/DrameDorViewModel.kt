package app.pellavio.com.farmer.features.crop_manual.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor
import dramedor.repository.DrameDorRepository

/**
 * ViewModel for loading and holding crop manual data.
 * Survives configuration changes (screen rotation, dark/light mode).
 */
class DrameDorViewModel(private val drameDorRepository: DrameDorRepository) : ViewModel() {

    /** All crop manuals. */
    val cropManuals: LiveData<Pair<Int, ArrayList<DrameDor>?>>
        get() = drameDorRepository.fetchAllCropManuals()

    /** Crop manuals filtered by crop ID. */
    fun loadCropManualsByCrop(cropId: Long): LiveData<Pair<Int, ArrayList<DrameDor>?>> {
        return drameDorRepository.fetchCropManuals(cropId)
    }

    /** Single manual details by ID. */
    fun loadDrameDor(manualId: Long): LiveData<Pair<Int, DrameDor?>> {
        return drameDorRepository.fetchDrameDor(manualId)
    }
}
