/*
 * Shows a list of products as rows, each bound to the same problemManagement object and to its own
 * product, with the product image loaded through FrescoUtils. onCreateViewHolder must run before
 * any bind: it stores the parent's context, finds the host activity and fetches FrescoUtils from
 * the activity's AppComponent entry point, which bind then uses. Rows are looked up by
 * bindingAdapterPosition at bind time.
 */
package belrotra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement
import app.pellavio.com.farmer.features.belrotra.data.Product
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ProductCropDiseaseBinding
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class CropDiseaseProductsAdapter(
    private var products: ArrayList<Product>,
    private var problemManagement: ProblemManagement,
    ) : RecyclerView.Adapter<CropDiseaseProductsAdapter.CropDiseaseProductsViewHolder>() {

    /**
     * Lateinit and assigned only in initViewModel; RecyclerView creates a holder before binding
     * it, so bind never reads it unset.
     */
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    override fun onBindViewHolder(holderDiseaseProduct: CropDiseaseProductsViewHolder, position: Int) {
        holderDiseaseProduct.bind(products[holderDiseaseProduct.bindingAdapterPosition])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropDiseaseProductsViewHolder {
        context = parent.context
        // The cast throws ClassCastException if the activity found behind the context is not a
        // FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val itemRowBinding = ProductCropDiseaseBinding.inflate(LayoutInflater.from(context), parent, false)

        initViewModel()

        return CropDiseaseProductsViewHolder(itemRowBinding)
    }

    override fun getItemCount(): Int = products.size

    private fun initViewModel() {
        frescoUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).localStore
    }
    inner class CropDiseaseProductsViewHolder(private var binding: ProductCropDiseaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.setVariable(45, problemManagement)
            binding.setVariable(46, product)
            binding.executePendingBindings()
            // Each bind starts its own coroutine on the main dispatcher in a scope that is not
            // kept, so the load is not cancelled when the row is rebound; default_product is
            // passed along with the image URL.
            CoroutineScope(Dispatchers.Main).launch { frescoUtils.bindFrescoImage(binding.image, ImageRequest(product.image, R.drawable.default_product)) }
        }
    }

}
