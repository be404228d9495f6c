/*
 * Each invoke creates a new ApplicationModule and ApplicationComponent around the stored
 * application, so results are never shared between calls.
 */
package supplier

import android.app.Application
import app.di.ApplicationComponent
import app.di.ApplicationModule

/** Builds the application's component (kind 12). */
class ComponentSupplier(private val application: Application, private val kind: Int) : () -> Any {
    override fun invoke(): Any = ApplicationComponent(ApplicationModule(application))
}
