/*
 * Inflates the generated view binding for the common screen layout under the app theme, with a
 * plain Application so that the app's own start-up does not run. It then checks that the binding's
 * toolbar and fragment container fields are the same views the layout holds under those ids.
 */
package databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.pellavio.com.farmer.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingTest {

    @Test
    fun commonScreenBindingFindsItsViews() {
        // The theme wrapper gives the inflater the app theme's attributes, which the layout's
        // views resolve while they inflate.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        // bind() throws for any view the class looks up and the layout lacks.
        val binding = ActivityCommonNoShadowBinding.inflate(inflater)
        // assertSame checks identity, so a field bound to a different view with the same id would
        // fail.
        assertSame(binding.toolbar, binding.root.findViewById(R.id.toolbar))
        assertSame(binding.fragContainer, binding.root.findViewById(R.id.frag_container))
    }
}
