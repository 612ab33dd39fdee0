/*
 * Carries a nested texture description. The top level holds an int GL handle and target plus
 * filter and wrap settings as strings. DataBean holds the image width, height, format, mipmap and
 * prepared flags and an untyped pixmap, and FileBeanX and FileBean lead down to a file path. Every
 * member is a plain getter or setter, so the structure only carries values; nothing here creates,
 * binds or frees a texture.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class TextureObject {

    private DataBean data;
    /**
     * A plain int; setting it changes no graphics state, and it is 0 until set.
     */
    private int glHandle;
    private int glTarget;
    private String magFilter;
    private String minFilter;
    private String uWrap;
    private String vWrap;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getGlHandle() {
        return glHandle;
    }

    public void setGlHandle(int glHandle) {
        this.glHandle = glHandle;
    }

    public int getGlTarget() {
        return glTarget;
    }

    public void setGlTarget(int glTarget) {
        this.glTarget = glTarget;
    }

    public String getMagFilter() {
        return magFilter;
    }

    public void setMagFilter(String magFilter) {
        this.magFilter = magFilter;
    }

    public String getMinFilter() {
        return minFilter;
    }

    public void setMinFilter(String minFilter) {
        this.minFilter = minFilter;
    }

    /**
     * Because the U is capitalized in the accessor names, JavaBeans introspection reports this
     * property as UWrap rather than uWrap.
     */
    public String getUWrap() {
        return uWrap;
    }

    public void setUWrap(String uWrap) {
        this.uWrap = uWrap;
    }

    public String getVWrap() {
        return vWrap;
    }

    public void setVWrap(String vWrap) {
        this.vWrap = vWrap;
    }

    public static class DataBean {

        private FileBeanX file;
        private String format;
        private int height;
        private boolean isPrepared;
        /**
         * Typed as Object, so any value fits and readers must cast it.
         */
        private Object pixmap;
        private boolean useMipMaps;
        private int width;

        public FileBeanX getFile() {
            return file;
        }

        public void setFile(FileBeanX file) {
            this.file = file;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * The double "is" comes from the field being named isPrepared; bean introspection strips
         * one "is" and reports the property as isPrepared.
         */
        public boolean isIsPrepared() {
            return isPrepared;
        }

        public void setIsPrepared(boolean isPrepared) {
            this.isPrepared = isPrepared;
        }

        public Object getPixmap() {
            return pixmap;
        }

        public void setPixmap(Object pixmap) {
            this.pixmap = pixmap;
        }

        public boolean isUseMipMaps() {
            return useMipMaps;
        }

        public void setUseMipMaps(boolean useMipMaps) {
            this.useMipMaps = useMipMaps;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static class FileBeanX {

            private Object assets;
            private String type;
            /**
             * The path sits one level further down, so reaching it takes
             * data.getFile().getFile().getPath(), and a null at any step of that chain throws
             * NullPointerException.
             */
            private FileBean file;

            public Object getAssets() {
                return assets;
            }

            public void setAssets(Object assets) {
                this.assets = assets;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public FileBean getFile() {
                return file;
            }

            public void setFile(FileBean file) {
                this.file = file;
            }

            public static class FileBean {

                private String path;

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
