package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;
import java.util.Map;

/**
 * comic_metadata.json in the old format: each page names its animations as plain strings. A file
 * in the new format (actions as objects, see NewComicMetadata) does not parse into this class.
 */
public class ComicMetadata {

    private boolean multiperson;
    private List<ContentBean> content;

    public boolean isMultiperson() {
        return multiperson;
    }

    public void setMultiperson(boolean multiperson) {
        this.multiperson = multiperson;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        private String name;
        /**
         * -1 repeats until the reader moves on, 1 plays once.
         */
        private int loop;
        private boolean autoPlay;
        private boolean haptics;
        private boolean finished;
        private List<String> action;
        /**
         * Options of an A/B choice page by name; absent on other pages.
         */
        private Map<String, AbAction> abAction;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLoop() {
            return loop;
        }

        public void setLoop(int loop) {
            this.loop = loop;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        public boolean isHaptics() {
            return haptics;
        }

        public void setHaptics(boolean haptics) {
            this.haptics = haptics;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public List<String> getAction() {
            return action;
        }

        public void setAction(List<String> action) {
            this.action = action;
        }

        /**
         * A page is an A/B choice when it lists at least one option.
         */
        public boolean isAbAction() {
            return abAction != null && !abAction.isEmpty();
        }

        public Map<String, AbAction> getAbAction() {
            return abAction;
        }

        public void setAbAction(Map<String, AbAction> abAction) {
            this.abAction = abAction;
        }
    }
}
