/*
 * Holds the coupon list for a screen as LiveData and exposes the repository's coupon request, plus
 * a flag the screen can use to tell its first load apart.
 */
package app.pellavio.com.farmer.features.coupons.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.userinfo.repository.FarmerInfoRepository

class CouponsViewModel(private val farmerInfoRepository: FarmerInfoRepository) : ViewModel() {

    var coupons: MutableLiveData<List<Coupon>> = MutableLiveData()
        private set

    /**
     * Each read calls getCoupons() again; nothing is cached here.
     */
    val couponsResult
        get() = farmerInfoRepository.getCoupons()

    var isFirstLoad: Boolean = true
}
