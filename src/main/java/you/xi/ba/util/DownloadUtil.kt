/*
 * Downloads a URL on a background thread into the App download folder and reports the outcome on
 * the activity's UI thread through a DownloadListener.
 */
package you.xi.ba.util

import android.app.Activity
import com.norrolor.funny.App
import com.norrolor.funny.util.DownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class DownloadUtil {
    companion object {
        /** Fetches url into the app's download folder as "title.ext"; the listener hears on the UI thread. */
        fun downloadFile(activity: Activity, url: String, title: String, listener: DownloadListener) {
            // The extension is the text after the last dot before any query. For example,
            // ".../ring/3.mp3?v=2" with title "a" is saved as "a.mp3".
            val dest = File(App.getContext().getDownloadPath(), title + "." + url.substringBefore('?').substringAfterLast('.'))
            thread {
                val saved = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    // Any status other than 200 writes nothing and reports fail. An IOException
                    // while connecting or copying also reports fail.
                    val found = connection.responseCode == HttpURLConnection.HTTP_OK
                    if (found) {
                        connection.inputStream.use { input -> dest.outputStream().use { input.copyTo(it) } }
                    }
                    found
                } catch (e: IOException) {
                    false
                }
                activity.runOnUiThread { if (saved) listener.success(dest.path) else listener.fail() }
            }
        }
    }
}
