package com.example.droidplugindemo.page.private_space

import com.lansarix.baselibrary.viewmodel.BaseViewModel

/**
 * Holds the picture paths of the note being previewed; PreviewNoteActivity refills it from the
 * note and its list adapter shows it.
 */
class PreviewNoteViewModel : BaseViewModel() {

    val images = mutableListOf<String>()
}
