// Stand-in for the media file picker library's picked file (the library is not served by the
// registry): the copy in the app's cache and its path.
package com.devstree.mediafilepicker.model

import java.io.File

class Media(val file: File) {
    val path: String
        get() = file.absolutePath
}
