/*
 * Returns every '#' tag found in a string, with its start, end and text, in the order found.
 */
package com.lorrizo.buddy.feature.ugc.utils;

import com.lorrizo.buddy.feature.ugc.data.PositionData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexpUtil {

    /**
     * A tag is '#' plus 1 to 15 characters other than '#', space or newline; topic tags need a
     * following space, left out of the match, while search tags may also stop at '#' or the end.
     * Example: "#a#b" yields "#a" and "#b" as search tags, none as topics.
     */
    private static final String topicTagPattern = "[#][^# \\n]{1,15}?(?=[ ])";
    private static final String searchTagPattern = "[#][^# \\n]{1,15}?(?=[# ])|[#][^# \\n]{1,15}$";


    /**
     * 查找字符串中 #topic 格式的内容
     *
     * @param src:目标字符串
     * @param type:0 为topic 其他为searchTag
     * @return 匹配到的内容及其起止位置
     */
    public static List<PositionData> getTopicList(String src, int type) {
        Pattern p = Pattern.compile(type == 0 ? topicTagPattern : searchTagPattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(src);
        List<PositionData> topicList = new ArrayList<>();
        while (m.find()) {
            PositionData positionData = new PositionData(m.start(), m.end(), m.group());
            topicList.add(positionData);
        }
        return topicList;
    }


}
