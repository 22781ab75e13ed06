package support

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import dagger.internal.Provider

/**
 * Makes the resolvers that turn an error into an action the user can take (sign in again, solve a
 * captcha). The auth helper comes as a provider, so it is built only when a resolver asks for it.
 */
class ExceptionResolverFactory(
    private val classId: Int,
    private val settings: AppSettings,
    private val authHelperProvider: Provider<*>,
)
