// Stand-in for the PDF view pager library's remote pager (not served by the registry): a ViewPager
// that downloads the PDF at url into the cache directory, under its file name, and reports progress,
// success or failure to the listener on the main thread.
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class RemotePDFViewPager(context: Context, url: String, private val listener: DownloadFile.Listener) : ViewPager(context) {

    private val handler = Handler(Looper.getMainLooper())

    init {
        val destination = File(context.cacheDir, FileUtil.extractFileName(url))
        Thread { download(url, destination) }.start()
    }

    private fun download(url: String, destination: File) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode} for $url")
                val total = connection.contentLength
                var done = 0
                connection.inputStream.use { input ->
                    destination.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = done
                            handler.post { listener.onProgressUpdate(progress, total) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            handler.post { listener.onSuccess(url, destination.absolutePath) }
        } catch (e: Exception) {
            destination.delete()
            handler.post { listener.onFailure(e) }
        }
    }
}
