package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;
import java.util.Map;

/**
 * A figure's metadata.json: the emotion of each face part ("Leye", "Reye", "Leyebrow",
 * "Reyebrow", "mouth", and the same keys with a figure index such as "Leye2"), extra slot
 * entries that replace the derived names, and how many figures the scene renders.
 */
public class Metadata {

    private String name;
    private String description;
    private int renderNum;
    private Map<String, String> emotion;
    private Map<String, String> extra;
    private List<String> category;
    private List<String> tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 0 when the file does not say.
     */
    public int getRenderNum() {
        return renderNum;
    }

    public void setRenderNum(int renderNum) {
        this.renderNum = renderNum;
    }

    public Map<String, String> getEmotion() {
        return emotion;
    }

    public void setEmotion(Map<String, String> emotion) {
        this.emotion = emotion;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
