/*
 * A compound view that shows an EMI collector's name, type and mobile number. The mobile number is
 * passed through an injected PhoneNumberFormatter before display. The type text and the mobile's
 * visibility come from XML attributes at construction; the remaining values and the mobile click
 * handler are set later through the setters.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import databinding.EmiCollectorDetailsBinding
import app.pellavio.com.farmer.utilities.PhoneNumberFormatter
import javax.inject.Inject

class EmiCollectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.textContainer
) : EmiCollectorViewBase(context, attrs, defStyleAttr) {

    /**
     * Must be injected before setCollectorMobile is called; an uninitialized lateinit access
     * throws.
     */
    @Inject
    lateinit var phoneNumUtils: PhoneNumberFormatter

    private val binding by lazy {
        EmiCollectorDetailsBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmiCollectorView, 0, 0).apply {
            setCollectorType(getString(3) ?: "")
            // The attribute's integer is used directly as a View visibility value. When it is
            // absent, the mobile number is GONE.
            setCollectorMobileVisibility(
                getInt(
                    1,
                    GONE
                )
            )
            recycle()
        }
    }

    fun setCollectorMobile(mobile: String) {
        // The raw number is formatted before display and is not stored.
        binding.collectorMobile.text = phoneNumUtils.formatMobileNumber(mobile)
    }

    fun setCollectorMobileVisibility(visibility: Int) {
        binding.collectorMobile.visibility = visibility
    }

    fun setCollectorName(name: String) {
        binding.collectorName.text = name
    }

    fun setCollectorType(type: String) {
        binding.collectorType.text = type
    }

    /**
     * Only the mobile number view receives clicks; the name and type views do not.
     */
    fun setMobileClickListener(clickListener: OnClickListener) {
        binding.collectorMobile.setOnClickListener(clickListener)
    }

}
