package helpers

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Small roles that act on a context, merged into one class; classId picks the role. 25: the sync
 * settings.
 */
class ContextAction(private val context: Context, private val classId: Int) {

    /** The sync server's address as the user set it, or null before that. */
    val syncUrl: String?
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString("sync_server", null)
}
