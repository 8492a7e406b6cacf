package com.evdevo.fastfind.util.commom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用来做存储数据的工具类
 *
 */
public class SharedUtil {
    /**
     * Null until init runs, so every method throws NullPointerException before init.
     */
    private static SharedPreferences preferences;//系统自带的数据存储小工具
    /**
     * One editor is shared by all writes.
     */
    private static SharedPreferences.Editor editor;//系统自带的数据存储小工具

    /**
     * 初始化工具类，保证在使用之前初始化，尽量放在Application中
     * @param context
     */
    public static void init(Context context) {
        // All data lives in the private "config" file.
        preferences = context.getSharedPreferences("config",context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 向Sharedpreferences中存入string类型数据
     * @param key 键
     * @param value 值
     */
    public static void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes to disk synchronously and blocks the caller. Its result is ignored.
        editor.commit();
    }

    /**
     * 从Sharedpreferences中获取string类型数据
     * @param key 键
     * @return 值 默认为Null
     */
    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * 向Sharedpreferences中存入int类型数据
     * @param key 键
     * @param value 值
     */
    public static void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * 从Sharedpreferences中获取int类型数据
     * @param key 键
     * @return 值 默认为-1
     */
    public static int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return preferences.getInt(key, -1);
    }
    /**
     * 向Sharedpreferences中存入long类型数据
     * @param key 键
     * @param value 值
     */
    public static void putLong(String key, Long value) {
        // A null value throws NullPointerException when unboxed.
        editor.putLong(key, value);
        editor.commit();
    }
    /**
     * 从Sharedpreferences中获取long类型数据
     * @param key 键
     * @return 值 默认为-1
     */
    public static long getLong(String key) {
        return preferences.getLong(key, -1);
    }
    /**
     * 向Sharedpreferences中存入boolean类型数据
     * @param key 键
     * @param value 值
     */
    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * 从Sharedpreferences中获取boolean类型数据
     * @param key 键
     * @return 值 默认为false
     */
    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
    /**
     * 清除本地存储的所有数据
     */
    public static void clear(){
        // Removes every key in "config", including keys written elsewhere.
        editor.clear().commit();
    }
}
