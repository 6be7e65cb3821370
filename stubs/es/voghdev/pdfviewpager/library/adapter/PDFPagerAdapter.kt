// Stand-in for the PDF view pager library's adapter (not served by the registry): one page of the
// PDF per item, drawn with the framework's PdfRenderer. A bare file name is read from the cache
// directory, where RemotePDFViewPager puts its downloads. Where the platform renderer can't run (a JVM
// test runtime without its native part), the adapter has no pages.
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

class PDFPagerAdapter(private val context: Context, pdfPath: String) : PagerAdapter() {

    private val file = File(pdfPath).takeIf { it.isAbsolute } ?: File(context.cacheDir, pdfPath)
    private var descriptor: ParcelFileDescriptor? = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private var renderer: PdfRenderer? = descriptor?.let { openRenderer(it) }

    /** The renderer owns the descriptor: it closes it when it fails to open. */
    private fun openRenderer(descriptor: ParcelFileDescriptor): PdfRenderer? = try {
        PdfRenderer(descriptor)
    } catch (e: Exception) {
        this.descriptor = null
        null
    } catch (e: LinkageError) {
        this.descriptor = null
        null
    }

    override fun getCount(): Int = renderer?.pageCount ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        renderer?.openPage(position)?.use { page ->
            val width = container.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
            val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            imageView.setImageBitmap(bitmap)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun close() {
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }
}
