/*
 * Data binding calls these adapters whenever a bound layout attribute changes, and each one maps
 * that value onto its view: margins, padding, elevation, tints, visibility, password masking,
 * formatted times, highlighted search matches and bottom sheet state. The two-way adapters
 * ("bindTo", "bindToCountryCode") keep the bound object and its listener in the view's dataBinding
 * tag. Binding the same object again therefore adds no second listener, and binding a new object
 * swaps the listener out. For country codes, the text watcher runs each edit through
 * applyPhoneFormat. That method may rewrite the field and return null. The watcher then skips the
 * update and pushes the value on the next callback, which the rewrite itself triggers.
 */
package unnamed

import tr.com.sysabex.util.LocaleUtils

import android.content.res.ColorStateList
import kotlin.jvm.JvmStatic
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.method.MovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import tr.com.sysabex.data.core.DrawableResource
import tr.com.sysabex.data.core.StringResource
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour
import tr.com.sysabex.ui.view.SegmentedProgressBarView
import tr.com.sysabex.ui.view.UsageStorageProgressView
import tr.com.sysabex.ui.view.VerifyNumberView
import tr.com.sysabex.util.android.databinding.BindableBoolean
import tr.com.sysabex.util.android.databinding.BindableString
import tr.com.sysabex.util.android.databinding.TextWatcherAdapter
import at.grabner.circleprogress.CircleProgressView
import tr.com.sysabex.ui.view.PasswordMaskTransformationMethod
import tr.com.sysabex.akillidepo.R

object BindingAdapters {

  /**
   * Zero-padded minutes and seconds, used only by formatDuration.
   */
  private const val TIME_FORMAT = "%02d:%02d"

  @JvmStatic
  @BindingAdapter("elevationCompat")
  fun View.setElevationCompat(dimenRes: Int) {
    // getDimension returns pixels. The same value goes to both elevation and translationZ, so the
    // view's total Z equals twice the dimension.
    val elevation = resources.getDimension(dimenRes)
    ViewCompat.setElevation(this, elevation)
    ViewCompat.setTranslationZ(this, elevation)
  }

  @JvmStatic
  @BindingAdapter("errorBorder")
  fun View.setErrorBorder(error: String?) {
    // A null or whitespace-only error selects the normal circle. Any visible text selects the
    // error circle.
    if (error == null || error.trim { it <= ' ' }.isEmpty()) {
      this.setBackgroundResource(R.drawable.bg_passcode_basic_circle)
    } else {
      this.setBackgroundResource(R.drawable.bg_passcode_basic_circle_error)
    }
  }

  @JvmStatic
  @BindingAdapter("layout_marginHorizontal")
  fun View.setMarginHorizontal(margin: Float) {
    // The Float is truncated before delegating, so 12.7 becomes 12.
    setMarginHorizontal(margin.toInt())
  }

  @JvmStatic
  @BindingAdapter("layout_marginHorizontal")
  fun View.setMarginHorizontal(margin: Int) {
    val layoutParams = layoutParams
    // If the parent's layout params carry no margins, the call does nothing. Reassigning
    // layoutParams makes the view request a new layout.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams.marginStart = margin
      layoutParams.marginEnd = margin
      this.layoutParams = layoutParams
    }
  }

  @JvmStatic
  @BindingAdapter("setIndeterminateColor")
  fun ProgressBar.setIndeterminateColor(color: Int) {
    // color is a color resource id, resolved here, not a color int. SRC_IN keeps the drawable's
    // shape and replaces its colors.
    this.indeterminateDrawable.setColorFilter(
      ContextCompat.getColor(this.context, color),
      PorterDuff.Mode.SRC_IN
    )
  }

  @JvmStatic
  @BindingAdapter("inputMin", "inputMax", "maxLength")
  fun EditText.setInputRange(min: Int, max: Int, maxLength: Int) {
    // This replaces every existing input filter, including any from android:maxLength. Data
    // binding calls it only when all three attributes are present on the view.
    filters = arrayOf(InputRangeFilter(this, min, max, maxLength))
  }

  @JvmStatic
  @BindingAdapter("isCheckCodeActive")
  fun VerifyNumberView.setCheckCodeActive(isActive: Boolean) {
    this.setCheckCodeActive(isActive)
  }

  @JvmStatic
  @BindingAdapter("layout_marginBottom")
  fun View.setMarginBottom(margin: Float) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams.bottomMargin = margin.toInt()
      this.layoutParams = layoutParams
    }
  }

  @JvmStatic
  @BindingAdapter("layout_marginStart")
  fun View.setMarginStart(margin: Float) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams.marginStart = margin.toInt()
      this.layoutParams = layoutParams
    }
  }

  @JvmStatic
  @BindingAdapter("movementMethod")
  fun TextView.setMovementMethod(movementMethod: MovementMethod) {
    this.movementMethod = movementMethod
  }

  @JvmStatic
  @BindingAdapter("nestedScrollingEnabled")
  fun RecyclerView.setNestedScrollingEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
  }

  @JvmStatic
  @BindingAdapter("paddingHorizontal")
  fun View.setPaddingHorizontal(padding: Float) {
    val normalPadding = padding.toInt()
    // Relative padding puts the value at start and end, so it follows RTL layout. Top and bottom
    // keep their current values.
    setPaddingRelative(normalPadding, paddingTop, normalPadding, paddingBottom)
  }

  @JvmStatic
  @BindingAdapter("cpvBarColor", "cpvBarColor1", "cpvRimColor")
  fun UsageStorageProgressView.setUsageStorageColors(
    @ColorInt barColor: Int,
    @ColorInt barColor1: Int,
    @ColorInt rimColor: Int
  ) {
    setBarColor(barColor, barColor1)
    setRimColor(rimColor)
  }

  @JvmStatic
  @BindingAdapter("progressValue")
  fun CircleProgressView.setProgressValue(value: Float) {
    // 0 is set at once, 100 is animated with an explicit 1000 argument, and any other value uses
    // the view's default animation.
    when (value) {
      0f -> setValue(value)
      100f -> setValueAnimated(value, 1000)
      else -> setValueAnimated(value)
    }
  }

  @JvmStatic
  @BindingAdapter("segments")
  fun SegmentedProgressBarView.setSegments(list: List<SegmentedProgressBarView.Segment>?) {
    // A null list leaves the segments already shown.
    if (list == null) return
    setSegments(list)
  }

  @JvmStatic
  @BindingAdapter("app:textColorStateList")
  fun TextView.setTextColorStateList(colorStateList: ColorStateList?) {
    // A null state list keeps the current text color.
    if (colorStateList != null) setTextColor(colorStateList)
  }

  @JvmStatic
  @BindingAdapter("text")
  fun TextView.setTextResource(res: StringResource?) {
    if (res != null) {
      text = res.resolve(context)
    }
  }

  @JvmStatic
  @BindingAdapter("timeModified")
  fun TextView.setTimeModified(timestamp: Long) {
    // Formats as 24-hour local time, so a timestamp at 14:05 in the device zone shows "14:05".
    this.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))
  }

  @JvmStatic
  @BindingAdapter("underlineText")
  fun TextView.setUnderlineText(underline: Boolean) {
    // With false, the text is left as it is.
    if (!underline) return

    // The span covers the whole text present when the adapter runs.
    val content = SpannableString(text)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)

    text = content
  }

  private fun updateHintOnFocusChange(
    editText: EditText,
    hint: String?,
    view: View?,
    hadFocus: Boolean
  ) {
    // hadFocus is true when focus is gained. Gaining focus clears the hint. Losing it restores the
    // hint only if the field is blank.
    if (!hadFocus) {
      if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
        editText.hint = hint
      }
    } else {
      editText.hint = ""
    }
  }

  @BindingAdapter("bottomSheetState")
  @JvmStatic
  fun NestedScrollView.setNestedBottomSheetState(state: Int) {
    PreviewBottomSheetBehaviour.from(this).setState(state)
  }

  @BindingAdapter("bindTo")
  @JvmStatic
  fun setCheckedBinding(view: CompoundButton, bindableBoolean: BindableBoolean) {
    // An identity check means rebinding the same BindableBoolean registers nothing new.
    // setOnCheckedChangeListener replaces any earlier listener, so only the current object
    // receives changes.
    if (view.getTag(R.id.dataBinding) !== bindableBoolean) {
      view.setTag(R.id.dataBinding, bindableBoolean)
      view.setOnCheckedChangeListener { _, isChecked -> bindableBoolean.value = isChecked }
    }
    // Setting isChecked fires the listener, which writes the same value back into the
    // BindableBoolean.
    view.isChecked = bindableBoolean.value
  }

  @JvmStatic
  @BindingAdapter("bindTo")
  fun EditText.bindEditText(bindableString: BindableString) {
    // The tag must hold null or a Pair of (bound object, watcher). Any other tag value fails the
    // cast.
    val tag = getTag(R.id.dataBinding) as Pair<*, *>?
    if (tag == null || tag.first !== bindableString) {
      tag?.let {
        // The old watcher is removed so edits stop reaching the previously bound object.
        val prevWatcher = tag.second as TextWatcherAdapter
        removeTextChangedListener(prevWatcher)
      }
      val watcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          bindableString.set(s.toString())
        }
      }
      setTag(R.id.dataBinding, Pair(bindableString, watcher))
      addTextChangedListener(watcher)
    }

    val str = bindableString.get()
    // setText fires the watcher, which writes back to the model. Skipping equal text stops that
    // cycle and avoids moving the cursor.
    if (text.toString() != str) {
      setText(str)
    }
  }

  @JvmStatic
  @BindingAdapter("bindToCountryCode")
  fun EditText.bindCountryCode(bindableString: MutableLiveData<String>) {
    val tag = getTag(R.id.dataBinding) as Pair<*, *>?
    if (tag == null || tag.first !== bindableString) {
      tag?.let {
        val prevWatcher = tag.second as TextWatcherAdapter
        removeTextChangedListener(prevWatcher)
      }
      val watcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // A null result means applyPhoneFormat rewrote the field itself. That setText re-enters
          // this callback with the new text, which is then stored in the LiveData.
          val str = applyPhoneFormat(s, start, before, count, this@bindCountryCode) ?: return
          bindableString.value = str
        }
      }
      setTag(R.id.dataBinding, Pair(bindableString, watcher))
      addTextChangedListener(watcher)
    }

    val str = bindableString.value
    if (text.toString() != str) {
      setText(str)
    }
  }

  private fun applyPhoneFormat(
    s: CharSequence,
    start: Int,
    before: Int,
    count: Int,
    editText: EditText
  ): String? {
    // Applies three rewrite rules to each edit; every other edit is returned unchanged as the
    // value to store.
    var newValue = s.toString()
    val context = editText.context
    val countryCode = LocaleUtils.getDefaultDialCode(context)
    when {
      //prepend the country code when the first character is typed
      newValue.matches(Regex("[0-9,+]*")) && before == 0 && count == 1 && start == 0 -> {
        newValue = String.format(
          "+(%s)",
          countryCode
        ) + if (newValue == "+") "" else newValue.run {
          if (countryCode == LocaleUtils.getTurkishDialCode()
              .replace("+", "") && newValue == "0"
          ) {
            ""
          } else {
            newValue
          }
        }
        // The rewritten text contains "(", so when the watcher fires again it fails the regex and
        // is returned as the value.
        editText.setText(newValue)
        editText.setSelection(newValue.length)
        return null
      }
      //drop the leftover bracket while the country code is being deleted
      newValue == "($countryCode" && before > count -> {
        // Strips the bracket and the last character, so "(44" becomes "4".
        newValue = newValue.substring(1, newValue.length - 1)
        editText.setText(newValue)
        editText.setSelection(editText.text.length)
        return null
      }
      // A bare dial code such as "44" is rewritten to "+(44)".
      newValue == countryCode -> {
        newValue = String.format("+(%s)", countryCode)
        editText.setText(newValue)
        editText.setSelection(newValue.length)
        return null
      }
    }
    return newValue
  }

  @JvmStatic
  @BindingAdapter("passwordInputType")
  fun EditText.setPasswordInputType(showPassword: Boolean) {
    // Changing transformationMethod resets the text and can change the font. Cursor and typeface
    // are saved first and restored afterwards.
    val start = selectionStart
    val typeFace = typeface
    transformationMethod = if (showPassword) null else PasswordTransformationMethod.getInstance()
    setSelection(start)
    typeface = typeFace
  }

  @JvmStatic
  @BindingAdapter("passwordInputTypeLargeCircle")
  fun EditText.setPasswordInputTypeLargeCircle(showPassword: Boolean) {
    val start = selectionStart
    val typeFace = typeface
    // Same save-and-restore sequence, masking with PasswordMaskTransformationMethod.
    transformationMethod = if (showPassword) null else PasswordMaskTransformationMethod
    setSelection(start)
    typeface = typeFace
  }

  @JvmStatic
  @BindingAdapter("isVisible")
  fun View.setVisible(isVisible: Boolean) {
    // false uses GONE, so the view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  @JvmStatic
  @BindingAdapter("fillEnterDigit")
  fun ImageView.setSelectedState(fill: Boolean) {
    // The selected state lets a state-list drawable show the filled digit image.
    isSelected = fill
  }


  @JvmStatic
  @BindingAdapter("fillMusicTime")
  fun TextView.setMusicTime(value: Long) {
    text = formatDuration(value)
  }

  private fun formatDuration(millis: Long): String {
    // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". Minutes do not roll
    // into hours, so 3725000 ms shows "62:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.getDefault(), TIME_FORMAT, minutes, seconds)
  }

  @JvmStatic
  @BindingAdapter("suggestText", "searchText")
  fun TextView.highlightSuggestion(suggestText: String, searchText: String) {
    // Matching runs on lowercase copies, and the indices are applied to the original suggestText.
    // Only the first occurrence is colored. For "Photo Album" and "alb", start is 6 and end is 9,
    // which colors "Alb".
    val highlightText = suggestText.lowercase()
    val searchTextLowercase = searchText.lowercase()
    val startPosition = highlightText.indexOf(searchTextLowercase)
    val endPosition = startPosition + searchText.length

    if (startPosition != -1) {
      val spannableString = SpannableString(suggestText)
      val color = ContextCompat.getColor(
        this.context,
        R.color.searchBoxHighlightTextColor
      )

      val colorSpan = ForegroundColorSpan(color)

      spannableString.setSpan(
        colorSpan,
        startPosition,
        endPosition,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      text = spannableString
    } else {
      text = suggestText
    }
  }

  /**
   * The cast requires the view to be a direct child of a LinearLayout.
   */
  @BindingAdapter("layoutWeight")
  @JvmStatic
  fun View.setLayoutWeight(weight: Float) {
    (this.layoutParams as LinearLayout.LayoutParams).weight = weight
  }

  @JvmStatic
  @BindingAdapter("background")
  fun View.setBackgroundDrawable(drawable: DrawableResource?) {
    if (drawable != null) {
      // A null resource keeps the current background.
      this.background = drawable.getDrawable(this.context)
    }
  }

  @JvmStatic
  @BindingAdapter("bottomSheetState")
  fun LinearLayout.setContainerBottomSheetState(state: Int) {
    // BottomSheetBehavior.from requires this view to be a CoordinatorLayout child with that
    // behavior attached. state takes the BottomSheetBehavior STATE_ constants.
    BottomSheetBehavior.from(this).state = state
  }

  @JvmStatic
  @BindingAdapter("bottomSheetSwipeEnabled")
  fun NestedScrollView.setBottomSheetSwipeEnabled(enabled: Boolean) {
    this.run { PreviewBottomSheetBehaviour.from(this) }.apply {
      setTouchEnabled(enabled)
    }
  }

  @BindingAdapter("app:debouncedClickListener")
  @JvmStatic
  fun setDebouncedClickListener(view: View, action: View.OnClickListener?) {
    // A null action removes any click listener. Otherwise the action is invoked with this view.
    if (action == null) {
      view.setOnClickListener(null as View.OnClickListener?)
    } else {
      view.setDebouncedClickListener {
        action.onClick(view)
      }
    }
  }

  @BindingAdapter("descPasscodeAction")
  @JvmStatic
  fun TextView.setDescPasscodeAction(action: Int) {
    val context = this.context
    // Actions 0, 3, 4 and 5 share the enter-passcode text, and 1 and 2 pick the enter and re-enter
    // texts. Any other value throws, so bound values must stay within 0 to 5.
    when (action) {
      3 -> {
        this.text = context.getString(R.string.settings_enter_passcode)
      }
      4 -> {
        this.text = context.getString(R.string.settings_enter_passcode)
      }
      5 -> {
        this.text = context.getString(R.string.settings_enter_passcode)
      }
      0 -> {
        this.text = context.getString(R.string.settings_enter_passcode)
      }
      1 -> {
        this.text = context.getString(R.string.settings_passcode_enter)
      }
      2 -> {
        this.text = context.getString(R.string.settings_passcode_reenter)
      }
      else -> throw UnsupportedOperationException("wrong action: descPasscodeAction")
    }
  }

  @JvmStatic
  @BindingAdapter("src")
  fun ImageView.setSrcDrawable(drawable: DrawableResource?) {
    if (drawable != null) {
      // A null resource keeps the current image.
      setImageDrawable(drawable.getDrawable(context))
    }
  }

  @JvmStatic
  @BindingAdapter("dynamicHintOnFocus")
  fun EditText.setDynamicHintOnFocus(hintId: String?) {
    // This replaces any existing focus listener on the field.
    onFocusChangeListener = View.OnFocusChangeListener { view, hadFocus ->
      updateHintOnFocusChange(
        this,
        hintId,
        view,
        hadFocus
      )
    }
    // The listener fires only on later focus changes, so the starting hint is applied here for a
    // blank, unfocused field.
    if (!hasFocus()) {
      if (text.toString().trim { it <= ' ' }.isEmpty()) {
        hint = hintId
      }
    }
  }
}
