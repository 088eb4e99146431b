/*
 * Splits HTML text into text pieces and img-tag pieces, and pulls the first src value out of a
 * string, using two case-insensitive patterns compiled once.
 */
package com.telrotro.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本（HTML）拆分
 */
public class StrUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"'](.*?)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * 按 img 标签把 html 切成文字段和 &lt;img…&gt; 段，保持原顺序，空段不要
     */
    public static List<String> cutStringByImgTag(String targetStr) {
        // Example: "a<img src='p'>b<IMG>" gives ["a", "<img src='p'>", "b", "<IMG>"]; back-to-back
        // tags add nothing between them, and an empty input gives an empty list.
        List<String> splitTextList = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(targetStr);
        int lastIndex = 0;
        while (matcher.find()) {
            if (matcher.start() > lastIndex) {
                splitTextList.add(targetStr.substring(lastIndex, matcher.start()));
            }
            splitTextList.add(targetStr.substring(matcher.start(), matcher.end()));
            lastIndex = matcher.end();
        }
        // Adds the text after the last tag, or the whole input when no tag was found.
        if (lastIndex != targetStr.length()) {
            splitTextList.add(targetStr.substring(lastIndex));
        }
        return splitTextList;
    }

    /**
     * 取 img 标签的 src，没有时返回空字符串
     */
    public static String getImgSrc(String content) {
        Matcher matcher = IMG_SRC.matcher(content);
        if (matcher.find()) {
            // The lazy group stops at the first quote of either kind, and only the first src in
            // the content is returned.
            return matcher.group(1);
        }
        return "";
    }
}
