// Stand-in for the media file picker library's bottom sheet (not served by the registry). When shown
// it asks the system for a file (an image for action 1, any file otherwise), copies the chosen one
// into the cache directory and hands it to the callback, reporting progress around the copy.
package com.devstree.mediafilepicker.bottomsheet

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.devstree.mediafilepicker.listener.FilePickCallback
import com.devstree.mediafilepicker.model.Media
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class BottomSheetFilePicker(private val applicationId: String) : BottomSheetDialogFragment() {

    private var action = ACTION_IMAGE
    private var callback: FilePickCallback? = null

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPicked(uri) }

    fun setAction(action: Int) {
        this.action = action
    }

    fun setMediaListenerCallback(action: Int, callback: FilePickCallback) {
        this.action = action
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        picker.launch(if (action == ACTION_IMAGE) "image/*" else "*/*")
    }

    private fun onPicked(uri: Uri?) {
        val callback = callback
        if (uri == null || callback == null) {
            dismissAllowingStateLoss()
            return
        }
        callback.onFilePickProgress(true)
        try {
            val resolver = requireContext().contentResolver
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked_file"
            val file = File(requireContext().cacheDir, "$applicationId.$name")
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ?: throw java.io.FileNotFoundException(uri.toString())
            callback.onFilePickProgress(false)
            callback.onFilePicked(Media(file))
        } catch (e: Exception) {
            callback.onFilePickProgress(false)
            callback.onFilePickError(e.message)
        }
        dismissAllowingStateLoss()
    }

    private companion object {
        const val ACTION_IMAGE = 1
    }
}
