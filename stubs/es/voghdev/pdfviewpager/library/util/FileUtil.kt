// Stand-in for the PDF view pager library's file helper (the library is not served by the registry).
package es.voghdev.pdfviewpager.library.util

object FileUtil {
    /** The last path segment of a URL, without its query. */
    @JvmStatic
    fun extractFileName(url: String?): String = url.orEmpty().substringBefore('?').substringAfterLast('/')
}
