package support

import com.rl2060.manhuarmtl.sync.domain.SyncHelper

/**
 * Deferred initialisers, merged into one class; classId picks which. 10: a sync helper's base URL.
 */
class PopupInitializer(private val helper: SyncHelper, private val classId: Int) : () -> String? {

    /**
     * This is null when no sync URL is set. All trailing slashes are dropped, so "a/b//" becomes
     * "a/b".
     */
    override fun invoke(): String? = helper.settings.syncUrl?.trimEnd('/')
}
