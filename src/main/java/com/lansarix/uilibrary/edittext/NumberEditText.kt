/*
 * Restricts an AppCompatEditText to signed decimal text with an optional integer ceiling, and
 * replaces low values when focus is lost. The key listener limits the characters. The TextWatcher
 * saves the old text in buffer before each edit, and validateInput restores it when the new text
 * fails. loadAttributes reads the bounds from XML.
 */
package com.lansarix.uilibrary.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lansarix.uilibrary.R
import java.util.regex.Pattern

class NumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    var minNum = 0
    /**
     * Stays Int.MAX_VALUE only when no attributes are given; loadAttributes defaults it to 0,
     * which turns the ceiling check off.
     */
    var maxNum = Int.MAX_VALUE
    var defaultNum = 0
    var buffer = ""
    /**
     * Accepts partial input such as "", "-", "." or "-12." so typing is not blocked midway.
     */
    val numberRegEx = "^-?[0-9]*\\.?[0-9]*\$"
    val numberRegExEnd = "^-?[0-9]*\\.\$"


    init {
        keyListener = DigitsKeyListener.getInstance("1234567890.-")
        initListeners()
        attrs?.let { loadAttributes(it) }
    }

    private fun initListeners() {
        onFocusChangeListener = OnFocusChangeListener { view, focused ->
            if (!focused && parseIntOrDefault(text.toString()) < minNum) {
                setText(defaultNum.toString())
            }
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                buffer = ""
                buffer = text.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end, also after validateInput rewrites the text.
                setSelection(text?.length ?: 0)
            }
        })
    }
    private fun validateInput(inputText: String) {
        var isValid = matchesRegex(inputText, numberRegEx)

        // With maxNum 100: "150" parses above the ceiling and is rolled back. "12.5" fails toInt
        // but is not all digits, so it stays. "99999999999" overflows Int, is all digits, and is
        // rolled back.
        if (maxNum != 0 && minNum < maxNum) {
            if (isValid && inputText != "-" && !matchesRegex(inputText, numberRegExEnd)) {
                try {
                    val number = inputText.toInt()
                    if (number > maxNum) {
                        isValid = false
                    }
                } catch (e: NumberFormatException) {
                    e.stackTrace
                    if (matchesRegex(inputText, "^[0-9]+\$")) {
                        isValid = false
                    }
                }
            }
        }

        if (!isValid) {
            // Restores the text captured in beforeTextChanged.
            setText(buffer)
        }
    }

    /**
     * Empty, decimal or overflowing text yields defaultNum.
     */
    private fun parseIntOrDefault(text: String): Int {
        return try {
            text.toInt()
        } catch (e: NumberFormatException) {
            e.stackTrace
            defaultNum
        }
    }

    /**
     * Compiles the pattern on every call, and the match must cover the whole input.
     */
    private fun matchesRegex(input: String, regex: String): Boolean {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    fun loadAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.NumberEditText).apply {
            maxNum = getInt(R.styleable.NumberEditText_maxNum, 0)
            minNum = getInt(R.styleable.NumberEditText_minNum, 0)
            defaultNum = getInt(R.styleable.NumberEditText_defaultNum, 0)
        }.recycle()
    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }
}
