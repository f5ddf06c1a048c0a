/*
 * Data-binding adapters that connect XML attributes to views. Most of them push one value into a
 * view, such as text, typeface, tint, size, layout params, bottom-sheet state or a WebView's HTML.
 * Two-way bindings keep their listener and source object in the view's R.id.bound_observable tag,
 * so a rebind with the same source reuses the existing listener and a new source replaces it. The
 * phone-code bindings share addCountryCode, which may rewrite the field's text while the user
 * types.
 */
package tr.com.sysabex.util.android.databinding;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.ui.view.InstaPickProgressDrawable;
import tr.com.sysabex.ui.view.PasswordMaskTransformationMethod;
import tr.com.sysabex.ui.view.PreviewBottomSheetBehaviour;
import tr.com.sysabex.util.InputFilterMinMax;
import tr.com.sysabex.util.LocaleUtils;
import tr.com.sysabex.util.TextUtils;
import tr.com.sysabex.util.Utils;
import tr.com.sysabex.util.android.ViewUtils;
import tr.com.sysabex.util.annotations.BottomSheetStateDef;

public class BindingAdapters {

    /**
     * Zero-padded minutes and seconds used by formatTime, for example "02:05".
     */
    private static final String TIME_FORMAT = "%02d:%02d";

    /**
     * Two-way binding between a CompoundButton and a BindableBoolean: user clicks write into the
     * bindable, and every rebind pushes the bindable's value back into the button.
     */
    @BindingAdapter("bindTo")
    public static void bindCompoundButton(@NonNull CompoundButton compoundButton,
                                          @NonNull BindableBoolean bindable) {
        // Compares by identity with the bindable stored in the tag, so the checked-change listener
        // is registered only once per bindable rather than on every rebind.
        if (compoundButton.getTag(R.id.bound_observable) != bindable) {
            compoundButton.setTag(R.id.bound_observable, bindable);
            compoundButton.setOnCheckedChangeListener((chkBtn, isChecked) -> bindable.setValue(isChecked));
        }
        // setChecked can fire the listener, but it only writes back the value that was just read,
        // so the two sides stay equal.
        compoundButton.setChecked(bindable.getValue());
    }

    @BindingAdapter("bindTo")
    public static void bindEditText(@NonNull EditText view, @NonNull BindableString bindableString) {
        // The tag holds the bound string together with its watcher, so the watcher can be removed
        // when the same EditText is rebound to a different BindableString; without that, the old
        // watcher would keep writing into the old object.
        Pair<BindableString, TextWatcherAdapter> binding = (Pair<BindableString, TextWatcherAdapter>) view.getTag(R.id.bound_observable);
        if (binding == null || binding.first != bindableString) {
            if (binding != null) {
                view.removeTextChangedListener(binding.second);
            }
            TextWatcherAdapter watcher = new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    bindableString.set(s.toString());
                }
            };
            view.setTag(R.id.bound_observable, new Pair<>(bindableString, watcher));
            view.addTextChangedListener(watcher);
        }
        String newValue = bindableString.get();
        // Text is replaced only when it differs, because setText would move the cursor and would
        // fire the watcher again with the same value.
        if (!view.getText().toString().equals(newValue)) {
            view.setText(newValue);
        }
    }

    @BindingAdapter("layoutWeight")
    public static void layoutWeight(@NonNull View view, @NonNull Float weight) {
        // The cast requires the view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
    }

    /**
     * Same tag-and-watcher scheme as bindEditText, except each edit first goes through
     * addCountryCode, and only a non-null result is written into the bindable.
     */
    @BindingAdapter("bindToPhoneCode")
    public static void bindEditTextPhoneCode(@NonNull EditText view, @NonNull BindableString bindableString) {
        Pair<BindableString, TextWatcherAdapter> binding = (Pair<BindableString, TextWatcherAdapter>) view.getTag(R.id.bound_observable);
        if (binding == null || binding.first != bindableString) {
            if (binding != null) {
                view.removeTextChangedListener(binding.second);
            }
            TextWatcherAdapter watcher = new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String result = addCountryCode(s, start, before, count, view);
                    if (result == null) {
                        return;
                    }
                    bindableString.set(result);
                }
            };
            view.setTag(R.id.bound_observable, new Pair<>(bindableString, watcher));
            view.addTextChangedListener(watcher);
        }
        String newValue = bindableString.get();
        if (!view.getText().toString().equals(newValue)) {
            view.setText(newValue);
        }
    }

    /**
     * Handles one text change in a phone field and returns the value to store, or null when it has
     * rewritten the field itself. Every setText here fires the field's watcher again with the
     * whole new text as one replacement, and that second call is the one that stores the value. A
     * null default dial code turns off all three rewrites.
     */
    @Nullable
    private static String addCountryCode(CharSequence s, int start, int before, int count, @NonNull EditText view) {
        String result = s.toString();
        String defaultDialCode = LocaleUtils.getDefaultDialCode(view.getContext());
        // Add country code before text
        if (result.matches("[0-9,+]*") && before == 0 && count == 1 && start == 0 && defaultDialCode != null) {
            // For example, with a dial code of 49 and the user typing "5", the field becomes
            // "+(49)5" and the cursor moves to its end.
            String firstPart = String.format("+(%s)", defaultDialCode);
            String lastPart = result.equals("+") ? "" : result;
            // A typed "+" adds nothing after the prefix. When the default code equals the Turkish
            // code without its plus sign, a typed leading "0" is also dropped, so the field holds
            // just the prefix.
            lastPart = defaultDialCode.equals(LocaleUtils.INSTANCE.getTurkishDialCode().replace("+", "")) && result.equals("0") ? "" : lastPart;
            result = firstPart.concat(lastPart);
            view.setText(result);
            view.setSelection(result.length());
            return null;
        }
        // Prevent to remove country code
        if (defaultDialCode != null && result.equals("(".concat(defaultDialCode)) && (before > count)) {
            // Applies when a deletion leaves "(" followed by the dial code. The first and last
            // characters are dropped and the cursor is put at the end.
            view.setText(result.substring(1, result.length() - 1));
            view.setSelection(view.getText().length());
            return null;
        }
        // Bare dial code gets the formatted prefix back
        if (result.equals(defaultDialCode)) {
            // If the field holds exactly the dial code, for example "49", it becomes "+(49)" with
            // the cursor at the end.
            String tempResult = String.format("+(%s)", defaultDialCode);
            view.setText(tempResult);
            view.setSelection(tempResult.length());
            return null;
        }
        return result;
    }


    /**
     * LiveData version of bindEditTextPhoneCode. It keeps the tag-and-watcher pair the same way
     * and writes results with setValue, so the watcher must run on the main thread.
     */
    @BindingAdapter("bindToCountryCode")
    public static void bindEditTextCountryCode(@NonNull EditText view, @NonNull MutableLiveData<String> liveString) {
        // A null LiveData value never equals the field's text, so the field is then set to null.
        Pair<MutableLiveData<String>, TextWatcherAdapter> binding = (Pair<MutableLiveData<String>, TextWatcherAdapter>) view.getTag(R.id.bound_observable);
        if (binding == null || binding.first != liveString) {
            if (binding != null) {
                view.removeTextChangedListener(binding.second);
            }
            TextWatcherAdapter watcher = new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String result = addCountryCode(s, start, before, count, view);
                    if (result == null) {
                        return;
                    }
                    liveString.setValue(result);
                }
            };
            view.setTag(R.id.bound_observable, new Pair<>(liveString, watcher));
            view.addTextChangedListener(watcher);
        }
        String newValue = liveString.getValue();
        if (!view.getText().toString().equals(newValue)) {
            view.setText(newValue);
        }
    }

    @BindingAdapter("passwordInputType")
    public static void bindInputType(@NonNull EditText editText, boolean isVisible) {
        // Cursor position and typeface are saved before the transformation method is swapped and
        // restored afterwards, so toggling visibility keeps the caret where it was and leaves the
        // font as it was.
        int selectionStart = editText.getSelectionStart();
        Typeface typeface = editText.getTypeface();
        editText.setTransformationMethod(isVisible ? null : PasswordTransformationMethod.getInstance());
        editText.setSelection(selectionStart);
        editText.setTypeface(typeface);
    }

    /**
     * Same save-and-restore sequence as bindInputType, using PasswordMaskTransformationMethod for
     * the hidden state.
     */
    @BindingAdapter("passwordInputTypeLargeCircle")
    public static void bindInputTypeWithLargeCircle(@NonNull EditText editText, boolean isVisible) {
        int selectionStart = editText.getSelectionStart();
        Typeface typeface = editText.getTypeface();
        editText.setTransformationMethod(isVisible ? null : PasswordMaskTransformationMethod.INSTANCE);
        editText.setSelection(selectionStart);
        editText.setTypeface(typeface);
    }

    /**
     * Because requireAll is false, a layout that sets only "font" passes false for bold and gets
     * Typeface.NORMAL.
     */
    @BindingAdapter(value = {"font", "bold"}, requireAll = false)
    public static void setFont(@NonNull TextView view, @NonNull String fontName, boolean isBold) {
        if (isBold) {
            ViewUtils.setFont(view, fontName, Typeface.BOLD);
        } else {
            ViewUtils.setFont(view, fontName, Typeface.NORMAL);
        }
    }

    /**
     * Does nothing for null content. The template resource id is 0 when "loadDataTemplate" is not
     * set.
     */
    @BindingAdapter(value = {"loadData", "loadDataTemplate"}, requireAll = false)
    public static void loadData(@NonNull WebView webView, @Nullable String htmlContent, @RawRes int templateResId) {
        if (htmlContent == null) {
            return;
        }
        if (templateResId != 0) {
            // The raw template is used as a format string, and its first %s receives the HTML
            // content.
            String template = Utils.getRawFileText(webView.getContext(), templateResId);
            htmlContent = String.format(template, htmlContent);
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads the content as UTF-8 HTML with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", StandardCharsets.UTF_8.toString(), null);
    }

    @BindingAdapter("backgroundImage")
    public static void setBackgroundResource(@NonNull ImageView view, @Nullable Drawable drawable) {
        view.setBackground(drawable);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(@NonNull WebView view, @ColorInt int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = "progressValue")
    public static void setProgressValue(@NonNull CircleProgressView circleProgressView, float value) {
        // 0 is set without animation, exactly 100 animates over 1000 ms, and any other value uses
        // the view's default animation.
        if (value == 0) {
            circleProgressView.setValue(value);
        } else if (value == 100.00f) {
            circleProgressView.setValueAnimated(value, 1000);
        } else {
            circleProgressView.setValueAnimated(value);
        }
    }

    @BindingAdapter("fileSize")
    public static void setFileSize(@NonNull TextView view, long fileSize) {
        view.setText(TextUtils.getFileSize(view.getContext(), fileSize));
    }

    @BindingAdapter("underlineText")
    public static void underlineText(@NonNull TextView textView, boolean isNecessary) {
        if (!isNecessary) {
            return;
        }
        SpannableString spannableString = new SpannableString(textView.getText());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        textView.setText(spannableString);
    }

    @BindingAdapter("spannableText")
    public static void spannableText(@NonNull TextView textView, @Nullable CharSequence str) {
        if (str == null || str.length() == 0) {
            return;
        }
        textView.setText(str, TextView.BufferType.SPANNABLE);
    }

    @BindingAdapter("timeModified")
    public static void setTimeModified(@NonNull TextView textView, long timeWithMilis) {
        // A new formatter is built on each call, using the device locale's default for digits;
        // only hours and minutes of the timestamp are shown.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        textView.setText(formatter.format(new Date(timeWithMilis)));
    }

    @BindingAdapter("actionRecently")
    public static void setActionRecently(@NonNull TextView textView, @NonNull ActionTimelineVo data) {
        // The default covers any action string not listed below, and "UPLOADED" and "ADDED" share
        // one text.
        int resId = R.plurals.unknown_action;
        switch (data.getAction()) {
            case "DELETED":
                resId = R.plurals.deleted;
                break;
            case "UPLOADED":
            case "ADDED":// treated the same
                resId = R.plurals.uploaded;
                break;
            case "MOVED":
                resId = R.plurals.moved;
                break;
            case "FAVOURITE":
                resId = R.plurals.favourited;
                break;
            case "CREATED":
                resId = R.plurals.added;
                break;
            case "RENAMED":
                resId = R.plurals.renamed;
                break;
        }
        // The file count chooses the plural form after a cast to int, and it is also passed
        // unchanged as the format argument.
        textView.setText(textView.getContext().getResources().getQuantityString(resId, (int) data.getCountFiles(), data.getCountFiles()));

    }

    @BindingAdapter("nestedScrollingEnabled")
    public static void setNestedScrollingEnabled(@NonNull RecyclerView recyclerView, boolean isEnabled) {
        recyclerView.setNestedScrollingEnabled(isEnabled);
    }

    /**
     * Actions 0, 3, 4 and 5 all show the enter-passcode text, 1 shows the set text and 2 shows the
     * re-enter text. Any other value throws UnsupportedOperationException while binding.
     */
    @BindingAdapter("descPasscodeAction")
    public static void setDescPasscodeAction(@NonNull TextView textView, int passcodeAction) {
        switch (passcodeAction) {
            case 0:
                String desc = textView.getContext().getString(R.string.enter_passcode);
                textView.setText(desc);
                break;
            case 1:
                String stringRepeat = textView.getContext().getString(R.string.set_passcode);
                textView.setText(stringRepeat);
                break;

            case 2:
                String reenter = textView.getContext().getString(R.string.re_enter_passcode);
                textView.setText(reenter);
                break;
            case 3:
                String enter = textView.getContext().getString(R.string.enter_passcode);
                textView.setText(enter);
                break;
            case 4:
                String change = textView.getContext().getString(R.string.enter_passcode);
                textView.setText(change);
                break;
            case 5:
                String delete = textView.getContext().getString(R.string.enter_passcode);
                textView.setText(delete);
                break;
            default:
                throw new UnsupportedOperationException("wrong action: " + "descPasscodeAction");
        }

    }

    @BindingAdapter("fillEnterDigit")
    public static void fillEnterDigit(@NonNull ImageView imageView, boolean isFull) {
        // The selected state alone carries the filled or empty look, so the ImageView's drawable
        // needs selected-state variants.
        imageView.setSelected(isFull);
    }

    @BindingAdapter("fillMusicTime")
    public static void fillMusicTime(@NonNull TextView textView, long time) {
        textView.setText(formatTime(time));
    }

    /**
     * Whole minutes are subtracted before the seconds are taken. For example, 125000 ms gives 2
     * minutes and 125 − 120 = 5 seconds, so "02:05". Minutes do not roll over into hours, so
     * 3,600,000 ms gives "60:00".
     */
    private static String formatTime(final long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.getDefault(), TIME_FORMAT, minutes, seconds);
    }

    @BindingAdapter(value = {"suggestText", "searchText"})
    public static void highlightTextPath(@NonNull TextView textView, @NonNull String suggestPathText, @NonNull String searchPathText) {
        // Matching ignores case by comparing characters in place, so the result does not depend on
        // the device locale. The highlight end is computed from the search text's original length.
        int startPos = -1;
        // For example, the suggestion "Docs/Photos" and the search "photo" match at i = 5, so the
        // span covers indices 5 to 10. A search longer than the suggestion skips the loop and
        // shows plain text.
        for (int i = 0; i + searchPathText.length() <= suggestPathText.length(); i++) {
            if (suggestPathText.regionMatches(true, i, searchPathText, 0, searchPathText.length())) {
                startPos = i;
                break;
            }
        }
        // An empty search matches at i = 0 and gives a zero-length span.
        int endPos = startPos + searchPathText.length();
        if (startPos != -1) {
            Spannable spannable = new SpannableString(suggestPathText);
            int clr = textView.getContext().getResources().getColor(R.color.lifeboxColorPrimary);
            spannable.setSpan(new ForegroundColorSpan(clr), startPos, endPos, 33);
            textView.setText(spannable);
        } else {
            textView.setText(suggestPathText);
        }
    }

    @BindingAdapter(value = {"compoundDrawable", "compoundColor"})
    public static void applyFilterForDrawable(@NonNull CompoundButton compoundButton, @NonNull Drawable drawable, int color) {
        // A color of -1, which as an ARGB int is opaque white, means no filter; otherwise the
        // drawable is tinted in place before it is set.
        if (color != -1) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        compoundButton.setButtonDrawable(drawable);
    }

    @BindingAdapter("selectItem")
    public static void selectItem(RadioGroup radioGroup, int type) {
        // The value is a RadioButton view id, and RadioGroup treats -1 as clearing the selection.
        radioGroup.check(type);

    }


    /**
     * Shares the "bottomSheetState" attribute with setBottomSheetState; data binding picks the
     * adapter by view type, so NestedScrollView comes here and LinearLayout goes to the Material
     * BottomSheetBehavior.
     */
    @BindingAdapter("bottomSheetState")
    public static void applyBottomSheetState(NestedScrollView nestedScrollView, @BottomSheetStateDef int state) {
        PreviewBottomSheetBehaviour.from(nestedScrollView).setState(state);
    }

    @BindingAdapter("bottomSheetSwipeEnabled")
    public static void setBottomSheetSwipeEnabled(NestedScrollView nestedScrollView, boolean isEnabled) {
        PreviewBottomSheetBehaviour.from(nestedScrollView).setTouchEnabled(isEnabled);
    }

    @BindingAdapter("setIndeterminateColor")
    public static void setIndeterminateColor(ProgressBar progressBar, @ColorRes int color) {
        // The color is a resource id resolved against the progress bar's context, and SRC_IN
        // replaces the indeterminate drawable's colors with it.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(progressBar.getContext(), color), PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter({"indicatorColorFilter"})
    public static void setIndicatorColorFilter(CircleIndicator indicator, int color) {
        // Only the indicator dots that already exist at bind time are tinted; each dot's
        // background is multiplied by the color.
        if (indicator.getChildCount() > 0) {
            for (int i = 0; i < indicator.getChildCount(); i++) {
                View v = indicator.getChildAt(i);
                v.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * All three attributes are required. The scale and background color id go to
     * InstaPickProgressDrawable, and the second color id is then applied over the whole drawable
     * with SRC_IN.
     */
    @BindingAdapter(value = {"setIndeterminateCustomDrawable", "indeterminateBagColor", "setIndeterminateColor"})
    public static void setIndeterminateCustomDrawable(ProgressBar progressBar, float scale, @ColorRes int _color, @ColorRes int color) {
        Drawable back = new InstaPickProgressDrawable(progressBar.getContext(), scale, _color);
        back.setColorFilter(ContextCompat.getColor(progressBar.getContext(), color), PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminateDrawable(back);
    }

    @BindingAdapter("elevationCompat")
    public static void setElevationCompat(View view, int elevation) {
        // The argument is a dimension resource id, not a pixel value; it is resolved to pixels
        // here and used for both elevation and translationZ.
        float z = view.getResources().getDimension(elevation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setElevation(view, z);
            ViewCompat.setTranslationZ(view, z);
        } else {
            // Below Lollipop there is no elevation, so the parent gets a framed background
            // drawable instead; this assumes the parent is a View.
            View v = (View) view.getParent();
            v.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
        }
    }

    @BindingAdapter({"inputMin", "inputMax", "maxLength"})
    public static void setInputFilter(EditText editText, int inputMin, int iputMax, int maxLength) {
        // setFilters replaces the whole filter array, so any filters the field already had are
        // dropped and only this min/max/length filter remains.
        InputFilter[] myFilter = new InputFilter[]{new InputFilterMinMax(editText, inputMin, iputMax, maxLength)};
        editText.setFilters(myFilter);
    }

    @BindingAdapter("movementMethod")
    public static void setMovementMethod(TextView view, MovementMethod methodName) {
        view.setMovementMethod(methodName);
    }

    /**
     * Because requireAll is false, any attribute that is left out arrives as 0, which sets that
     * dimension or the top margin to 0 pixels.
     */
    @BindingAdapter(value = {"viewWidth", "viewHeight", "marginTop"}, requireAll = false)
    public static void setViewSize(View view, int viewWidth, int viewHeight, int marginTop) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        // The cast needs layout params that support margins. Left, right and bottom margins are
        // kept, and setLayoutParams applies the changes.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                marginTop,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("bottomSheetState")
    public static void setBottomSheetState(LinearLayout view, int bottomSheetState) {
        BottomSheetBehavior.from(view).setState(bottomSheetState);
    }

}
