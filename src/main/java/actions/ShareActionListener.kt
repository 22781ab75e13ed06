package actions

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Click listeners that share something, merged into one class; classId picks which. 5: shares
 * a saved page's file.
 */
class ShareActionListener(private val classId: Int, private val owner: Any, private val uri: Uri) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(v.context.contentResolver.getType(uri) ?: "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        v.context.startActivity(Intent.createChooser(intent, null))
    }
}
