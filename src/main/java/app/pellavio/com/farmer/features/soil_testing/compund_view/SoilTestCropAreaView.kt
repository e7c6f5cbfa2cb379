/*
 * Compound view showing a crop's name, farm area, photo and a clickable action label. Its
 * constructor reads those values from XML attributes and routes them through the same setters that
 * callers use afterwards. The photo loads only when setCropImage is called, and frescoUtils must
 * be set before that.
 */
package app.pellavio.com.farmer.features.soil_testing.compund_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import databinding.SoilTestCropAreaBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoilTestCropAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSoilTestCropAreaView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before setCropImage runs, or reading this lateinit property throws.
     */
    lateinit var frescoUtils: FrescoUtils

    private val binding by lazy {
        // The first access happens in init through setCropText; it inflates the layout and
        // attaches it to this view.
        SoilTestCropAreaBinding.inflate(LayoutInflater.from(context), this, true)
    }


    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.SoilTestCropAreaView,0, 0)
        val cropName = attr.getString(R.styleable.SoilTestCropAreaView_cropName).orEmpty()
        setCropText(cropName)
        val farmArea = attr.getString(R.styleable.SoilTestCropAreaView_farmArea).orEmpty()
        setFarmArea(farmArea)
        val actionText = attr.getString(R.styleable.SoilTestCropAreaView_actionText).orEmpty()
        setActionText(actionText)
        // A default of 0 marks the attribute as absent, and setActionTextColor then keeps the
        // layout's own colour.
        val actionTextcolor = attr.getColor(R.styleable.SoilTestCropAreaView_actionTextColor, 0)
       setActionTextColor(actionTextcolor)
        attr.recycle()
    }
    fun setListeners(onClickListener: View.OnClickListener) {
        binding.actionText.setOnClickListener(onClickListener)
    }

    private fun setActionTextColor(actionTextColor: Int){
        if (actionTextColor != 0)
        binding.actionText.setTextColor(actionTextColor)
    }

    fun setActionText(actionText:String){
        binding.actionText.text = actionText
    }
    // Loads the crop photo, falling back to the wheat placeholder
    fun setCropImage(url: String?) {
        // Each call launches a separate coroutine on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            frescoUtils.bindFrescoImage(binding.cropPhoto, ImageRequest(url, R.drawable.ic_wheat_insurance))
        }
    }

    fun setCropText(cropName: String){
        binding.cropName.text = cropName
    }
    fun setFarmArea(area:String){
        // The farm_area string supplies the surrounding text, and area fills its placeholder.
        binding.khetArea.text =String.format( context.getString(R.string.farm_area), area)
    }
}
