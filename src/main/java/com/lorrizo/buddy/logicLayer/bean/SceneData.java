/*
 * Holds a list of scene entries, each carrying scene, metadata and skeleton strings plus separate
 * female and male atlas string lists. The classes have no logic: callers fill them through the
 * setters and read them back through the getters.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;

public class SceneData {
    /**
     * Null until setScenedata is called; the getter hands back the stored list itself, not a copy.
     */
    private List<ScenedataBean> scenedata;

    public List<ScenedataBean> getScenedata() {
        return scenedata;
    }

    public void setScenedata(List<ScenedataBean> scenedata) {
        this.scenedata = scenedata;
    }

    public static class ScenedataBean {


        private String scene;
        private String metadata;
        private String skeleton;

        /**
         * The female and male atlas lists are kept apart, and nothing here checks that they are
         * non-null or the same length.
         */
        private List<String> femaleAtlas;
        private List<String> maleAtlas;

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getMetadata() {
            return metadata;
        }

        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        public String getSkeleton() {
            return skeleton;
        }

        public void setSkeleton(String skeleton) {
            this.skeleton = skeleton;
        }

        public List<String> getFemaleAtlas() {
            return femaleAtlas;
        }

        public void setFemaleAtlas(List<String> femaleAtlas) {
            this.femaleAtlas = femaleAtlas;
        }

        public List<String> getMaleAtlas() {
            return maleAtlas;
        }

        public void setMaleAtlas(List<String> maleAtlas) {
            this.maleAtlas = maleAtlas;
        }
    }
}
