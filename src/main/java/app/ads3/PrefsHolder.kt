package app.ads3

import android.content.SharedPreferences
import androidx.core.content.edit

/** The SDK's preferences ("pub_star_prefs"), set by WeldeRoAd.init. */
object PrefsHolder {
    /**
     * Reading this before WeldeRoAd.init assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Without commit = true, edit applies asynchronously. The value can be read at once but
     * reaches disk later.
     */
    fun save(key: String, value: String) = sharedPreferences.edit { putString(key, value) }
}
