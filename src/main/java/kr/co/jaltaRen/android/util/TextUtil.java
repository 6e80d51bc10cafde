/*
 * Text helpers: an input filter that admits only letters, digits and _ . - @, and two routines
 * that group a phone number by its length, one as dashed text and one as three parts.
 */
package kr.co.jaltaRen.android.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class TextUtil {
    public static InputFilter filterAlphabetNumberEmailOnly = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted text is tested, so one disallowed character rejects all of it by
            // returning "", while null keeps it. An empty source, as on deletion, fails the + and
            // gets "", which matches the deletion anyway. The pattern is compiled on each call.
            Pattern ps = Pattern.compile("^[a-zA-Z0-9_.\\-@]+$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Groups by length without removing existing dashes. With 11 or more characters it splits
     * 3-4-rest ("01012345678" becomes "010-1234-5678"); 10 splits 3-3-4 and 9 splits 2-3-4. Under
     * 3 is returned as is, and 3 to 8 splits 3-rest, so "123" becomes "123-". Null or empty gives
     * "".
     */
    public static String formatPhoneNumber(String contactNumber){
        String resultTel = "";
        if(contactNumber == null || contactNumber.length() == 0){
            return resultTel;
        }

        if(contactNumber != null && contactNumber.length() > 0){
            if(contactNumber.length() >= 11){
                resultTel = contactNumber.substring(0, 3)+"-"+contactNumber.substring(3, 7)+"-"+contactNumber.substring(7, contactNumber.length());
            }else if(contactNumber.length()==10){
                resultTel = contactNumber.substring(0, 3)+"-"+contactNumber.substring(3, 6)+"-"+contactNumber.substring(6, contactNumber.length());
            } else if(contactNumber.length()==9) {
                resultTel = contactNumber.substring(0, 2)+"-"+contactNumber.substring(2, 5)+"-"+contactNumber.substring(5, contactNumber.length());
            } else if(contactNumber.length() < 3) {
                resultTel = contactNumber;
            } else{
                resultTel = contactNumber.substring(0, 3)+"-"+contactNumber.substring(3, contactNumber.length());
            }
        }

        return resultTel;
    }

    /**
     * Always returns three elements, with unused parts left ""; e.g. "010-1234-5678" splits to
     * {"010","1234","5678"}, and "12345" to {"123","45",""}.
     */
    public static String[] splitPhoneNumer(String contactNumber){
        String strings[]={"","",""};

        if(contactNumber == null || contactNumber.length() == 0){
            return strings;
        }

        // The groups that formatPhoneNumber makes, taken from the digits alone, so a dashed and a
        // raw number split alike.
        String digits = contactNumber.replace("-", "");
        if(digits.length() >= 11){
            strings[0] = digits.substring(0, 3);
            strings[1] = digits.substring(3, 7);
            strings[2] = digits.substring(7, digits.length());

        }else if(digits.length()==10){
            strings[0] = digits.substring(0, 3);
            strings[1] = digits.substring(3, 6);
            strings[2] = digits.substring(6, digits.length());
        } else if(digits.length()==9) {
            strings[0] = digits.substring(0, 2);
            strings[1] = digits.substring(2, 5);
            strings[2] = digits.substring(5, digits.length());
        } else if(digits.length() < 3) {
            strings[0] = digits;
        } else{
            strings[0] = digits.substring(0, 3);
            strings[1] = digits.substring(3, digits.length());
            strings[2] = "";
        }

        return strings;
    }
}
