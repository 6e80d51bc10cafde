/*
 * Accepts an edit only when the whole source text matches letters, digits, underscore, dot, hyphen
 * or @. Returning null keeps the edit. Returning an empty string drops the inserted text.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class IdInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (Pattern.compile("^[a-zA-Z0-9_.\\-@]+$").matcher(source).matches()) {
            return null;
        }
        return "";
    }
}
