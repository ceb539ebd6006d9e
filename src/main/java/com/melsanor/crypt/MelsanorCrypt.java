/*
 * Wraps a native library, loaded when the class initialises, whose methods receive the stored
 * Context. encrypt passes text and a key to one native method and expects hex back, which it turns
 * into bytes. decryptString returns another native method's string unchanged. getSignatureSha1
 * hashes the app's first signing certificate with SHA-1 and renders it as uppercase hex, using the
 * table the constructor fills.
 */
package com.melsanor.crypt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class MelsanorCrypt {

    static {
        System.loadLibrary("mtluncrypt");
    }

    private Context context;

    /**
     * Fills hexDigits with '0'–'9' then 'A'–'F', which bytesToHex indexes by nibble value.
     */
    private MelsanorCrypt(Context ctx) {
        for (int i = 0; i < 10; i++) {
            hexDigits[i] = (char) (48 + i);
        }
        for (int i = 10; i < 16; i++) {
            hexDigits[i] = (char) (65 + (i - 10));
        }
        context = ctx;
    }

    private static MelsanorCrypt instance;

    /**
     * Later calls ignore ctx and return the instance holding the first context given.
     */
    public static MelsanorCrypt getInstance(Context ctx) {
        if (instance == null)
            instance = new MelsanorCrypt(ctx);
        return instance;
    }

    /**
     * A native result of "0A1B" becomes bytes 0x0A, 0x1B; a null, empty or refusal-text result
     * logs an error and yields a zero-length array.
     */
    public byte[] encrypt(String text, String key) {
        String fun_code = text;
        String device_code = key;
        String pstr = AESEncryptFromJNI(context, fun_code, device_code);
        byte[] dby = null;
        if ((pstr != null) && (!pstr.equals("")) && !pstr.contains("非法使用")) {
            dby = hexToBytes(pstr);
        } else {
            Log.e("melsanor", "非法使用,您没有权限执行程序，请联系相关人员~");
            dby = new byte[0];
        }
        return dby;
    }

    /**
     * Returns the native string without the checks encrypt applies.
     */
    public String decryptString(String deviceCode) {
        String dpstr;
        String instruction = deviceCode;
        dpstr = AESDPstrFromJNI(context, instruction);
        return dpstr;
    }


    private native String AESEncryptFromJNI(Context context, String fun_code, String device_code);

    private native String AESEPStrFromJNI(Context context, String fun_code);

    private native byte[] AESEn(Context context, String instruction, String key);

    private native String AESDPstrFromJNI(Context context, String encrypt);

    /**
     * Uppercases, then pairs characters high nibble first; "a1f" has length 3, so it gives one
     * byte 0xA1 and the last character is dropped. Null or empty input returns null.
     */
    public static byte[] hexToBytes(String hex) {

        if ((hex == null || hex.equals("")))
            return null;
        hex = hex.toUpperCase();
        int len = (hex.length() / 2);
        char[] hexChars = hex.toCharArray();
        byte[] b = new byte[len];
        for (int i = 0; i < len; i++)
            b[i] = (byte) ((hexCharToByte(hexChars[i * 2]) << 4) | hexCharToByte(hexChars[i * 2 + 1]));
        return b;
    }

    /**
     * A character's index in the uppercase hex alphabet is its 4-bit value.
     */
    private static byte hexCharToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    char[] hexDigits = new char[16];

    /**
     * Any exception along the way, including a missing package or an empty signature array, is
     * printed and null is returned.
     */
    public String getSignatureSha1(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            //64代指SIGNATURE
            int flags = PackageManager.GET_SIGNATURES;
            //从包的信息中获取签名数组
            PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
            Signature[] signatures = packageInfo.signatures;
            //应用程序的第一个签名
            Signature sign = signatures[0];
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            ByteArrayInputStream in = new ByteArrayInputStream(sign.toByteArray());
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(in);
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            byte[] certByte = cert.getEncoded();
            byte[] data = sha1.digest(certByte);
            return bytesToHex(data);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes two characters per byte, high nibble first; masking with 0xff keeps negative bytes in
     * 0–255, so -1 becomes "FF".
     */
    String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int an = bytes[i] & 0xff;
            chars[i * 2] = hexDigits[an / 16];
            chars[i * 2 + 1] = hexDigits[an % 16];
        }
        return new String(chars);
    }

}
