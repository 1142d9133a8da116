package com.example.droidplugindemo.page.translation

import com.lansarix.baselibrary.viewmodel.BaseViewModel

/**
 * ViewModel of the translation and browser disguise screens.
 */
class TranslationViewModel : BaseViewModel()
