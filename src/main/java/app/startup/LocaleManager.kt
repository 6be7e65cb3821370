/*
 * Sets the process default locale and updates the locale of both the given context's resources and
 * the application's resources, so lookups through either one use the new language.
 */
package app.startup

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Switches the app's language. Screens created afterwards show their texts in it.
 */
object LocaleManager {

    /**
     * A null or empty code leaves the language as it is.
     */
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, localeCode: String?) {
        if (localeCode.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(localeCode)
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            // The configuration is copied, so the resources' own object is not edited in place.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
