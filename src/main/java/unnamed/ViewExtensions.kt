@file:JvmName("ViewExtensionsKt")

package unnamed

import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

    fun EditText.trimmedText(): String {
        return text.trim().toString()
    }

    /**
     * Returns the validator's answer unchanged; the EditText is not modified.
     */
    fun EditText.validate(validator: (EditText) -> Boolean): Boolean {
        return validator(this)
    }

    /**
     * The Java callers' form of onTextChangedListener: the arguments Kotlin passes for defaults.
     */
    fun onTextChangedListener(editText: EditText, beforeChange: ((CharSequence) -> Unit)?, onChange: ((CharSequence) -> Unit)?, afterChange: (String) -> Unit, mask: Int, marker: Any?) {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onTextChanged")
        }
        // Bit 1 makes beforeChange a no-op and bit 2 does the same for onChange; afterChange has
        // no default and is always required.
        var before = beforeChange
        var on = onChange
        if ((mask and 1) != 0) {
            before = NoOpCharSequenceConsumer.INSTANCE
        }
        if ((mask and 2) != 0) {
            on = NoOpCharSequenceConsumer.INSTANCE
        }
        editText.onTextChangedListener(before!!, on!!, afterChange)
    }

    /**
     * Every call adds another watcher; watchers added earlier stay attached and keep firing.
     */
    fun EditText.onTextChangedListener(beforeChange: (CharSequence) -> Unit = NoOpCharSequenceConsumer.INSTANCE, onChange: (CharSequence) -> Unit = NoOpCharSequenceConsumer.INSTANCE, onAfterTextChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // toString() turns a null Editable into the text "null" rather than throwing.
                onAfterTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeChange(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange(s)
            }
        })
    }

    fun ViewPager.addPageChangeListener(onScrollStateChanged: (Int) -> Unit = NoOpIntConsumer.INSTANCE, onPageScrolled: ((Int, Float, Int) -> Unit)? = null, onPageSelected: (Int) -> Unit) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled is the one optional callback, so scroll events are skipped while
                // it is null.
                onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                onPageSelected.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onScrollStateChanged.invoke(state)
            }
        })
    }

    fun View.idCompat(): Int {
        // The remainder keeps positive ids below 65535: id 65536 gives 1. Negative ids stay
        // negative, so -1 gives -1.
        return id % 65535
    }
