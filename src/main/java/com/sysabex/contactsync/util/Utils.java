/*
 * Static helpers shared by the sync code: string and string-set values in the app's default
 * SharedPreferences, phone number normalization, device-based unique ids, gzip compression into
 * app-private files, MD5 hex digests, long-array conversions and a progress-step test. The class
 * holds no state; every preference helper reads or writes the same default preferences file, and
 * mergeSharedPreference reads a key and then rewrites it.
 */
package com.sysabex.contactsync.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

public class Utils {

	/**
	 * A null value removes the key instead of storing null; commit writes synchronously before
	 * returning.
	 */
	public static void setSharedPreference(Context context, String key, String value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		editor.commit();
	}

	public static String getSharedPreference(Context context, String key) {
		return getSharedPreference(context, key, null);
	}

	/**
	 * A null context returns null, not defaultValue.
	 */
	public static String getSharedPreference(Context context, String key, String defaultValue) {
		
		if (context == null) {
			return null;
		}

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getString(key, defaultValue);
	}
	
	public static void setSharedPreferenceSet(Context context, String key, Set<String> values) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		
		if (values == null) {
			editor.remove(key);
		} else {
			editor.putStringSet(key, values);
		}
		editor.commit();
	}
	
	/**
	 * A missing key yields an empty set; a null context yields null.
	 */
	public static Set<String> getSharedPreferenceSet(Context context, String key) {
		
		if (context == null) {
			return null;
		}
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getStringSet(key, new HashSet<String>());
	}

	/**
	 * Appends value to the stored text with a comma, e.g. stored "a" and value "b" store "a,b".
	 * Empty parts are skipped, so if both are empty an empty string is stored rather than the key
	 * being removed.
	 */
	public static void mergeSharedPreference(Context context, String key, String value) {

		String preference = Utils.getSharedPreference(context, key);
		List<String> list = new ArrayList<String>();
		if (!TextUtils.isEmpty(preference)) {
			list.add(preference);
		}
		if (!TextUtils.isEmpty(value)) {
			list.add(value);
		}
		Utils.setSharedPreference(context, key, TextUtils.join(",", list));
	}
	
	public static <T> List<T> copyIterator(Iterator<T> iter) {
	    List<T> copy = new ArrayList<T>();
	    while (iter.hasNext())
	        copy.add(iter.next());
	    return copy;
	}
	
	/**
	 * Null and empty strings both fall back to defaultValue.
	 */
	public static String nvl(String data, String defaultValue) {
		return TextUtils.isEmpty(data) ? defaultValue : data;
	}
	
	public static String getDeviceId() {
		return Build.SERIAL;
	}
	
	public static String generateUniqueId(){
		return getDeviceId()+"-"+UUID.randomUUID().toString();
	}
	
	/**
	 * Strips spaces, parentheses and hyphens, then forces a leading "+": "0044 20" becomes
	 * "+4420", "(0532) 123" becomes "+90532123" and "532123" becomes "+90532123". A null msisdn
	 * throws.
	 */
	public static String clearMsisdn(String msisdn) {
		msisdn = msisdn.replaceAll("[ ()-]", "");
		
		if (msisdn.startsWith("+")) {
			return msisdn;
		} else if (msisdn.startsWith("00")) {
			return "+" + msisdn.substring(2);
		} else if (msisdn.startsWith("0")) {
			return "+" + 9 + msisdn;
		}
		return "+90" + msisdn;
	}
	
	/**
	 * Writes a gzip copy of fis to the app-private file uniqueId + ".gz", replacing any earlier
	 * one. Errors are only printed, and the streams are closed only when no exception occurs.
	 */
	public static void gzipIt(FileInputStream fis, Context context, String uniqueId) {  
        
        byte[] buffer = new byte[1024];  

        try{  

           GZIPOutputStream gzipOS = new GZIPOutputStream(context.openFileOutput(uniqueId + ".gz", Context.MODE_PRIVATE));  

           int length;  
           while ((length = fis.read(buffer)) > 0) {  
              gzipOS.write(buffer, 0, length);  
           }  

           fis.close();  
           gzipOS.finish();  
           gzipOS.close();  

        }catch(IOException ex){  
           ex.printStackTrace();  
        }  
       
    } 
	
	/**
	 * Returns the digest as 32 lowercase hex digits, padding each byte to two, e.g. 0x0A gives
	 * "0a". The bytes come from the platform default charset; "" is returned if MD5 is
	 * unavailable.
	 */
	public static final String md5(final String s) {
	    final String MD5 = "MD5";
	    try {
	        // Create MD5 Hash
	        MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
	            digest.update(s.getBytes());
	            byte messageDigest[] = digest.digest();

	            // Create Hex String
	            StringBuilder hexString = new StringBuilder();
	            for (byte aMessageDigest : messageDigest) {
	                String h = Integer.toHexString(0xFF & aMessageDigest);
	                while (h.length() < 2)
	                    h = "0" + h;
	                hexString.append(h);
	            }
	            return hexString.toString();

	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    return "";
	}
	
	public static String longToString(long[] anArray)
	{
	    String result = "";
	    for(int i=0; i < anArray.length;)
	    {
	        // i is incremented before indexing, so the last element gets no trailing comma: {1, 2,
	        // 3} gives "1,2,3", and an empty array gives "".
	        result += ++i == anArray.length ? anArray[i-1] : anArray[i-1] + ",";
	    }
	    return result;
	}
	
	public static long[] listToArray(List<Long> anArray)
	{
	    long[] result = new long[anArray.size()];
	    for(int i=0; i < anArray.size(); i++)
	    {
	        result[i] = anArray.get(i).longValue();
	    }
	    return result;
	}
	
	/**
	 * Returns true every ceil(size / 50) iterations, about every 2%: size 120 gives a step of 3,
	 * so 0, 3, 6 and so on. A size of 0 gives a step of 0, the remainder is NaN and the result is
	 * always false.
	 */
	public static boolean notify(int iteration, int size) {
		double onePercent = Math.ceil(size/50.0);
		
		return iteration % onePercent == 0;
	}
}
