/*
 * Mirrors the file's nesting on three levels. The top level holds the multi-person flag, the role
 * map and the page list, and each page holds its name and a list of actions. Each action pairs an
 * event half (type, name, loop, delay) with an effect half (type, name, count, list, state map,
 * number). Only getters and setters exist, and no field has an initializer, so objects stay null
 * and numbers 0 until set.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;
import java.util.Map;

/**
 * comic_metadata.json in the new format: the figures' roles, and per page the actions that
 * answer each event (eventType) with an effect (effectType and its arguments).
 */
public class NewComicMetadata {

    private boolean multiperson;
    /**
     * Figure index ("0", "2", ...) to its role tag.
     */
    private Map<String, String> role;
    /**
     * getContent returns null when the list was never set, unlike NewMetadata.getEmotion, so a
     * caller has to check it before looping.
     */
    private List<ContentBean> content;

    public boolean isMultiperson() {
        return multiperson;
    }

    public void setMultiperson(boolean multiperson) {
        this.multiperson = multiperson;
    }

    public Map<String, String> getRole() {
        return role;
    }

    public void setRole(Map<String, String> role) {
        this.role = role;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * This ContentBean and ComicMetadata.ContentBean are distinct types with different action
     * lists, so code that handles both formats has to qualify them by their outer class.
     */
    public static class ContentBean {
        private String name;
        private List<ActionBean> action;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ActionBean> getAction() {
            return action;
        }

        public void setAction(List<ActionBean> action) {
            this.action = action;
        }

        public static class ActionBean {
            /**
             * eventType and effectType are plain ints with no range check here, so any value given
             * to the setter is kept.
             */
            private int eventType;
            private String eventName;
            /**
             * 1 fires on every trigger, 0 once per trigger in list order.
             */
            private int eventLoop;
            /**
             * Seconds to wait before the event is checked; 0 checks at once.
             */
            private int eventDelay;
            private int effectType;
            private String effectName;
            /**
             * effectCount is the only double among these fields, so a fractional value such as 1.5
             * is kept whole, which the int fields could not hold.
             */
            private double effectCount;
            /**
             * effectList and effectState are null until set, and nothing here requires an action
             * to carry either one.
             */
            private List<String> effectList;
            private Map<String, String> effectState;
            private int effectNumber;

            public int getEventType() {
                return eventType;
            }

            public void setEventType(int eventType) {
                this.eventType = eventType;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public int getEventLoop() {
                return eventLoop;
            }

            public void setEventLoop(int eventLoop) {
                this.eventLoop = eventLoop;
            }

            public int getEventDelay() {
                return eventDelay;
            }

            public void setEventDelay(int eventDelay) {
                this.eventDelay = eventDelay;
            }

            public int getEffectType() {
                return effectType;
            }

            public void setEffectType(int effectType) {
                this.effectType = effectType;
            }

            public String getEffectName() {
                return effectName;
            }

            public void setEffectName(String effectName) {
                this.effectName = effectName;
            }

            public double getEffectCount() {
                return effectCount;
            }

            public void setEffectCount(double effectCount) {
                this.effectCount = effectCount;
            }

            public List<String> getEffectList() {
                return effectList;
            }

            public void setEffectList(List<String> effectList) {
                this.effectList = effectList;
            }

            public Map<String, String> getEffectState() {
                return effectState;
            }

            public void setEffectState(Map<String, String> effectState) {
                this.effectState = effectState;
            }

            public int getEffectNumber() {
                return effectNumber;
            }

            public void setEffectNumber(int effectNumber) {
                this.effectNumber = effectNumber;
            }
        }
    }
}
