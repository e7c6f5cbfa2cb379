package app.pellavio.com.farmer.activity

import android.view.LayoutInflater
import databinding.TemplateFrameContainerBinding
// Provide TemplateFrameContainerBinding via a small top-level object implementing Function1<LayoutInflater, TemplateFrameContainerBinding>
internal object TemplateFrameContainerInflater : (LayoutInflater) -> TemplateFrameContainerBinding {
    /**
     * Stateless singleton used as a function value; this overload inflates with no parent view.
     */
    override fun invoke(layoutInflater: LayoutInflater): TemplateFrameContainerBinding =
        TemplateFrameContainerBinding.inflate(layoutInflater)
}
