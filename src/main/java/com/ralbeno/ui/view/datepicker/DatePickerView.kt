/*
 * Shows a date chosen with three NumberPicker wheels for day, month and year, laid out in the
 * order of the default locale's date pattern, with the chosen date kept between a minimum and a
 * maximum Calendar. A wheel change flows through onValueChange, which applies the step to a
 * scratch copy, then setDate clamps it into range, updateSpinners refits the wheel ranges and
 * values, and updateTitle rewrites the long-form heading. The minimum and maximum both start at
 * the time the view is built, so setMinDate and setMaxDate must widen them before init for any
 * other date to stick. The three dates survive recreation as millisecond values in SavedState.
 */
package com.ralbeno.ui.view.datepicker

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.ralbeno.R
import com.ralbeno.databinding.DatePickerDialogBinding
import com.ralbeno.utils.formatters.asDateFormatOrder
import java.text.DateFormatSymbols
import java.util.Arrays
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.GregorianCalendar
import java.util.Locale

class DatePickerView(context: Context) : FrameLayout(context), NumberPicker.OnValueChangeListener {
    /**
     * The selected date; every path that changes it ends in setDate or an explicit clamp against
     * minDate and maxDate.
     */
    private var currentDate: Calendar? = null

    private var minDate: Calendar? = null

    private var maxDate: Calendar? = null

    /**
     * Scratch calendar used by onValueChange, setMinDate and setMaxDate so that currentDate and
     * the bounds are changed only after a check.
     */
    private var tempDate: Calendar? = null

    /**
     * Month count of the locale's calendar, taken from the actual maximum MONTH plus one, which is
     * 12 for a Gregorian calendar.
     */
    private var numberOfMonths: Int = 0

    private lateinit var shortMonths: Array<String>

    private var binding: DatePickerDialogBinding

    private val monthSpinnerInput: EditText?

    private val daySpinnerInput: EditText?

    private val yearSpinnerInput: EditText?

    private val pickerContainer: LinearLayout

    init {
        // Must run before the month wheel is set up, because that setup reads numberOfMonths and
        // shortMonths, and it creates the four calendars used below.
        setCurrentLocale(Locale.getDefault())

        binding = DatePickerDialogBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        pickerContainer = findViewById(R.id.datePickerContent)
        binding.daySpinner.apply {
            setFormatter(TwoDigitFormatter())
            setOnLongPressUpdateInterval(100)
            setOnValueChangedListener(this@DatePickerView)
        }
        daySpinnerInput = findEditText(binding.daySpinner)
        binding.monthSpinner.apply {
            minValue = 0
            maxValue = numberOfMonths - 1
            displayedValues = shortMonths
            setOnLongPressUpdateInterval(200)
            setOnValueChangedListener(this@DatePickerView)
        }
        monthSpinnerInput = findEditText(binding.monthSpinner)
        binding.yearSpinner.apply {
            setOnLongPressUpdateInterval(100)
            setOnValueChangedListener(this@DatePickerView)
        }
        yearSpinnerInput = findEditText(binding.yearSpinner)
        // Starts the selection at the present moment; init later replaces it with the caller's
        // date.
        currentDate!!.setTimeInMillis(System.currentTimeMillis())
        reorderSpinners()
        if (importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    @Suppress("Unused")
    fun getYear(): Int {
        return currentDate!!.get(YEAR)
    }

    @Suppress("Unused")
    fun getMonth(): Int {
        // Calendar months are zero-based, so March (2) is reported as 3.
        return currentDate!!.get(MONTH) + 1
    }

    @Suppress("Unused")
    fun getDayOfMonth(): Int {
        return currentDate!!.get(DAY_OF_MONTH)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the first locale of the list is used.
            newConfig.locales[0]
        } else {
            @Suppress("DEPRECATION")
            newConfig.locale
        }
        setCurrentLocale(locale)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        return if (superState != null) {
            // All three dates are required here, so this expects the calendars created in init to
            // still be set.
            SavedState(superState, currentDate!!, minDate!!, maxDate!!)
        } else null
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // The calendars are rebuilt in the default locale from the saved milliseconds, then the
        // wheels and title are refreshed to match.
        currentDate = Calendar.getInstance().also {
            it.timeInMillis = ss.currentDate
        }
        minDate = Calendar.getInstance().also { it.timeInMillis = ss.minDate }
        maxDate = Calendar.getInstance().also { it.timeInMillis = ss.maxDate }
        updateSpinners()
        updateTitle()
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        // Returning true marks the event as fully populated by this view's own text.
        onPopulateAccessibilityEvent(event)
        return true
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        updateInputState()
        // Work on a copy so the new date can be computed without touching the stored one.
        tempDate!!.timeInMillis = currentDate!!.timeInMillis

        // a wrap of the day or month wheel moves one step forward or back instead of jumping
        when (picker) {
            binding.daySpinner -> {
                // Example: in a 30-day month, turning the wheel from 30 to 1 adds a single day and
                // lands on the 1st of the next month, rather than subtracting 29 days.
                val max = tempDate!!.getActualMaximum(DAY_OF_MONTH)
                when {
                    oldVal == max && newVal == 1 ->
                        tempDate!!.add(DAY_OF_MONTH, 1)
                    oldVal == 1 && newVal == max ->
                        tempDate!!.add(DAY_OF_MONTH, -1)
                    else ->
                        tempDate!!.add(DAY_OF_MONTH, newVal - oldVal)
                }
            }
            binding.monthSpinner -> {
                when {
                    // A wrap from December (11) to January (0) moves forward one month, which
                    // carries into the next year; the reverse wrap steps back a year.
                    oldVal == 11 && newVal == 0 -> tempDate!!.add(MONTH, 1)
                    oldVal == 0 && newVal == 11 -> tempDate!!.add(MONTH, -1)
                    else -> tempDate!!.add(MONTH, newVal - oldVal)
                }
            }
            // Setting the year on a lenient calendar rolls an invalid day forward, so 29 February
            // becomes 1 March in a non-leap year.
            binding.yearSpinner -> tempDate!![YEAR] = newVal
            else -> throw IllegalArgumentException()
        }
        // now set the date to the adjusted one
        setDate(
            tempDate!!.get(YEAR),
            tempDate!!.get(MONTH),
            tempDate!!.get(DAY_OF_MONTH)
        )
        updateSpinners()
        updateTitle()
    }

    /**
     * Expects setMinDate and setMaxDate to have been called first, since setDate clamps to
     * whatever bounds are current.
     */
    internal fun init(defaultDate: GregorianCalendar) {
        setDate(defaultDate[YEAR], defaultDate[MONTH], defaultDate[DAY_OF_MONTH])
        updateSpinners()
        updateTitle()
    }

    internal fun setMinDate(minDate: Long) {
        // Only the calendar day matters: a new minimum on the same year and day of year as the old
        // one is ignored, even if its time differs.
        tempDate!!.timeInMillis = minDate
        if (tempDate!![YEAR] == this.minDate!![YEAR] &&
            tempDate!![DAY_OF_YEAR] == this.minDate!![DAY_OF_YEAR]
        ) {
            return
        }
        this.minDate!!.timeInMillis = minDate
        // The current date is pulled up to the new minimum if it now falls before it, before the
        // wheels are refit.
        if (currentDate!!.before(this.minDate)) {
            currentDate!!.timeInMillis = this.minDate!!.timeInMillis
        }
        updateSpinners()
    }

    internal fun setMaxDate(maxDate: Long) {
        // Mirrors setMinDate: a maximum on the same calendar day is ignored, and a current date
        // past the new maximum is pulled down to it.
        tempDate!!.timeInMillis = maxDate
        if (tempDate!![YEAR] == this.maxDate!![YEAR] &&
            tempDate!![DAY_OF_YEAR] == this.maxDate!![DAY_OF_YEAR]
        ) {
            return
        }
        this.maxDate!!.timeInMillis = maxDate
        if (currentDate!!.after(this.maxDate)) {
            currentDate!!.timeInMillis = this.maxDate!!.timeInMillis
        }
        updateSpinners()
    }

    /**
     * Sets the current locale.
     *
     * @param locale The current locale.
     */
    private fun setCurrentLocale(locale: Locale) {
        // Each calendar is rebuilt for the new locale but keeps its instant; a null calendar
        // starts at the current time.
        tempDate = getCalendarForLocale(tempDate, locale)
        minDate = getCalendarForLocale(minDate, locale)
        maxDate = getCalendarForLocale(maxDate, locale)
        currentDate = getCalendarForLocale(currentDate, locale)
        numberOfMonths = tempDate!!.getActualMaximum(MONTH) + 1
        val symbols = DateFormatSymbols(locale)
        shortMonths = symbols.shortMonths
        // When the locale's short month names are digits, they are replaced with plain numbers 1
        // to numberOfMonths.
        if (usingNumericMonths()) {
            shortMonths = (0 until numberOfMonths)
                .map { String.format("%d", it + 1) }
                .toTypedArray()
        }
    }

    private fun usingNumericMonths(): Boolean {
        // Checks only the first character of January's short name.
        return Character.isDigit(shortMonths[Calendar.JANUARY][0])
    }

    private fun getCalendarForLocale(oldCalendar: Calendar?, locale: Locale): Calendar {
        return if (oldCalendar == null) {
            Calendar.getInstance(locale)
        } else {
            val currentTimeMillis = oldCalendar.timeInMillis
            Calendar.getInstance(locale).apply {
                timeInMillis = currentTimeMillis
            }
        }
    }

    private fun reorderSpinners() {
        pickerContainer.removeAllViews()
        // The locale's best pattern for a year, abbreviated month and day gives the left-to-right
        // order of the wheels.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMdd")
        val order = (pattern ?: throw RuntimeException()).asDateFormatOrder()
        val spinnerCount = order.size
        // Each character of the order adds one wheel; any character other than d, M or y aborts
        // with the order in the message.
        for (i in 0 until spinnerCount) {
            when (order[i]) {
                'd' -> {
                    pickerContainer.addView(binding.daySpinner)
                    setImeOptions(binding.daySpinner, spinnerCount, i)
                }
                'M' -> {
                    pickerContainer.addView(binding.monthSpinner)
                    setImeOptions(binding.monthSpinner, spinnerCount, i)
                }
                'y' -> {
                    pickerContainer.addView(binding.yearSpinner)
                    setImeOptions(binding.yearSpinner, spinnerCount, i)
                }
                else ->
                    throw IllegalArgumentException(order.contentToString())
            }
        }
    }

    private fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // Month is zero-based here and the time of day is kept, so the range checks below compare
        // full instants.
        currentDate!!.set(year, month, dayOfMonth)
        when {
            currentDate!!.before(minDate) -> {
                currentDate!!.timeInMillis = minDate!!.timeInMillis
            }
            currentDate!!.after(maxDate) -> {
                currentDate!!.timeInMillis = maxDate!!.timeInMillis
            }
        }
    }

    private fun updateSpinners() {
        // Calendar equality compares the exact instant and calendar settings, so the restricted
        // ranges apply only when the date sits exactly on a bound.
        if (currentDate == minDate) {
            binding.daySpinner.minValue = currentDate!!.get(DAY_OF_MONTH)
            binding.daySpinner.maxValue = currentDate!!.getActualMaximum(DAY_OF_MONTH)
            binding.daySpinner.wrapSelectorWheel = false
            // The labels are cleared before the range changes so old labels never sit against a
            // range of a different size.
            binding.monthSpinner.displayedValues = null
            binding.monthSpinner.minValue = currentDate!!.get(MONTH)
            binding.monthSpinner.maxValue = currentDate!!.getActualMaximum(MONTH)
            binding.monthSpinner.wrapSelectorWheel = false
        } else if (currentDate == maxDate) {
            binding.daySpinner.minValue = currentDate!!.getActualMinimum(DAY_OF_MONTH)
            binding.daySpinner.maxValue = currentDate!!.get(DAY_OF_MONTH)
            binding.daySpinner.wrapSelectorWheel = false
            binding.monthSpinner.displayedValues = null
            binding.monthSpinner.minValue = currentDate!!.getActualMinimum(MONTH)
            binding.monthSpinner.maxValue = currentDate!!.get(MONTH)
            binding.monthSpinner.wrapSelectorWheel = false
        } else {
            binding.daySpinner.minValue = 1
            binding.daySpinner.maxValue = currentDate!!.getActualMaximum(DAY_OF_MONTH)
            binding.daySpinner.wrapSelectorWheel = true
            binding.monthSpinner.displayedValues = null
            binding.monthSpinner.minValue = 0
            binding.monthSpinner.maxValue = 11
            binding.monthSpinner.wrapSelectorWheel = true
        }

        // Labels cover just the month range in use; with a range of 3 to 11 this takes nine names,
        // April to December.
        val displayedValues = Arrays.copyOfRange(
            shortMonths, binding.monthSpinner.minValue,
            binding.monthSpinner.maxValue + 1
        )
        binding.monthSpinner.displayedValues = displayedValues
        binding.yearSpinner.minValue = minDate!![YEAR]
        binding.yearSpinner.maxValue = maxDate!![YEAR]
        binding.yearSpinner.wrapSelectorWheel = false

        // Year is set first so the month and day values are applied within the current year.
        binding.yearSpinner.value = currentDate!![YEAR]
        binding.monthSpinner.value = currentDate!![MONTH]
        binding.daySpinner.value = currentDate!![DAY_OF_MONTH]

        if (usingNumericMonths()) {
            // Numeric month labels let the month field accept a number keyboard.
            monthSpinnerInput!!.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    private fun updateTitle() {
        // Announces the selection to accessibility services each time the date is shown.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        // The heading uses the default locale's long date style, independent of the wheel order.
        val dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG)
        binding.datePickerTitle.text = dateFormat.format(currentDate!!.time)
    }

    private fun setImeOptions(spinner: NumberPicker, spinnerCount: Int, spinnerIndex: Int) {
        // Every wheel but the last gets Next on its keyboard; the last gets Done.
        val imeOptions = if (spinnerIndex < spinnerCount - 1) {
            EditorInfo.IME_ACTION_NEXT
        } else {
            EditorInfo.IME_ACTION_DONE
        }
        val inputField = findEditText(spinner)
        inputField!!.imeOptions = imeOptions
    }

    private fun updateInputState() {
        // hide the soft keyboard if one of the spinner inputs is being edited
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Only the first active field is handled; clearing its focus and hiding the keyboard keeps
        // typed text from competing with the wheel change.
        when {
            inputMethodManager.isActive(yearSpinnerInput) -> {
                yearSpinnerInput!!.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
            inputMethodManager.isActive(monthSpinnerInput) -> {
                monthSpinnerInput!!.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
            inputMethodManager.isActive(daySpinnerInput) -> {
                daySpinnerInput!!.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Returns the first EditText child of the picker, or null if the picker has none.
     */
    private fun findEditText(spinner: NumberPicker): EditText? {
        for (i in 0 until spinner.childCount) {
            val fieldView = spinner.getChildAt(i)
            if (fieldView is EditText) {
                return fieldView
            }
        }
        return null
    }

    /**
     * Holds the three dates as epoch milliseconds alongside the parent view state.
     */
    private class SavedState : View.BaseSavedState {
        internal val currentDate: Long
        internal val minDate: Long
        internal val maxDate: Long

        constructor(
            superState: Parcelable,
            currentDate: Calendar,
            minDate: Calendar,
            maxDate: Calendar
        ) : super(superState) {
            this.currentDate = currentDate.timeInMillis
            this.minDate = minDate.timeInMillis
            this.maxDate = maxDate.timeInMillis
        }

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads must follow the same order as writeToParcel: current, minimum, maximum.
            currentDate = parcel.readLong()
            minDate = parcel.readLong()
            maxDate = parcel.readLong()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeLong(currentDate)
            dest.writeLong(minDate)
            dest.writeLong(maxDate)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
