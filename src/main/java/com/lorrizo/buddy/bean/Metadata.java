/*
 * Groups data for one entry: two boolean switches, an int probability, name and description
 * strings, an EmotionBean of per-feature strings, a string-to-string extra map, and category and
 * tag lists. Every member is an unchecked getter or setter. The map and lists are stored and
 * returned by reference, so callers share them with the bean.
 */
package com.lorrizo.buddy.bean;

import java.util.List;
import java.util.Map;

public class Metadata {

    private boolean random;
    private boolean auto;
    /**
     * No range is enforced: any int, including a negative one, is kept, and the default is 0.
     */
    private int probability;
    private String name;
    private String description;
    private EmotionBean emotion;
    /**
     * Null until set; it holds extra key-value strings beyond the fixed fields.
     */
    private Map<String, String> extra;
    private List<String> category;
    private List<String> tag;

    public boolean isRandom() {
        return random;
    }

    public void setRandom(boolean random) {
        this.random = random;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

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

    public EmotionBean getEmotion() {
        return emotion;
    }

    public void setEmotion(EmotionBean emotion) {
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

    /**
     * Ten independent string fields in two groups of five, where the second group's names end in
     * 2. Nothing links a field to its counterpart ending in 2, so each must be set on its own.
     */
    public static class EmotionBean {

        private String Leye;
        private String Reye;
        private String Leyebrow;
        private String Reyebrow;
        private String mouth;
        private String Leyebrow2;
        private String Reyebrow2;
        private String Leye2;
        private String Reye2;
        private String mouth2;

        public String getLeyebrow2() {
            return Leyebrow2;
        }

        public void setLeyebrow2(String leyebrow2) {
            // No this is needed here because Java names are case sensitive: the parameter
            // leyebrow2 does not hide the field Leyebrow2. The other setters ending in 2 work the
            // same way.
            Leyebrow2 = leyebrow2;
        }

        public String getReyebrow2() {
            return Reyebrow2;
        }

        public void setReyebrow2(String reyebrow2) {
            Reyebrow2 = reyebrow2;
        }

        public String getLeye2() {
            return Leye2;
        }

        public void setLeye2(String leye2) {
            Leye2 = leye2;
        }

        public String getReye2() {
            return Reye2;
        }

        public void setReye2(String reye2) {
            Reye2 = reye2;
        }

        public String getMouth2() {
            return mouth2;
        }

        public void setMouth2(String mouth2) {
            this.mouth2 = mouth2;
        }

        public String getLeyebrow() {
            return Leyebrow;
        }

        public void setLeyebrow(String Leyebrow) {
            // This parameter has exactly the field's name and hides it, so this.Leyebrow is
            // required; dropping it would assign the parameter to itself and leave the field
            // unchanged.
            this.Leyebrow = Leyebrow;
        }

        public String getReyebrow() {
            return Reyebrow;
        }

        public void setReyebrow(String Reyebrow) {
            this.Reyebrow = Reyebrow;
        }

        public String getLeye() {
            return Leye;
        }

        public void setLeye(String Leye) {
            this.Leye = Leye;
        }

        public String getReye() {
            return Reye;
        }

        public void setReye(String Reye) {
            this.Reye = Reye;
        }

        public String getMouth() {
            return mouth;
        }

        public void setMouth(String mouth) {
            this.mouth = mouth;
        }
    }
}
