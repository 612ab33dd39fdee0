/*
 * Describes a texture as a chain of nested holders. The outer object has int glTarget and glHandle
 * plus filter and wrap settings kept as strings. DataBean holds the size, format, pixmap and two
 * flags, and FileBeanX and FileBean lead down to a path string. Reaching the path takes
 * getData().getFile().getFile().getPath(), and any level may be null because nothing is filled in
 * by default. No width, height or handle range is enforced.
 */
package com.lorrizo.buddy.bean;

public class TextureObject {

    private int glTarget;
    private int glHandle;
    /**
     * The filters and wraps are plain strings rather than numeric constants, so any text is
     * accepted and none is checked against a fixed set.
     */
    private String magFilter;
    private String minFilter;
    private String uWrap;
    private String vWrap;
    private DataBean data;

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
     * The accessors use an upper-case U (getUWrap, setUWrap) while the field is uWrap; vWrap
     * follows the same pattern.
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

        private int width;
        private int height;
        private String format;
        /**
         * pixmap is typed as Object, so a caller has to cast it back to whatever type was stored.
         */
        private Object pixmap;
        private boolean useMipMaps;
        private boolean isPrepared;
        private FileBeanX file;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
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

        /**
         * The getter's name adds is in front of the field name, giving isIsPrepared, while the
         * setter is setIsPrepared.
         */
        public boolean isIsPrepared() {
            return isPrepared;
        }

        public void setIsPrepared(boolean isPrepared) {
            this.isPrepared = isPrepared;
        }

        public FileBeanX getFile() {
            return file;
        }

        public void setFile(FileBeanX file) {
            this.file = file;
        }

        /**
         * FileBeanX wraps a FileBean in a field that is also named file. As a result,
         * DataBean.getFile returns a FileBeanX, while FileBeanX.getFile returns a FileBean.
         */
        public static class FileBeanX {

            private FileBean file;
            private String type;
            /**
             * assets is also typed Object and needs a cast before use.
             */
            private Object assets;

            public FileBean getFile() {
                return file;
            }

            public void setFile(FileBean file) {
                this.file = file;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getAssets() {
                return assets;
            }

            public void setAssets(Object assets) {
                this.assets = assets;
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
