// Stand-in for the PDF view pager library's download (the library is not served by the registry).
package es.voghdev.pdfviewpager.library.remote

interface DownloadFile {
    interface Listener {
        fun onSuccess(url: String?, destinationPath: String?)
        fun onFailure(e: Exception?)
        fun onProgressUpdate(progress: Int, total: Int)
    }
}
