package com.lorrizo.buddy.logicLayer.bean;

import java.util.Map;

/**
 * One option of an A/B choice page: the character changes it brings (part type to slot values),
 * the animation to play and the page to jump to after it.
 */
public class AbAction {

    private Map<String, Map<String, String>> change;
    private String animation;
    private String nextPage;

    public Map<String, Map<String, String>> getChange() {
        return change;
    }

    public void setChange(Map<String, Map<String, String>> change) {
        this.change = change;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
