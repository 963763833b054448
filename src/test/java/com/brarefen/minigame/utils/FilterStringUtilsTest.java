/*
 * Pins down FilterStringUtils, with items turning each parsed ContentBean into a type:ct string so
 * that results compare as plain lists. It covers subTitle, the readers for a q/a object and for a
 * bare array, the AndReplace forms that join the ct texts, and input of the wrong shape.
 */
package com.brarefen.minigame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarefen.minigame.entity.ContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterStringUtilsTest {

    private static List<String> items(List<ContentBean> beans) {
        List<String> items = new ArrayList<>();
        for (ContentBean bean : beans) {
            items.add(bean.getType() + ":" + bean.getCt());
        }
        return items;
    }

    @Test
    public void subTitleCutsAtTheFirstColonOfEitherKind() {
        // The half-width colon comes first here, so the later full-width one stays in the result;
        // text without a colon is returned whole.
        assertEquals("谜题：二", FilterStringUtils.subTitle("类:谜题：二"));
        assertEquals("谜题", FilterStringUtils.subTitle("类：谜题"));
        assertEquals("谜题", FilterStringUtils.subTitle("谜题"));
    }

    @Test
    public void readsQuestionAnswerAndArrayForms() {
        String qa = "{\"q\":[{\"type\":\"0\",\"ct\":\"问 题\"},{\"type\":\"1\",\"ct\":\"file:///a.png\"}],"
                + "\"a\":[{\"type\":\"0\",\"ct\":\"答\\n案\"}]}";
        assertEquals(List.of("0:问 题", "1:file:///a.png"), items(FilterStringUtils.formatContentString_Q(qa)));
        assertEquals(List.of("0:答\n案"), items(FilterStringUtils.formatContentString_A(qa)));
        assertEquals("问题file:///a.png", FilterStringUtils.formatContentStringAndReplace_Q(qa));

        String array = "[{\"type\":\"0\",\"ct\":\"一 \\r\\n\"},{\"type\":\"0\",\"ct\":\"　二\"}]";
        assertEquals(List.of("0:一 \r\n", "0:　二"), items(FilterStringUtils.formatContentString(array)));
        // The JSON escapes decode to a real line break, and the join drops it and the ASCII space
        // but keeps the full-width space before 二.
        assertEquals("一　二", FilterStringUtils.formatContentStringAndReplace(array));
    }

    @Test
    public void contentThatIsNotTheExpectedJson() {
        // Each reader wants its own shape: an array given to _Q, or a q object given to the array
        // reader, yields an empty list.
        assertTrue(FilterStringUtils.formatContentString_Q("[{\"type\":\"0\",\"ct\":\"x\"}]").isEmpty());
        assertTrue(FilterStringUtils.formatContentString("{\"q\":[]}").isEmpty());
        // The entry without a type is left out.
        assertEquals(List.of("0:x"), items(FilterStringUtils.formatContentString_A(
                "{\"a\":[{\"type\":\"0\",\"ct\":\"x\"},{\"ct\":\"no type\"}]}")));
        assertEquals("纯文本", FilterStringUtils.formatContentStringAndReplace_Q("纯 文\n本"));
        assertEquals("前", FilterStringUtils.formatContentStringAndReplace("[{\"ct\":\"前\"},{\"x\":1}]"));
    }
}
