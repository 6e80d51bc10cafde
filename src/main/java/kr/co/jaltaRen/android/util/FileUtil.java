/*
 * Reads a text file from the app's assets as UTF-8 and returns it as one string, or null if
 * opening or reading fails.
 */
package kr.co.jaltaRen.android.util;

import android.content.res.AssetManager;

import app.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {
    static String TAG = "FileUtil";

    /**
     * Assets에서 파일 가져오기
     */
    public static String loadTextFromAssets(String fileName) {

        String result = null;
        try {
            InputStream assetInput = App.get().getResources().getAssets().open(fileName, AssetManager.ACCESS_BUFFER);
            // available() serves only as a size hint for the reader buffer. BufferedReader rejects
            // a size of 0, so a zero hint falls back to the default size.
            int lenSize = assetInput.available();
            InputStreamReader in = new InputStreamReader(assetInput, "UTF-8");
            BufferedReader buffer = null;
            if (lenSize > 0) {
                buffer = new BufferedReader(in, lenSize);
            } else {
                buffer =  new BufferedReader(in);
            }
            StringBuffer sb = new StringBuffer();

            // readLine drops line endings and each line gets "\n" back, so CRLF files come out
            // with LF. The trim below then strips outer whitespace, and an empty file yields "".
            while ((result = buffer.readLine()) != null) {
                sb.append(result + "\n");
            }
            buffer.close();
            in.close();
            assetInput.close();

            result = sb.toString().trim();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        return result;
    }
}
