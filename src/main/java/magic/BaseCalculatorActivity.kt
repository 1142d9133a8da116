/*
 * Runs a calculator screen whose digit, operator, parenthesis, clear, backspace and equals keys
 * edit the expression field txtAmaliat, with evaluateExpression writing the answer to txtJavab.
 * Most keys go through appendToExpression, which treats a non-empty answer as a finished
 * calculation and restarts the expression. A text watcher compares the expression with the stored
 * privacy password after every change and, on a match, launches TransitActivity and finishes.
 * initData2 must bind all keys first, unless no password is stored, in which case it goes straight
 * to TransitActivity. The back key is swallowed.
 */
package magic

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import androidx.lifecycle.ViewModelProvider
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ActivityCalculatorBinding
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils

abstract class BaseCalculatorActivity :
    LoadingActivity<ActivityCalculatorBinding, SplashViewModel>(R.layout.activity_calculator) {

    /**
     * Created on the first onResume and asked to loadConfig on every resume after that.
     */
    var configViewModel: SplashViewModel? = null

    private val logTag = "TAG_CALCULATOR"

    /**
     * 按钮点击事件绑定
     */
    private fun bindButtons() {
        // Each digit key has its own handler, and every one ends in appendToExpression; only the
        // zero and dot handlers add checks.
        contentViewBinding.btn0.setOnClickListener { appendZero(it) }            // 数字0
        contentViewBinding.btn1.setOnClickListener { appendOne(it) }             // 数字1
        contentViewBinding.btn2.setOnClickListener { appendTwo(it) }             // 数字2
        contentViewBinding.btn3.setOnClickListener { appendThree(it) }           // 数字3
        contentViewBinding.btn4.setOnClickListener { appendFour(it) }            // 数字4
        contentViewBinding.btn5.setOnClickListener { appendFive(it) }            // 数字5
        contentViewBinding.btn6.setOnClickListener { appendSix(it) }             // 数字6
        contentViewBinding.btn7.setOnClickListener { appendSeven(it) }           // 数字7
        contentViewBinding.btn8.setOnClickListener { appendEight(it) }           // 数字8
        contentViewBinding.btn9.setOnClickListener { appendNine(it) }            // 数字9
        contentViewBinding.btnDot.setOnClickListener { appendDecimalPoint(it) }    // 小数点
    }

    /**
     * 输入 0 并校验是否允许追加（首字符不能为 0）
     */
    private fun appendZero(view: View) {
        // Zero is ignored on an empty expression, so a leading zero can't be typed; after an
        // operator, as in "5+", zero is still accepted.
        if (contentViewBinding.txtAmaliat.text.isNotEmpty()) {
            appendToExpression("0")
        }
    }

    /**
     * 输入 1
     */
    private fun appendOne(view: View) {
        appendToExpression("1")
    }

    /**
     * 输入小数点并校验
     */
    private fun appendDecimalPoint(view: View) {
        // An empty expression, or a shown result, starts a fresh "0." number. Otherwise a dot is
        // added only if the number being typed has none yet.
        if (contentViewBinding.txtAmaliat.text.isEmpty() || contentViewBinding.txtJavab.text.isNotEmpty()) {
            appendToExpression("0.")
        } else {
            // takeLastWhile picks out the trailing number. For "3.5+12" it gives "12", which has
            // no dot, so the dot is appended; for "3+1.2" it gives "1.2", and the key is ignored.
            if (!contentViewBinding.txtAmaliat.text.takeLastWhile { it.isDigit() || it == '.' }.contains(".")) {
                appendToExpression(".")
            }
        }
    }

    /**
     * 输入 2
     */
    private fun appendTwo(view: View) {
        appendToExpression("2")
    }

    /**
     * 输入 3
     */
    private fun appendThree(view: View) {
        appendToExpression("3")
    }

    /**
     * 输入 4
     */
    private fun appendFour(view: View) {
        appendToExpression("4")
    }

    /**
     * 输入 5
     */
    private fun appendFive(view: View) {
        // This is the only digit handler that logs before appending.
        LogUtils.log("BaseCalculatorActivity btn5")
        appendToExpression("5")
    }

    /**
     * 输入 6
     */
    private fun appendSix(view: View) {
        appendToExpression("6")
    }

    /**
     * 输入 7
     */
    private fun appendSeven(view: View) {
        appendToExpression("7")
    }

    /**
     * 输入 8
     */
    private fun appendEight(view: View) {
        appendToExpression("8")
    }

    /**
     * 输入 9
     */
    private fun appendNine(view: View) {
        appendToExpression("9")
    }

    /**
     * 输入框监听与功能按钮绑定
     */
    private fun bindInputListeners() {
        // 输入框变化监听
        contentViewBinding.txtAmaliat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit, including the setText calls in clearAll, deleteLast and
            // appendToExpression, so the password matches whether it is typed in full or reached
            // by deleting back to it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (contentViewBinding.txtAmaliat.text.toString() == AppPrefs.getPrivacyPassword()) {
                    // 启动过渡页
                    TransitActivity.launch(this@BaseCalculatorActivity)
                    // finish takes the calculator off the back stack once the transit screen is
                    // launched; isShowMask is cleared after that.
                    finish()
                    AppUtils.isShowMask = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // C empties both the expression and the answer; each of the other function keys has its
        // own handler.
        contentViewBinding.btnAC.setOnClickListener { clearAll(it) }            // C
        contentViewBinding.btnParBaz.setOnClickListener { appendOpenParen(it) }     // (
        contentViewBinding.btnParBaste.setOnClickListener { appendCloseParen(it) }    // )
        contentViewBinding.btnJam.setOnClickListener { appendPlus(it) }          // +
        contentViewBinding.btnMenha.setOnClickListener { appendMinus(it) }         // -
        contentViewBinding.btnZarb.setOnClickListener { appendMultiply(it) }      // ×
        contentViewBinding.btnTaghsim.setOnClickListener { appendDivide(it) }        // ÷
        contentViewBinding.btnPakidan.setOnClickListener { deleteLast(it) }          // ⌫  退格
        contentViewBinding.btnMosavi.setOnClickListener { evaluateExpression(it) }    // =
    }

    /**
     * 清空所有输入与结果
     */
    private fun clearAll(it: View) {
        contentViewBinding.txtAmaliat.setText("")
        contentViewBinding.txtJavab.setText("")
    }

    /**
     * 输入左括号
     */
    private fun appendOpenParen(it: View) {
        appendToExpression("(")
    }

    /**
     * 输入右括号
     */
    private fun appendCloseParen(it: View) {
        appendToExpression(")")
    }

    /**
     * 输入加号（禁止重复运算符）
     */
    private fun appendPlus(it: View) {
        // An operator is refused on an empty expression and right after another operator; "7+"
        // followed by "*" stays "7+". This also means a leading minus can't be entered.
        if (contentViewBinding.txtAmaliat.text.isNotEmpty()) {
            val lastChar = contentViewBinding.txtAmaliat.text.last()
            if (lastChar != '+' && lastChar != '-' && lastChar != '*' && lastChar != '/') {
                appendToExpression("+")
            }
        }
    }

    /**
     * 输入减号（禁止重复运算符）
     */
    private fun appendMinus(it: View) {
        // Same guard as appendPlus.
        if (contentViewBinding.txtAmaliat.text.isNotEmpty()) {
            val lastChar = contentViewBinding.txtAmaliat.text.last()
            if (lastChar != '+' && lastChar != '-' && lastChar != '*' && lastChar != '/') {
                appendToExpression("-")
            }
        }
    }

    /**
     * 输入乘号
     */
    private fun appendMultiply(it: View) {
        // Same guard as appendPlus.
        if (contentViewBinding.txtAmaliat.text.isNotEmpty()) {
            val lastChar = contentViewBinding.txtAmaliat.text.last()
            if (lastChar != '+' && lastChar != '-' && lastChar != '*' && lastChar != '/') {
                appendToExpression("*")
            }
        }
    }

    /**
     * 输入除号
     */
    private fun appendDivide(it: View) {
        // Same guard as appendPlus.
        if (contentViewBinding.txtAmaliat.text.isNotEmpty()) {
            val lastChar = contentViewBinding.txtAmaliat.text.last()
            if (lastChar != '+' && lastChar != '-' && lastChar != '*' && lastChar != '/') {
                appendToExpression("/")
            }
        }
    }

    /**
     * 删除最后一个字符
     */
    private fun deleteLast(it: View) {
        val currentText = contentViewBinding.txtAmaliat.text.toString()
        if (currentText.isNotEmpty()) {
            // Removes one character; a shown answer is left in place, and setText runs the
            // password watcher again.
            contentViewBinding.txtAmaliat.setText(currentText.substring(0, currentText.length - 1))
        }
    }

    /**
     * 执行表达式求值
     */
    private fun evaluateExpression(it: View) {
        try {
            // The parser reads the raw text and evaluate returns a Double; malformed input throws
            // and lands in the catch block below.
            val exp = ExpressionParser(contentViewBinding.txtAmaliat.text.toString())
            val result = exp.parse().evaluate()
            // 整数只显示整数部分
            if (result == result.toLong().toDouble()) {
                contentViewBinding.txtJavab.setText(result.toLong().toString())
            } else {
                // 非整数直接显示
                contentViewBinding.txtJavab.setText(result.toString())
            }
        } catch (e: Exception) {
            // On failure both fields are cleared so the bad expression isn't kept, and then a
            // toast is shown.
            contentViewBinding.txtJavab.setText("")
            contentViewBinding.txtAmaliat.setText("")
            AppUtils.showLayoutToast("输入正确的数学运算")
        }
    }

    /**
     * 向表达式中追加字符（已有结果时先清空）
     */
    private fun appendToExpression(token: String) {
        // A non-empty result means the last expression was evaluated, so the next key starts a new
        // expression instead of extending the old one; an operator continues from the result.
        // One setText, so the bare result never stands alone in the field to match the password.
        if (contentViewBinding.txtJavab.text.isNotEmpty()) {
            // After "2+3" gives 5, pressing "*" sets the expression to "5*", while pressing "7"
            // sets it to just "7".
            val carried = if (token in listOf("+", "-", "*", "/")) contentViewBinding.txtJavab.text.toString() else ""
            contentViewBinding.txtJavab.setText("")
            contentViewBinding.txtAmaliat.setText(carried + token)
        } else {
            contentViewBinding.txtAmaliat.append(token)
        }
        // The scroll waits for the next layout pass, when the longer text's width is known, and
        // then moves to the right end so the newest input stays visible.
        val vto = contentViewBinding.horizontalScrollViewTxtExpression.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 保证只回调一次
                contentViewBinding.horizontalScrollViewTxtExpression.viewTreeObserver.removeOnGlobalLayoutListener(this)
                contentViewBinding.horizontalScrollViewTxtExpression.smoothScrollTo(contentViewBinding.txtAmaliat.width, 0)

            }
        })
    }

    override fun initData2() {
        // With no password stored the calculator is skipped; the return stops the keys from being
        // bound on an activity that is finishing.
        if (AppPrefs.getPrivacyPassword() == "") {
            LogUtils.log("TransitActivity  CalculatorActivity initViewMode")
            TransitActivity.launch(this@BaseCalculatorActivity)
            finish()
            return
        }
        // 设置状态栏
        StatusBarUtils.setStatusBar(this@BaseCalculatorActivity)

        bindButtons()
        bindInputListeners()

        val parentView: HorizontalScrollView = contentViewBinding.hsBox
        CalculatorGuide.showLeftGuide(this, parentView, logTag)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here, so that key can't close this screen; every other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        if (configViewModel == null) {
            configViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        }
        configViewModel?.loadConfig()


    }

    override fun onStop() {
        LogUtils.log("Page    onStop 1")
        super.onStop()
        LogUtils.log("Page    onStop 2")
    }
}
