package com.brarefen.minigame.entity;

/**
 * One item of a puzzle's content: type "0" is text and "1" an image URL; ct holds either.
 */
public class ContentBean {
    private final String type;
    private final String ct;

    public ContentBean(String type, String ct) {
        this.type = type;
        this.ct = ct;
    }

    public String getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
