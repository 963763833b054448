/*
 * Turns game content JSON into display data in two layouts: a bare array of items, or an object
 * with "q" and "a" arrays, each item holding "type" and "ct". The list methods wrap items as
 * ContentBean(type, ct), while the AndReplace methods join the ct texts and strip line breaks and
 * spaces through stringReplace. On a JSONException none of them throws; the stack trace is printed
 * and the partial list, raw string or partly joined string built so far is returned.
 */
package com.brarefen.minigame.utils;

import com.brarefen.common.utils.LogUtil;
import com.brarefen.minigame.entity.ContentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//用于过滤掉content
public class FilterStringUtils {
    /**
     * Falls back to the full-width colon when no ASCII colon is present; with neither, indexOf
     * gives -1 and the whole string is returned, so "A:B" gives "B" and "AB" gives "AB".
     */
    public static String subTitle(String s) {//截取分类，：后面的字符
        String str;
        if (s.contains(":"))
            str = s.substring(s.indexOf(":") + 1);
        else
            str = s.substring(s.indexOf("：") + 1);
        return str;
    }

    public static List<ContentBean> formatContentString_Q(String content){
        List<ContentBean> contentBeans = new ArrayList<>();
        String convert_string = content;
        try {
            // A missing "q" key or content that is not a JSON object throws here, so the list
            // comes back empty.
            JSONObject jsonObject = new JSONObject(content);
            JSONArray q = jsonObject.getJSONArray("q");
            convert_string = "";

            // An item without "ct" or "type" throws mid-loop, and the items already added are
            // returned.
            for (int i = 0; i< q.length();i++){

                String ct = q.getJSONObject(i).getString("ct");
                String type = q.getJSONObject(i).getString("type");

                contentBeans.add(new ContentBean(type,ct));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs an empty string once the array is found, and otherwise the raw content.
        LogUtil.d("formatContentString",convert_string);
    return contentBeans;

    }


    public static List<ContentBean> formatContentString(String content){
        List<ContentBean> contentBeans = new ArrayList<>();
        String convert_string = content;
        try {
            JSONArray jsonArray = new JSONArray(content);
            convert_string = "";
            for (int i = 0 ; i<jsonArray.length();i++){

                String ct = jsonArray.getJSONObject(i).getString("ct");
                String type = jsonArray.getJSONObject(i).getString("type");

                contentBeans.add(new ContentBean(type,ct));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.d("formatContentString",convert_string);
    return contentBeans;

    }
    public static List<ContentBean> formatContentString_A(String content){
        List<ContentBean> contentBeans = new ArrayList<>();
        String convert_string = content;
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONArray a = jsonObject.getJSONArray("a");
            convert_string = "";

            for (int i = 0; i< a.length();i++){

                String ct = a.getJSONObject(i).getString("ct");
                String type = a.getJSONObject(i).getString("type");

                contentBeans.add(new ContentBean(type,ct));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.d("formatContentString",convert_string);
        return contentBeans;

    }


    /**
     * For example q = [{"ct":"a b"},{"ct":"c\n"}] joins to "a bc\n", which stringReplace turns
     * into "abc"; content that fails to parse is stripped as it stands.
     */
    public static String formatContentStringAndReplace_Q(String content){
        String convert_string = content;
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONArray q = jsonObject.getJSONArray("q");
            convert_string = "";

            for (int i = 0; i< q.length();i++){
                convert_string += q.getJSONObject(i).getString("ct");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stringReplace(convert_string);
    }


    public static String formatContentStringAndReplace(String content){
        String convert_string = content;
        try {
            JSONArray jsonArray = new JSONArray(content);
            convert_string = "";
            for (int i = 0 ; i<jsonArray.length();i++){
                convert_string += jsonArray.getJSONObject(i).getString("ct");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stringReplace(convert_string);
    }

    public static String stringReplace(String convert_string){
        // Only CR, LF and the ASCII space are removed; tabs and full-width spaces remain, and a
        // null argument throws NullPointerException.
        String replace = convert_string.replaceAll("\\r", "").replaceAll("\\n","").replaceAll(" ", "");


        LogUtil.d("formatContentString",replace);
        return replace;
    }
}
