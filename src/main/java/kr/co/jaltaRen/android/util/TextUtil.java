package kr.co.jaltaRen.android.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class TextUtil {
    public static InputFilter filterAlphabetNumberEmailOnly = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern ps = Pattern.compile("");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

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
            } else{
                resultTel = contactNumber.substring(0, 3)+"-"+contactNumber.substring(3, contactNumber.length());
            }
        }

        return resultTel;
    }

    public static String[] splitPhoneNumer(String contactNumber){
        String strings[]={"","",""};

        if(contactNumber == null || contactNumber.length() == 0){
            return strings;
        }

        // The groups of a number that formatPhoneNumber dashed, chosen by its count of digits.
        int digits = contactNumber.replace("-", "").length();
        if(digits >= 11){
            strings[0] = contactNumber.substring(0, 3);
            strings[1] = contactNumber.substring(4, 8);
            strings[2] = contactNumber.substring(9, contactNumber.length());

        }else if(digits==10){
            strings[0] = contactNumber.substring(0, 3);
            strings[1] = contactNumber.substring(4, 7);
            strings[2] = contactNumber.substring(8, contactNumber.length());
        } else if(digits==9) {
            strings[0] = contactNumber.substring(0, 2);
            strings[1] = contactNumber.substring(3, 6);
            strings[2] = contactNumber.substring(7, contactNumber.length());
        } else{
            strings[0] = contactNumber.substring(0, 3);
            strings[1] = contactNumber.substring(4, contactNumber.length());
            strings[2] = "";
        }

        return strings;
    }
}
