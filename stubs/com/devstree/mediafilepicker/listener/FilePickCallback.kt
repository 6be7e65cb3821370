// Stand-in for the media file picker library's callback (the library is not served by the registry).
package com.devstree.mediafilepicker.listener

import com.devstree.mediafilepicker.model.Media

interface FilePickCallback {
    fun onFilePicked(photo: Media?)
    fun onFilePickError(message: String?)
    fun onFilePickProgress(value: Boolean)
}
