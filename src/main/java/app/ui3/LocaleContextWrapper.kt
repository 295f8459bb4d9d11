/*
 * Returns a context wrapper whose resources use a chosen locale.
 */
package app.ui3

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context): ContextWrapper(base) {

    object LocaleUpdater {

        /**
         * On Android N and above, this also changes the process-wide default LocaleList. In both
         * branches the resources' own Configuration object is changed in place.
         */
        fun setLocale(context:Context, locale: Locale): ContextWrapper {
            val resources: Resources = context.resources
            val configuration: Configuration = resources.configuration
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                val localList = LocaleList(locale)
                LocaleList.setDefault(localList)
                configuration.setLocales(localList)
            }else{
                configuration.locale = locale
            }
            var updatedContext = context
            // From N_MR1 a new configuration context is returned. Older versions update the
            // existing resources directly and wrap the original context.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
                updatedContext = context.createConfigurationContext(configuration)
            }else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return LocaleContextWrapper(updatedContext)
        }
    }
}
