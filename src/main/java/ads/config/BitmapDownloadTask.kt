/*
 * Downloads an image off the main thread and shows it in an ImageView: doInBackground connects to
 * the URL given as the first execute argument and decodes the response with BitmapFactory, and
 * onPostExecute sets the bitmap on target only when one was produced.
 */
package ads.config

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * AsyncTask that downloads an image from a URL and shows it in the target view.
 */
class BitmapDownloadTask(val target: ImageView) : AsyncTask<Any?, Any?, Any?>() {
    override fun doInBackground(vararg params: Any?): Any? {
        // The first argument must be a String, or the cast throws ClassCastException.
        val urlStr: String = params[0] as String
        var connection: HttpURLConnection? = null
        var bitmap: Bitmap? = null

        try {
            val url = URL(urlStr)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)

            bitmap = BitmapFactory.decodeStream(bufferedInputStream)
            bufferedInputStream.close()
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        // Reached only after an IOException, with bitmap still null, so onPostExecute leaves the
        // view unchanged.
        return bitmap
    }
    override fun onPostExecute(result: Any?) {
        if (result != null)
            target.setImageBitmap(result as Bitmap?)
    }
}
